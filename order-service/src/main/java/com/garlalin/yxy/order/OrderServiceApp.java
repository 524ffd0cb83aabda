/*
 * Starts the order service as a Spring Boot application; the annotations turn on i18n support,
 * discovery registration, and scanning for Feign clients, Spring components and Dubbo services
 * across the whole com.garlalin.yxy package tree, not just the order package.
 */
package com.garlalin.yxy.order;

import com.garlalin.yxy.framework.exception.annotation.EnableI18n;

import org.apache.dubbo.config.spring.context.annotation.EnableDubbo;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;

/**
 * 订单服务启动类。
 */
@EnableI18n
@EnableDiscoveryClient
@EnableFeignClients(basePackages = {"com.garlalin.yxy"})
@SpringBootApplication
@ComponentScan(basePackages = {"com.garlalin.yxy"})
@EnableDubbo(scanBasePackages = {"com.garlalin.yxy"})
public class OrderServiceApp {

    public static void main(String[] args) {
        SpringApplication.run(OrderServiceApp.class, args);
    }

}
