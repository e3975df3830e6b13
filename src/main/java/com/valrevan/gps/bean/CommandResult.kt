package com.valrevan.gps.bean

/**
 * The last command stored for a query: searchValue echoes the query key, orderValue is the command
 * and paramKv its parameters.
 */
data class CommandResult(
    val paramKv: Map<String, String>? = null,
    val searchValue: String? = null,
    val orderValue: String? = null
)
