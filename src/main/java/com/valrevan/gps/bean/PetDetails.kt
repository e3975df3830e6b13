package com.valrevan.gps.bean

data class PetDetails(
    val imageUrl: String = "",
    val name: String? = null,
    val type: String? = null,
    val age: String? = null,
    val weight: String? = null,
    val phone: String? = null
)
