package com.valrevan.gps.map.support;

public interface IResume {
    void resume();
}
