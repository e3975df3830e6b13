/*
 * Integer codes 1 to 5 naming event kinds, grouped under EventType.
 */
package com.valrevan.gps.constant;

public interface Event {

    interface EventType {
        int type1 = 1;
        int type2 = 2;
        int type3 = 3;
        int type4 = 4;  //查询设备
        int type5 = 5;  //设备排序类型
    }

}
