/*
 * Declares an OpenFeign HTTP client for a portal service whose base URL comes from the
 * auth.portal.url property.
 */
package com.garlalin.yxy.maindata.infrastructure.util;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(
        name = "portalClient"
        ,url = "${auth.portal.url}")
public interface PortalClient {

    /**
     * Sends the request as the POST body to /terms/parseToken under that URL and decodes the reply
     * into a BasePortalResponse.
     */
    @RequestMapping(method = RequestMethod.POST,value = "/terms/parseToken")
    BasePortalResponse parseToken(@RequestBody BasePortalRequest request);
}
