/*
 * Groups region beans under the 26 uppercase initials and flattens them back in A-to-Z order,
 * marking the first bean added under each letter. The LinkedHashMap keeps insertion order, which
 * is what makes mapToList come out alphabetical while beans within a letter keep their add order.
 */
package com.valrevan.gps.util;

import com.valrevan.gps.bean.AdministrativeRegionBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InitialTypeListUtil {

    private Map<String, List<AdministrativeRegionBean>> mInitialTypeMap;

    private String[] mInitialTypes = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public InitialTypeListUtil() {
        initInitialType();
    }

    public void initInitialType() {
        mInitialTypeMap = new LinkedHashMap<>();
        for (String initialType : mInitialTypes) {
            mInitialTypeMap.put(initialType, new ArrayList<>());
        }
    }

    public void addData(AdministrativeRegionBean bean) {
        // The trimmed initial must be one of the 26 uppercase keys; case is not normalised.
        String initial = bean.getInitial().trim();
        List<AdministrativeRegionBean> administrativeRegionBeans = mInitialTypeMap.get(initial);
        if (administrativeRegionBeans.size() == 0) {
            bean.setFirst(true);
        } else {
            bean.setFirst(false);
        }
        administrativeRegionBeans.add(bean);
        mInitialTypeMap.put(initial, administrativeRegionBeans);
    }

    public List<AdministrativeRegionBean> mapToList() {
        List<AdministrativeRegionBean> regionBeans = new ArrayList<>();
        for (Map.Entry<String, List<AdministrativeRegionBean>> entry : mInitialTypeMap.entrySet()) {
            regionBeans.addAll(entry.getValue());
        }
        return regionBeans;
    }

    /**
     * Removes the letter keys too, so initInitialType must run again before the next addData.
     */
    public void clear() {
        mInitialTypeMap.clear();
    }
}
