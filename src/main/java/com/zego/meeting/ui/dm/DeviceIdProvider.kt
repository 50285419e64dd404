/*
 * Each call asks DmService for the device id again.
 */
package com.zego.meeting.ui.dm

internal val DeviceIdProvider: () -> String = { DmService.deviceId() }
