/*
 * Defines the trip record list view model on top of BaseRecyclerViewModel. loadData is the paging
 * hook, receiving load-more, reload and page arguments. A fixed table pairs numeric logo ids with
 * drawable icons.
 */
package com.valrevan.gps.module.replay

import androidx.lifecycle.viewModelScope
import com.valrevan.R
import com.valrevan.gps.base.list.base.BaseRecyclerViewModel
import com.valrevan.gps.bean.CarLogo
import kotlinx.coroutines.launch

//行程记录ViewModel
class TripRecordViewModel : BaseRecyclerViewModel() {
    //处理加载数据
    override fun loadData(isLoadMore: Boolean, isReLoad: Boolean, page: Int) {
        // Work in viewModelScope is cancelled when the view model is cleared.
        viewModelScope.launch {

        }
    }

    /**
     * Builds the logo table in display order. Ids are not contiguous (1 and 21 come first, and 17
     * is the only entry passing true), so look entries up by id rather than by position.
     */
    private fun getCarLogo(): List<CarLogo> {
        val list = mutableListOf<CarLogo>()

        list.add(CarLogo(1, R.drawable.logo_myselef))
        list.add(CarLogo(21, R.drawable.logo_people))
        list.add(CarLogo(17, R.drawable.logo_car,true))
        list.add(CarLogo(20, R.drawable.logo_motor))
        list.add(CarLogo(5, R.drawable.logo_van))
        list.add(CarLogo(6, R.drawable.logo_wagon))
        list.add(CarLogo(7, R.drawable.logo_bus))
        list.add(CarLogo(8, R.drawable.logo_truck))
        list.add(CarLogo(9, R.drawable.logo_taxi))
        list.add(CarLogo(10, R.drawable.logo_police))
        list.add(CarLogo(11, R.drawable.logo_tractor))
        list.add(CarLogo(12, R.drawable.logo_ship))
        list.add(CarLogo(13, R.drawable.logo_train))
        list.add(CarLogo(14, R.drawable.logo_loader))
        list.add(CarLogo(15, R.drawable.logo_excavator))

        return list
    }

    override fun getPageName(): String = "login"

}
