/*
 * Tests the real-time data endpoints through MockMvc against a live database. Each test empties
 * real_time_data, seeds rows with plain SQL, then checks the JSON inside the CommonResult wrapper.
 * It covers sleep and phone counts with percentages, newest-first listing, paging defaults,
 * rejection of a missing type, and the code-to-label mapping.
 */
package com.norrevia;

import com.norrevia.services.RealTimeDataService;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
* @Description:    实时数据接口测试 使用 MariaDB test 库
*/
@SpringBootTest
@AutoConfigureMockMvc
class RealTimeDataTest {
    @Autowired
    MockMvc mockMvc;
    @Autowired
    JdbcTemplate jdbcTemplate;
    @Autowired
    RealTimeDataService realTimeDataService;

    @BeforeEach
    void emptyTable() {
        // Runs before every test, because the assertions check exact counts and totals that
        // leftover rows would change.
        jdbcTemplate.update("DELETE FROM real_time_data");
    }

    void insert(String dataType, String dateTime) {
        // Writes straight to the table, bypassing the service, with the time given as datetime
        // text.
        jdbcTemplate.update("INSERT INTO real_time_data (data_type, date_time) VALUES (?, ?)", dataType, dateTime);
    }

    @Test
    void xueQingCountsSleepAndPhone() throws Exception {
        // With an empty table both counts are 0, and the expected response has no percentage key.
        mockMvc.perform(get("/auto/realTimeData/geXueQingData?type=9"))
                .andExpect(jsonPath("$.data.睡觉").value(0))
                .andExpect(jsonPath("$.data.玩手机").value(0))
                .andExpect(jsonPath("$.data.睡觉百分比").doesNotExist());
        insert("睡觉", "2026-12-16 08:00:00");
        insert("玩手机", "2026-12-16 08:05:00");
        insert("玩手机", "2026-12-16 08:10:00");
        // The 抽烟 row must not be counted here. One 睡觉 row and two 玩手机 rows give 1/3 = 33.3% and
        // 2/3 = 66.7%, rounded to one decimal place.
        insert("抽烟", "2026-12-16 08:15:00");
        mockMvc.perform(get("/auto/realTimeData/geXueQingData?type=9"))
                .andExpect(jsonPath("$.data.睡觉").value(1))
                .andExpect(jsonPath("$.data.玩手机").value(2))
                .andExpect(jsonPath("$.data.睡觉百分比").value("33.3%"))
                .andExpect(jsonPath("$.data.玩手机百分比").value("66.7%"));
    }

    @Test
    void xueQingListsOneCategoryNewestFirst() throws Exception {
        insert("抽烟", "2026-12-16 09:00:00");
        insert("抽烟", "2026-12-16 11:00:00");
        insert("睡觉", "2026-12-16 10:00:00");
        // type=3 should list only the two 抽烟 rows under key 3, with 11:00 before 09:00, ordered by
        // time rather than by insertion.
        mockMvc.perform(get("/auto/realTimeData/geXueQingData?type=3"))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data.3.length()").value(2))
                .andExpect(jsonPath("$.data.3[0].dateTime").value("2026-12-16T11:00:00"))
                .andExpect(jsonPath("$.data.3[1].dateTime").value("2026-12-16T09:00:00"));
        // An empty type should produce the fail() result: code 500 and no data.
        mockMvc.perform(get("/auto/realTimeData/geXueQingData?type="))
                .andExpect(jsonPath("$.code").value(500))
                .andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void dataListPagesOneCategoryNewestFirst() throws Exception {
        insert("抽烟", "2026-12-16 09:00:00");
        insert("抽烟", "2026-12-16 11:00:00");
        insert("抽烟", "2026-12-16 10:00:00");
        insert("打架", "2026-12-16 12:00:00");
        // The three 抽烟 rows are inserted out of order. Page 1 of size 2 reports total 3 and holds
        // 11:00 and 10:00.
        mockMvc.perform(get("/auto/realTimeData/getDataList?type=3&page=1&size=2"))
                .andExpect(jsonPath("$.data.total").value(3))
                .andExpect(jsonPath("$.data.records.length()").value(2))
                .andExpect(jsonPath("$.data.records[0].dateTime").value("2026-12-16T11:00:00"))
                .andExpect(jsonPath("$.data.records[1].dateTime").value("2026-12-16T10:00:00"));
        mockMvc.perform(get("/auto/realTimeData/getDataList?type=3&page=2&size=2"))
                .andExpect(jsonPath("$.data.records.length()").value(1))
                .andExpect(jsonPath("$.data.records[0].dateTime").value("2026-12-16T09:00:00"));
        // page=0 with no size should come back as page 1 with size 5, so all three rows fit.
        mockMvc.perform(get("/auto/realTimeData/getDataList?type=3&page=0"))
                .andExpect(jsonPath("$.data.current").value(1))
                .andExpect(jsonPath("$.data.size").value(5))
                .andExpect(jsonPath("$.data.records.length()").value(3));
        mockMvc.perform(get("/auto/realTimeData/getDataList?page=1"))
                .andExpect(jsonPath("$.code").value(500));
    }

    @Test
    void typeConvertMapsCodesToLabels() {
        // An empty code gives 防摔跤, and 42 falls back to 全部.
        assertEquals("防摔跤", realTimeDataService.typeConvert(""));
        assertEquals("抽烟", realTimeDataService.typeConvert("3"));
        assertEquals("全部", realTimeDataService.typeConvert("42"));
    }
}
