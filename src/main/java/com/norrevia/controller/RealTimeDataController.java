/*
 * Exposes two GET endpoints under /auto/realTimeData that read RealTimeData records through
 * RealTimeDataService and wrap the results in CommonResult. getDataList converts the numeric type
 * code into the label stored on each row, then returns one page of matching rows, newest first.
 * geXueQingData passes the code straight to the service's aggregate lookup. Both return a failure
 * result for an empty type before any query runs.
 */
package com.norrevia.controller;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.norrevia.model.pojo.RealTimeData;
import com.norrevia.model.utils.CommonResult;
import com.norrevia.services.RealTimeDataService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* @Description:    实时数据相关接口
*/
@RestController
@RequestMapping("/auto/realTimeData")
public class RealTimeDataController {
    /**
     * The injected service supplies both the code-to-label conversion and the MyBatis-Plus query
     * methods.
     */
    @Autowired
    RealTimeDataService realTimeDataService;

    /**
    * @Description:   根据数据类型和第几页 查询数据
     * @param:   [type] 数据类型 type为3 代表查询 抽烟事件
    */
    @GetMapping("/getDataList")
    public CommonResult getDataList(String type,Integer page,Integer size){
        if (ObjectUtils.isEmpty(type)){
            return CommonResult.fail();
        }
        // Missing or non-positive paging values fall back to page 1 with 5 rows, so page=0 and
        // size=-2 still return the first five records.
        if (ObjectUtils.isEmpty(page)||  page <=0){
            page = 1;
        }
        if (ObjectUtils.isEmpty(size)||  size <=0){
            size = 5;
        }
        // Rows store the label rather than the code, so the code must be converted before it can
        // be used as a filter.
        String dataType = realTimeDataService.typeConvert(type);
        LambdaQueryWrapper<RealTimeData> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(RealTimeData::getDataType,dataType).orderByDesc(RealTimeData::getDateTime);
        IPage<RealTimeData> dataPage = realTimeDataService.page(new Page<RealTimeData>(page,size), wrapper);
        return CommonResult.ok(dataPage);
    }

    @GetMapping("/geXueQingData")
    public CommonResult geXueQingData(String type){
        if (ObjectUtils.isEmpty(type)){
            return CommonResult.fail();
        }
        Map map = realTimeDataService.geXueQingData(type);
        return CommonResult.ok(map);
    }
}
