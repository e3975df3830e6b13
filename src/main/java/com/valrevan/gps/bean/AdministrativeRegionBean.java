package com.valrevan.gps.bean;

/**
 * One administrative area of the area picker. level 1 to 3 is province, city, district; initial
 * is the first letter the list groups by. checked and first are list state.
 */
public class AdministrativeRegionBean {
    private String adcode;
    private String initial;
    private int level;
    private String name;
    private boolean checked;
    private boolean first;

    public AdministrativeRegionBean(String adcode, String initial, int level, String name) {
        this.adcode = adcode;
        this.initial = initial;
        this.level = level;
        this.name = name;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getInitial() {
        return initial;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }
}
