/*
 * Implements the service on MyBatis-Plus ServiceImpl, whose list method runs each query.
 * typeConvert maps a string code to the label stored in the data type column, and geXueQingData
 * uses it in two ways. Code "9" counts the rows for codes "5" and "6" and gives each count's share
 * of their combined total. Any other code returns every row carrying its label, newest first.
 */
package com.norrevia.services.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.norrevia.mapper.RealTimeDataMapper;
import com.norrevia.model.pojo.RealTimeData;
import com.norrevia.services.RealTimeDataService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class RealTimeDataServiceImpl extends ServiceImpl<RealTimeDataMapper, RealTimeData> implements RealTimeDataService {


    @Override
    public Map geXueQingData(String type) {
        // An empty map, rather than null, comes back for an empty code.
        Map map = new HashMap();
        if (ObjectUtils.isEmpty(type)){
            return map;
        }
        String dataType = typeConvert(type);
        List<RealTimeData> sleepList = new ArrayList<>();
        List<RealTimeData> playList = new ArrayList<>();
        // For "9" the map holds the two counts keyed by label and, when any rows exist, percentage
        // strings keyed by label plus a suffix.
        if(type.equals("9")){ //此时type =9  为查询学情接口
            LambdaQueryWrapper<RealTimeData> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(RealTimeData::getDataType,typeConvert("5")).orderByDesc(RealTimeData::getDateTime);
            sleepList = list(wrapper);
            wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(RealTimeData::getDataType,typeConvert("6"));
            playList = list(wrapper);
            int count = sleepList.size()+playList.size();
            map.put(typeConvert("5"),sleepList.size());
            map.put(typeConvert("6"),playList.size());
            // Skipping percentages at a zero total avoids dividing by zero, so the map then holds
            // only the two zero counts.
            if(count !=0){
                // With 2 and 1 rows, 2/3 as a float rounds half-up to 0.667, and shifting two
                // places gives "66.7%". The other share becomes "33.3%", and the rounded shares
                // need not sum to exactly 100.
                double rate = new BigDecimal((float)sleepList.size()/count).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                rate = BigDecimal.valueOf(rate).movePointRight(2).doubleValue();
                String sleepPercent =  rate + "%";
                rate = new BigDecimal((float)playList.size()/count).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                rate = BigDecimal.valueOf(rate).movePointRight(2).doubleValue();
                String playPercent = rate + "%";
                map.put(typeConvert("5")+"百分比",sleepPercent);
                map.put(typeConvert("6")+"百分比",playPercent);
            }
            return map;
        }
        // Codes outside "9", including unrecognised ones, filter on their converted label. The
        // fallback label is matched literally rather than removing the filter, and the list is
        // keyed by the raw code.
        LambdaQueryWrapper<RealTimeData> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(RealTimeData::getDataType,dataType);
        wrapper.orderByDesc(RealTimeData::getDateTime);
        List<RealTimeData> list = list(wrapper);
        if (list.size()>=0){
            map.put(type,list);
            return map;
        }
        return map;
    }

    /**
    * @Description:   数据类型转为汉字 可在此处扩展功能
     * @param:   [type] 数据类型
    */
    @Override
    public String typeConvert(String type) {
        // An empty code maps to the same label as "1", and any code outside "1" to "9" gets the
        // fallback label.
        if (ObjectUtils.isEmpty(type)){
            return "防摔跤";
        }
        if(type.equals("1")){
            return "防摔跤";
        }
        if(type.equals("2")){
            return "打架";
        }
        if(type.equals("3")){
            return "抽烟";
        }
        if(type.equals("4")){
            return "高空抛物";
        }
        if(type.equals("5")){
            return "睡觉";
        }
        if(type.equals("6")){
            return "玩手机";
        }
        if(type.equals("7")){
            return "学情抬头";
        }
        if(type.equals("8")){
            return "其它";
        }
        if(type.equals("9")){
            return "查学情";
        }
        return "全部";
    }
}
