/*
 * Checks the data helpers on the plain JVM. A route-list response goes through
 * ResponseDecryptor.decrypt, Gson turns the result into a BaseRouteInfoDto, and RouteMapper turns
 * its first item into a RouteEntity. BusUtils sorts arrivals by route number and derives both a
 * colour resource and a label from a route type. Each test builds its own input, so the tests
 * share no state and can run in any order.
 */
package com.galvedex.busrodaejeon.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galvedex.busrodaejeon.R;
import com.galvedex.busrodaejeon.model.StationArrivalInfo;
import com.galvedex.busrodaejeon.model.dto.BaseRouteInfoDto;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.RouteEntity;
import app.prefs.BusUtils;
import app.prefs.ResponseDecryptor;
import mapper.RouteMapper;

/** Rules of the data helpers that need no Android runtime. */
public class DataRulesTest {

    @Test
    public void routeListXmlBecomesRouteEntities() throws Exception {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ServiceResult><msgHeader><currentPage>1</currentPage>"
                + "<headerCd>0</headerCd><headerMsg>ok</headerMsg><itemCnt>1</itemCnt><itemPageCnt>1</itemPageCnt></msgHeader>"
                + "<msgBody><itemList><ALLO_INTERVAL>12</ALLO_INTERVAL><ROUTE_CD>30300001</ROUTE_CD><ROUTE_NO>101</ROUTE_NO>"
                + "<ROUTE_TP>2</ROUTE_TP><START_STOP_ID>10101</START_STOP_ID><TURN_NODE_ID/></itemList></msgBody></ServiceResult>";

        // decrypt takes the XML text and its result is parsed by Gson as JSON, so this test
        // depends on decrypt producing JSON that follows BaseRouteInfoDto's nesting.
        BaseRouteInfoDto dto = new Gson().fromJson(ResponseDecryptor.decrypt(xml), BaseRouteInfoDto.class);

        // Header values come back as strings, so the page count is "1" and not the number 1.
        assertEquals("1", dto.getServiceResult().getMsgHeader().getItemPageCnt());
        List<BaseRouteInfoDto.ServiceResult.MsgBody.RouteItem> items = dto.getServiceResult().getMsgBody().getItemList();
        assertEquals(1, items.size());
        RouteEntity route = RouteMapper.INSTANCE.toEntity(items.get(0));
        // The uid does not come from the response, and the mapped entity carries 0.
        assertEquals(0, route.getUid());
        assertEquals("30300001", route.getRouteCd());
        assertEquals("101", route.getRouteNo());
        assertEquals("12", route.getAlloInterval());
        assertEquals("10101", route.getStartStopId());
        // An empty element such as TURN_NODE_ID yields an empty string, while a field the XML
        // lacks, like the end stop, stays null, so readers of RouteEntity meet both cases.
        assertEquals("", route.getTurnNodeId());
        assertNull(route.getEndStopId());
    }

    @Test
    public void arrivalsSortNumericRoutesByNumberThenNamedRoutes() {
        ArrayList<StationArrivalInfo> list = new ArrayList<>();
        // The inputs are chosen so that string order and numeric order differ ("10" sorts before
        // "9" as text), with named routes mixed in between the numbers.
        for (String no : new String[]{"10", "마을1", "9", "급행2", "102"}) {
            StationArrivalInfo info = new StationArrivalInfo();
            info.setRouteNo(no);
            list.add(info);
        }

        BusUtils.Companion.sortByRouteNo(list);

        List<String> sorted = new ArrayList<>();
        for (StationArrivalInfo info : list) {
            sorted.add(info.getRouteNo());
        }
        // Numeric routes come first in numeric order (9, 10, 102), then the named routes in string
        // order; a plain string sort would give "10", "102", "9" instead.
        assertEquals(Arrays.asList("9", "10", "102", "급행2", "마을1"), sorted);
    }

    @Test
    public void routeTypeGivesColourAndLabelFromTheSameRule() {
        // The colour and the label are checked for the same input each time, so the two methods
        // must keep following the same type rule.
        assertEquals(R.color.colorGHBg, BusUtils.getRouteColorRes("1"));
        assertEquals("급행", BusUtils.getRouteTypeLabel("1"));
        assertEquals(R.color.colorGSBg, BusUtils.getRouteColorRes("간선"));
        assertEquals("도시", BusUtils.getRouteTypeLabel("간선"));
        assertEquals(R.color.colorMEBg, BusUtils.getRouteColorRes("5"));
        assertEquals("마을", BusUtils.getRouteTypeLabel("5"));
        // The first matching type wins.
        assertEquals("급행", BusUtils.getRouteTypeLabel("12"));
        // An empty type matches no rule, so it falls back to colorEdBg with an empty label.
        assertEquals(R.color.colorEdBg, BusUtils.getRouteColorRes(""));
        assertEquals("", BusUtils.getRouteTypeLabel(""));
    }
}
