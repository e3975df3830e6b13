package com.valrevan.gps.item

/**
 * Reply of inviteByWeChar; the app reads no field of it.
 */
class ShareData
