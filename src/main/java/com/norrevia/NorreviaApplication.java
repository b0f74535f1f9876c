package com.norrevia;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
* @Description:    服务启动类
*/
@SpringBootApplication
public class NorreviaApplication {
    public static void main(String[] args) {
        SpringApplication.run(NorreviaApplication.class, args);
    }
}
