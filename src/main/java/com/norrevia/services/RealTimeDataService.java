/*
 * Declares MyBatis-Plus CRUD for RealTimeData plus a code-to-label conversion and an aggregate
 * lookup by type code.
 */
package com.norrevia.services;

import com.baomidou.mybatisplus.extension.service.IService;
import com.norrevia.model.pojo.RealTimeData;

import java.util.Map;

/**
* @Description: 实时数据 服务接口 及逻辑处理
 */
 
public interface RealTimeDataService extends IService<RealTimeData> {
    Map geXueQingData(String type);

    String typeConvert(String type);
}
