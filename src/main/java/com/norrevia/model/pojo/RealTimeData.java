/*
 * Maps one row of real_time_data: a generated id, a category label and the time the event was
 * recorded.
 */
package com.norrevia.model.pojo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import java.time.LocalDateTime;

import lombok.Data;

/**
* @Description:    实时数据 表 real_time_data
*/
@Data
public class RealTimeData {
    /**
     * The database assigns the id on insert, so it is null on new objects until saved.
     */
    @TableId(type = IdType.AUTO)
    private Long id;
    /** 数据类型 汉字 如 抽烟 */
    private String dataType;
    /** 记录时间 */
    private LocalDateTime dateTime;
}
