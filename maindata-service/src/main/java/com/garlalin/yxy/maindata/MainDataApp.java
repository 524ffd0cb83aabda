/*
 * Starts the main-data service as a Spring Boot application that scans every component under
 * com.garlalin.yxy, registers with service discovery, enables Feign clients and turns on the i18n
 * and REST exception handling annotations.
 */
package com.garlalin.yxy.maindata;

import com.garlalin.yxy.framework.exception.annotation.EnableI18n;
import com.garlalin.yxy.framework.web.annotaion.AutoHandleRestException;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;

@SpringBootApplication
/**
 *扫描组件，到顶层跟目录，扫描到其他模块jar中的组件
 */
@ComponentScan(value = {"com.garlalin.yxy"})
@EnableI18n
@AutoHandleRestException
@EnableDiscoveryClient
@EnableFeignClients
public class MainDataApp {
    public static void main(String[] args) {
        // Boots the context, which builds every scanned bean, including the Dubbo-exported
        // application services.
        SpringApplication.run(MainDataApp.class, args);
    }

}
