/*
 * Wraps every API response in a status code, a message and a payload. ok gives 200 with data, and
 * fail gives 500 with no data.
 */
package com.norrevia.model.utils;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
* @Description:    接口统一返回结果
*/
@Data
@AllArgsConstructor
public class CommonResult {
    private Integer code;
    private String message;
    private Object data;

    public static CommonResult ok(Object data) {
        return new CommonResult(200, "success", data);
    }

    public static CommonResult fail() {
        return new CommonResult(500, "fail", null);
    }
}
