/*
 * Feign client bound to yxy-auth-service's /author path, declaring no endpoint methods.
 */
package com.garlalin.yxy.auth.api;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "yxy-auth-service", path = "/author")
public interface AuthorClient {
}
