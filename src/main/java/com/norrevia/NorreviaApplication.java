/*
 * Starts the Spring Boot service and registers a MyBatis-Plus interceptor with a MySQL pagination
 * step. That step lets page() calls fetch just one page and also run a count query to fill in the
 * total.
 */
package com.norrevia;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
* @Description:    服务启动类
*/
@SpringBootApplication
public class NorreviaApplication {
    public static void main(String[] args) {
        SpringApplication.run(NorreviaApplication.class, args);
    }

    /**
    * @Description:   分页插件 使 page() 按页查询并统计总数
    */
    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // The database type sets the paging syntax the step generates, so a different database
        // needs a different value here.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MYSQL));
        return interceptor;
    }
}
