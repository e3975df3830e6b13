/*
 * Groups vehicle and person marker drawables into three-element arrays, one per kind, each ordered
 * blue, green, grey, so a caller can pick a colour with the same index for every kind.
 */
package com.valrevan.gps.constant;

import com.valrevan.R;

public interface CarIcon {
    /**
     * Interface fields are implicitly public static final; every array keeps length three and the
     * same colour order, so an index from 0 to 2 is valid for any of them.
     */
    int[] waterIds = {R.drawable.water_blue, R.drawable.water_green, R.drawable.water_grey};
    int[] smallTruckIds = {R.drawable.small_truck_blue, R.drawable.small_truck_green, R.drawable.small_truck_grey};
    int[] carIds = {R.drawable.car_blue, R.drawable.car_green, R.drawable.car_grey};
    int[] busIds = {R.drawable.bus_blue, R.drawable.bus_green, R.drawable.bus_grey};
    int[] trackIds = {R.drawable.truck_blue, R.drawable.truck_green, R.drawable.truck_grey};
    int[] motorIds = {R.drawable.motor_blue, R.drawable.motor_green, R.drawable.motor_grey};
    int[] boatIds = {R.drawable.boat_blue, R.drawable.boat_green, R.drawable.boat_grey};
    int[] mixerIds = {R.drawable.mixer_blue, R.drawable.mixer_green, R.drawable.mixer_grey};
    int[] trainIds = {R.drawable.train_blue, R.drawable.train_green, R.drawable.train_grey};
    int[] taxiIds = {R.drawable.taxi_blue, R.drawable.taxi_green, R.drawable.taxi_grey};
    int[] agriIds = {R.drawable.agri_blue, R.drawable.agri_green, R.drawable.agri_grey};
    int[] persons = {R.drawable.img_people_blue, R.drawable.img_people_green, R.drawable.img_people_grey};
    int[] police = {R.drawable.police_blue, R.drawable.police_green, R.drawable.police_grey};

    // 矿车
    int[] loader = {R.drawable.loader_blue, R.drawable.loader_green, R.drawable.loader_grey};
    int[] excavator = {R.drawable.excavator_blue, R.drawable.excavator_green, R.drawable.excavator_grey};
    /**
     * people holds the same three drawables as persons, in the same order, so either array gives
     * the same marker for a given index.
     */
    int[] people = {R.drawable.img_people_blue, R.drawable.img_people_green, R.drawable.img_people_grey};
}
