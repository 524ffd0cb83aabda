/*
 * An OpenFeign HTTP client whose base URL comes from the auth.portal.url property; parseToken
 * POSTs the request object as the body to /terms/parseToken and returns the decoded reply.
 */
package com.garlalin.yxy.auth.infrastructure.util;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(name = "portalClient", url = "${auth.portal.url}")
public interface PortalClient {

    @RequestMapping(value = "/terms/parseToken", method = RequestMethod.POST)
    BasePortalResponse parseToken(@RequestBody BasePortalRequest request);

}
