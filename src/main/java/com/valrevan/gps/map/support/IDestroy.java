package com.valrevan.gps.map.support;

public interface IDestroy {
    void destroy();
}
