package com.valrevan.gps.bean;

/**
 * Reply of adding a fence: the id the server gave it.
 */
public class CreateFence {
    private int carFenceId;

    public int getCarFenceId() {
        return carFenceId;
    }
}
