/*
 * Starts the order service as a Spring Boot application that registers with service discovery.
 */
package com.garlalin.yxy.order;

import com.garlalin.yxy.framework.exception.annotation.EnableI18n;
import com.garlalin.yxy.framework.web.annotaion.AutoHandleRestException;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.context.annotation.ComponentScan;

@SpringBootApplication
@ComponentScan("com.garlalin.yxy")
@EnableI18n
@AutoHandleRestException
@EnableDiscoveryClient
public class OrderApp {

    public static void main(final String[] args) {
        SpringApplication.run(OrderApp.class, args);
    }

}
