package com.valrevan.gps.map.support;

/**
 * 地图生命周期
 */

public interface ILifecycle extends ICreate, IDestroy, IPause, IResume {
}
