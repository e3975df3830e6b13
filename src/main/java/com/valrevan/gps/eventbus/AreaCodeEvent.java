package com.valrevan.gps.eventbus;

/**
 * Posted by AreaListActivity when an administrative area is chosen.
 */
public class AreaCodeEvent {
    private final int type;
    private final String name;
    private final String code;

    public AreaCodeEvent(int type, String name, String code) {
        this.type = type;
        this.name = name;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
