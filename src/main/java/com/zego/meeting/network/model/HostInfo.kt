/*
 * Host identity that pairs a numeric id with a username, both non-null.
 */
package com.zego.meeting.network.model

data class HostInfo(val id: Long, val username: String)
