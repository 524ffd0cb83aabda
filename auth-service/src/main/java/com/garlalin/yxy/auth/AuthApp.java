package com.garlalin.yxy.auth;

import com.garlalin.yxy.framework.exception.annotation.EnableI18n;
import com.garlalin.yxy.framework.web.annotaion.AutoHandleRestException;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;

/**
 * Component and Feign scanning cover all of com.garlalin.yxy, so beans and maindata API clients from
 * shared packages outside this module get registered.
 */
@SpringBootApplication
@ComponentScan(value = {"com.garlalin.yxy"})
@EnableI18n
@AutoHandleRestException
@EnableDiscoveryClient
@EnableFeignClients(basePackages = "com.garlalin.yxy")
public class AuthApp {

    public static void main(String[] args) {
        SpringApplication.run(AuthApp.class, args);
    }
}
