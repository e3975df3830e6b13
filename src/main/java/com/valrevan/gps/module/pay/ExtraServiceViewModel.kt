/*
 * Fetches related info through NetworkApi inside viewModelScope and publishes the Result in
 * serviceExpireData for observers; loadData does nothing here.
 */
package com.valrevan.gps.module.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valrevan.gps.base.BaseApiViewModel
import com.valrevan.gps.bean.ServiceExpire
import com.valrevan.gps.network.NetworkApi

import kotlinx.coroutines.launch

class ExtraServiceViewModel : BaseApiViewModel() {

    val serviceExpireData = MutableLiveData<Result<ServiceExpire>>()

    override fun loadData(isLoadMore: Boolean, isReLoad: Boolean, page: Int) {
    }

    fun getRelatedInfo() {
        viewModelScope.launch {
            val result = NetworkApi.getRelatedInfo()
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed.
            serviceExpireData.value = result
        }
    }

}
