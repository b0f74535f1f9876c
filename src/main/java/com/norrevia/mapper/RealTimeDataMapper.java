/*
 * Gives the service the generic MyBatis-Plus CRUD operations for RealTimeData rows.
 */
package com.norrevia.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.norrevia.model.pojo.RealTimeData;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface RealTimeDataMapper extends BaseMapper<RealTimeData> {
}
