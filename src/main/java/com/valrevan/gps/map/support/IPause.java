package com.valrevan.gps.map.support;

public interface IPause {
    void pause();
}
