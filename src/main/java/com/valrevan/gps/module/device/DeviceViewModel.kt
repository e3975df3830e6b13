package com.valrevan.gps.module.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.bean.Device
import com.valrevan.gps.network.NetworkApi
import kotlinx.coroutines.launch

/**
 * Device requests of the device screens (sendSmsMsg comes from BaseApiViewModel): each posts its
 * Result to the LiveData of the same name.
 */
class DeviceViewModel : BaseApiViewModel() {
    val unboundCarData = MutableLiveData<Result<String>>()
    val boundCarData = MutableLiveData<Result<String>>()
    val updateCarData = MutableLiveData<Result<String>>()
    val carStatusData = MutableLiveData<Result<Device?>>()

    fun unboundCar(linkPhone: String?, imei: String, captcha: String) = viewModelScope.launch {
        unboundCarData.value = NetworkApi.unboundCar(hashMapOf("linkPhone" to (linkPhone ?: ""), "imei" to imei, "captcha" to captcha))
    }

    fun boundCar(imei: String) = viewModelScope.launch {
        boundCarData.value = NetworkApi.boundCar(hashMapOf("imei" to imei))
    }

    /**
     * Only the values given (non-null) are changed; mileage is the total in km.
     */
    fun updateCarInfo(carId: String, name: String?, carNO: String?, simNO: String?, mileage: String?, iconType: Int?) =
        viewModelScope.launch {
            val map = hashMapOf<String?, Any?>("carId" to carId, "machineName" to name, "carNO" to carNO,
                "simNO" to simNO, "mileage" to mileage, "iconType" to iconType)
            updateCarData.value = NetworkApi.updateCarInfo(HashMap(map.filterValues { it != null }))
        }

    fun queryCarStatus(carId: String, sceneType: Int) = viewModelScope.launch {
        carStatusData.value = NetworkApi.queryCarStatus(carId, sceneType = sceneType)
    }
}
