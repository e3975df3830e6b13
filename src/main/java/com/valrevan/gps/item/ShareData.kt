package com.valrevan.gps.item

/**
 * Reply of inviteByWeChar: the page a WeChat invitation links to.
 */
class ShareData(val title: String? = null, val url: String? = null)
