package com.valrevan.gps.map.support;

import android.os.Bundle;

public interface ICreate {
    void create(Bundle savedInstanceState);
}
