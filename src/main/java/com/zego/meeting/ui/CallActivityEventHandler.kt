/*
 * Handles the video engine's room callbacks for CallActivity and turns them into changes on its
 * video grid, member list, screen-share container and toasts. Remote streams added to the room are
 * played into new grid tiles or shown in the share view, and removed streams are stopped and torn
 * down. The activity's playingStreams set links the PLAYING and NO_PLAY player states to a
 * 10-second check that drops tiles which never start playing. Room kicks and reconnect states lead
 * to toasts and then to finishing the activity, and screen-capture errors stop the AUX publish
 * channel. Most work is moved to the UI thread with runOnUiThread or activity.handler, and the
 * companion's helpers read and write the activity's shared fields.
 */
package com.zego.meeting.ui

import android.util.Log
import android.view.View
import android.widget.Toast
import com.zego.meeting.R
import com.zego.meeting.model.CallMember
import com.zego.meeting.ui.chat.ChatService
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoScreenCaptureExceptionType
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoVideoSourceType
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality
import im.zego.zegoexpress.entity.ZegoStream
import org.json.JSONObject

/** 主房间事件处理器，监听Zego SDK房间相关回调。 */
internal class CallActivityEventHandler(private val activity: CallActivity) : IZegoEventHandler() {

    // 收到房间广播消息，转交 ChatService 处理
    override fun onIMRecvBroadcastMessage(roomID: String, messageList: ArrayList<ZegoBroadcastMessageInfo>) {
        // Every message in the batch is forwarded in order, whatever the roomID. The sender id is
        // null when fromUser is null.
        for (msg in messageList) {
            val senderId = msg.fromUser?.userID
            ChatService.handleRoomBroadcast(senderId, msg.message)
        }
    }

    // 拉流质量回调：记录拉流帧率/码率/丢包/网络延迟/质量等级
    // level: 0-优 1-良 2-中 3-差 → 此处仅日志
    override fun onPlayerQualityUpdate(streamID: String, quality: ZegoPlayStreamQuality) {
        // Only logs. The bitrate is cut to an integer, so 812.7 kbps prints as 812.
        Log.i("CallActivity", "拉流质量: streamID=$streamID, 渲染=${quality.videoRenderFPS}fps" +
            ", 码率=${quality.videoKBPS.toInt()}kbps, rtt=${quality.rtt}ms" +
            ", 丢包=${quality.packetLostRate}%, 等级=${quality.level}(0优 1良 2中 3差)")
    }

    /**
     * Keeps activity.playingStreams in step with the player. removeStalePlaceholder reads that set
     * to decide whether a new tile is still a blank placeholder.
     */
    override fun onPlayerStateUpdate(
        streamID: String,
        state: ZegoPlayerState,
        errorCode: Int,
        extendedData: JSONObject?,
    ) {
        Log.i("CallActivity", "onPlayerStateUpdate: streamID=$streamID, state=$state, errorCode=$errorCode")
        when (state) {
            // 拉流成功
            ZegoPlayerState.PLAYING -> {
                // Once the stream is in this set, the 10-second check scheduled in
                // handleStreamUpdates leaves the tile alone.
                activity.playingStreams.add(streamID)
            }
            // 拉流失败或断开：移除黑屏占位View并相应刷新UI。
            ZegoPlayerState.NO_PLAY -> {
                activity.playingStreams.remove(streamID)
                // A NO_PLAY with errorCode 0 only clears the playing mark. Only a nonzero code
                // tears down the tile or the share view, and that work runs on the UI thread.
                if (errorCode != 0) {
                    activity.runOnUiThread { handlePlayerFailed(activity, streamID, errorCode) }
                }
            }
            else -> {}
        }
    }

    override fun onPlayerVideoSizeChanged(streamID: String, width: Int, height: Int) {
        Log.i("CallActivity", "拉流分辨率: ${width}x$height, streamID=$streamID")
        // 当前查看的共享流分辨率变化时，同步画中画比例
        if (streamID == activity.currentScreenShareStreamID && width > 0 && height > 0) {
            activity.shareVideoWidth = width
            activity.shareVideoHeight = height
            activity.updatePipAspectRatio()
        }
    }

    // 推流质量回调：记录推流帧率/码率/丢包/网络延迟/质量等级
    override fun onPublisherQualityUpdate(streamID: String, quality: ZegoPublishStreamQuality) {
        Log.i("CallActivity", "推流质量: streamID=$streamID" +
            ", 编码=${quality.videoEncodeFPS}fps, 发送=${quality.videoSendFPS}fps" +
            ", 码率=${quality.videoKBPS.toInt()}kbps" +
            ", rtt=${quality.rtt}ms, 丢包=${quality.packetLostRate}%" +
            ", 等级=${quality.level}(0优 1良 2中 3差)")
    }

    // 推流状态变化：仅记录日志。
    override fun onPublisherStateUpdate(streamID: String, state: ZegoPublisherState, errorCode: Int, extendedData: JSONObject?) {
        Log.i("CallActivity", "onPublisherStateUpdate: streamID=$streamID, state=$state, errorCode=$errorCode")
    }

    /**
     * Only logs the local encode size for the given channel.
     */
    override fun onPublisherVideoSizeChanged(width: Int, height: Int, channel: ZegoPublishChannel) {
        Log.i("CallActivity", "推流分辨率: ${width}x$height, channel=$channel")
    }

    // 远端设备摄像头状态更新（用于显示"摄像头已关闭"遮罩）
    override fun onRemoteCameraStateUpdate(streamID: String, state: ZegoRemoteDeviceState) {
        Log.i("CallActivity", "onRemoteCameraStateUpdate: streamID=$streamID, state=$state")
        // Runs RemoteDeviceStateRunnable on the UI thread with tag 0. The mic callback below uses
        // tag 1 with the same runnable.
        activity.runOnUiThread(RemoteDeviceStateRunnable(state, activity, streamID, 0))
    }

    override fun onRemoteMicStateUpdate(streamID: String, state: ZegoRemoteDeviceState) {
        Log.i("CallActivity", "onRemoteMicStateUpdate: streamID=$streamID, state=$state")
        activity.runOnUiThread(RemoteDeviceStateRunnable(state, activity, streamID, 1))
    }

    // 房间状态变化：被踢出(KICK_OUT)提示原因后退出；网络重连中/失败分别提示给用户。
    override fun onRoomStateChanged(roomID: String, reason: ZegoRoomStateChangedReason, errorCode: Int, extendedData: JSONObject?) {
        Log.i("CallActivity", "onRoomStateChanged: roomID=$roomID, reason=$reason, errorCode=$errorCode, extendedData=$extendedData")
        if (reason == ZegoRoomStateChangedReason.KICK_OUT) {
            // 根据自定义字段判断具体原因，给出差异化提示。
            val customKickout = extendedData?.optString("custom_kickout_message") ?: ""
            // For example, "host_kick_user" shows the kicked-by-host text. Both "kick_retry" and
            // "host_end_room" share the room-ended text, and any other value uses the account
            // text.
            val msgResId = when (customKickout) {
                "host_kick_user" -> R.string.toast_kicked_by_host
                "kick_retry" -> R.string.toast_room_ended
                "cleanup_closed_room" -> R.string.toast_room_closed
                "host_end_room" -> R.string.toast_room_ended
                else -> R.string.toast_account_kicked
            }
            activity.runOnUiThread(CallActivityRunnable(activity, msgResId, 1))
        } else if (reason == ZegoRoomStateChangedReason.RECONNECTING) {
            // All other reasons, such as a plain connect or a successful reconnect, only reach the
            // log above.
            activity.runOnUiThread(CallActivityTaskRunnable(activity, 4))
        } else if (reason == ZegoRoomStateChangedReason.RECONNECT_FAILED) {
            activity.runOnUiThread(CallActivityTaskRunnable(activity, 5))
        }
    }

    override fun onRoomStreamUpdate(roomID: String, updateType: ZegoUpdateType, streamList: ArrayList<ZegoStream>, extendedData: JSONObject?) {
        Log.i("CallActivity", "onRoomStreamUpdate: updateType=$updateType, count=${streamList.size}")
        // The whole batch is handled in one UI-thread pass, so the grid and the member list are
        // refreshed from inside that pass.
        activity.runOnUiThread { handleStreamUpdates(streamList, updateType, activity) }
    }

    // token 即将过期
    override fun onRoomTokenWillExpire(roomID: String, remainTimeInSecond: Int) {
        Log.i("CallActivity", "onRoomTokenWillExpire: roomID=$roomID, remain=${remainTimeInSecond}s")
        // 切到主线程续期 token
        activity.handler.post(CallActivityTaskRunnable(activity, 6))
    }

    override fun onScreenCaptureExceptionOccurred(exceptionType: ZegoScreenCaptureExceptionType) {
        Log.e("CallActivity", "屏幕采集异常: type=$exceptionType")
        // 切主线程后再停止推流/更新 UI
        activity.runOnUiThread { handleScreenCaptureException(activity, exceptionType) }
    }

    override fun onScreenCaptureStart() {
        Log.i("CallActivity", "屏幕采集开始")
    }

    companion object {

        /**
         * Cleans up after a failed play. The stream id decides the path: ids containing
         * "_screensharing" are treated as shares, and all others as camera tiles.
         */
        private fun handlePlayerFailed(callActivity: CallActivity, streamID: String, errorCode: Int) {
            callActivity.engine?.stopPlayingStream(streamID)
            if (streamID.contains("_screensharing")) {
                // 远端共享拉流失败 → 若当前正在看它，退出共享视图。
                if (callActivity.currentScreenShareStreamID == streamID) {
                    // A failed share that is not the one on screen needs no view change, because
                    // the player was already stopped above.
                    callActivity.removeTextureView(callActivity.binding.screenShareContainer)
                    callActivity.binding.screenShareContainer.visibility = View.GONE
                    callActivity.currentScreenShareStreamID = ""
                }
            } else {
                // 远端摄像头拉流失败 → 主流失败直接移除格子/成员。
                callActivity.binding.videoGrid.removeUser(streamID)
                // Removing the member from the map before refreshMemberList keeps the bottom bar
                // from listing a stream whose tile is gone.
                callActivity.members.remove(streamID)
                callActivity.refreshMemberList()
            }
            Log.w("CallActivity", "拉流失败移除: streamID=$streamID, errorCode=$errorCode")
        }

        /**
         * Any state other than OPEN counts as camera off. The member map is only updated when the
         * stream is already known. The grid call and the list refresh still run for an unknown id.
         */
        @JvmStatic
        fun applyRemoteCameraState(state: ZegoRemoteDeviceState, activity: CallActivity, streamID: String) {
            val cameraOn = (state == ZegoRemoteDeviceState.OPEN)
            // 同步磁贴中的摄像头遮罩
            activity.binding.videoGrid.setCameraState(streamID, cameraOn)
            // 同步底部栏成员条的 camera 状态
            activity.members[streamID]?.let { m ->
                activity.members[streamID] = m.copy(isCameraOn = cameraOn)
            }
            activity.refreshMemberList()
        }

        /**
         * Mirrors applyRemoteCameraState for the mic: only OPEN means on, and copy() replaces the
         * stored member rather than changing it in place.
         */
        @JvmStatic
        fun applyRemoteMicState(state: ZegoRemoteDeviceState, activity: CallActivity, streamID: String) {
            val micOn = (state == ZegoRemoteDeviceState.OPEN)
            // 同步磁贴中的麦克风静音标（仅远端流）
            activity.binding.videoGrid.setMicState(streamID, micOn)
            // 同步底部栏成员条的 mic 状态
            activity.members[streamID]?.let { m ->
                activity.members[streamID] = m.copy(isMicOn = micOn)
            }
            activity.refreshMemberList()
        }

        /**
         * Shows the exit message now and posts the follow-up runnable 1500 ms later, so the toast
         * is visible before that step runs.
         */
        @JvmStatic
        fun showExitToastAndScheduleFinish(activity: CallActivity, msgResId: Int) {
            activity.showExitToast(msgResId)
            activity.handler.postDelayed(CallActivityTaskRunnable(activity, 7), 1500)
        }

        /**
         * The isFinishing check stops a second finish() when several paths end the screen.
         */
        @JvmStatic
        fun finishIfNotFinishing(activity: CallActivity) {
            if (!activity.isFinishing) activity.finish()
        }

        /**
         * Skips the toast once the activity is finishing or destroyed, because a callback can
         * arrive after teardown has begun.
         */
        @JvmStatic
        fun showReconnecting(activity: CallActivity) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                Toast.makeText(activity, R.string.toast_room_reconnecting, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Uses a long toast and schedules the next step 1.5 s later, but only while the activity
         * is still alive.
         */
        @JvmStatic
        fun showReconnectFailed(activity: CallActivity) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                Toast.makeText(activity, R.string.toast_room_reconnect_failed, Toast.LENGTH_LONG).show()
                activity.handler.postDelayed(CallActivityTaskRunnable(activity, 8), 1500)
            }
        }

        @JvmStatic
        fun finishAfterReconnectFailure(activity: CallActivity) {
            if (!activity.isFinishing) activity.finish()
        }

        /**
         * Any update type other than ADD is treated as a removal. Ids containing "main" are camera
         * streams, and all other ids are screen shares.
         */
        private fun handleStreamUpdates(streamList: ArrayList<ZegoStream>, updateType: ZegoUpdateType, activity: CallActivity) {
            for (stream in streamList) {
                val streamId = stream.streamID
                if (updateType == ZegoUpdateType.ADD) {
                    if (streamId.contains("main")) {
                        // An existing tile means this stream was already added. The duplicate ADD
                        // is skipped, so no second player or timeout is started.
                        if (activity.binding.videoGrid.getTextureView(streamId) == null) {
                            val textureView = activity.binding.videoGrid.addUser(
                                streamId, stream.user.userID, stream.user.userName, false)
                            activity.engine?.startPlayingStream(streamId, ZegoCanvas(textureView).apply {
                                viewMode = ZegoViewMode.ASPECT_FILL
                            })
                            Log.i("CallActivity", "拉取远程流: $streamId")
                            // A new remote member starts with camera off and mic on, until the
                            // remote device-state callbacks change these flags.
                            activity.members[streamId] = CallMember(
                                streamID = streamId,
                                userID = stream.user.userID,
                                userName = stream.user.userName,
                                isLocal = false, isCameraOn = false, isMicOn = true,
                            )
                            activity.refreshMemberList()
                            // Fallback: if player state does not transition to PLAYING in 10s, remove stale placeholder
                            activity.handler.postDelayed({
                                removeStalePlaceholder(activity, streamId)
                            }, 10000)
                        }
                    } else {
                        // 收到远端屏幕共享流：退出任何全屏，显示共享视图
                        if (activity.currentFullscreenStreamID.isNotEmpty()) {
                            activity.exitFullscreen()
                        }
                        activity.activeScreenShareStreams.add(streamId)
                        activity.showScreenShareView(streamId)
                        Log.i("CallActivity", "拉取屏幕共享流: $streamId")
                    }
                } else {
                    // Clearing the playing mark first means a pending 10-second check for this id
                    // will no longer skip its cleanup.
                    activity.playingStreams.remove(streamId)
                    // If the leaving stream is currently fullscreen, exit fullscreen first
                    if (activity.currentFullscreenStreamID == streamId) {
                        activity.exitFullscreen(false)
                    }
                    activity.engine?.stopPlayingStream(streamId)
                    if (streamId.contains("main")) {
                        activity.binding.videoGrid.removeUser(streamId)
                        activity.members.remove(streamId)
                        activity.refreshMemberList()
                        Log.i("CallActivity", "远程流结束: $streamId")
                    } else {
                        activity.activeScreenShareStreams.remove(streamId)
                        // 若当前正在看这条共享流,自动退出查看(避免黑屏占位)
                        if (activity.currentScreenShareStreamID == streamId) {
                            activity.removeTextureView(activity.binding.screenShareContainer)
                            activity.binding.screenShareContainer.visibility = View.GONE
                            activity.currentScreenShareStreamID = ""
                            activity.updateSharePill()
                        } else {
                            // 共享数量变化,刷新顶栏按钮状态
                            activity.updateSharePill()
                        }
                        Log.i("CallActivity", "屏幕共享流结束: $streamId (剩余共享: ${activity.activeScreenShareStreams.size})")
                    }
                }
            }
        }

        /**
         * Runs 10 s after an ADD. It does nothing if the stream reached PLAYING or if the activity
         * is finishing. Otherwise it stops the player and removes the tile and the member.
         */
        private fun removeStalePlaceholder(activity: CallActivity, streamID: String) {
            // If the stream has not started playing within the timeout, it likely failed
            if (streamID in activity.playingStreams || activity.isFinishing) return
            activity.engine?.stopPlayingStream(streamID)
            activity.binding.videoGrid.removeUser(streamID)
            activity.members.remove(streamID)
            activity.refreshMemberList()
            Log.w("CallActivity", "拉流超时未播放,移除黑屏占位: $streamID")
        }

        /**
         * Renews the token only while the activity is neither finishing nor destroyed, because
         * this runs from a posted runnable.
         */
        @JvmStatic
        fun renewTokenIfAlive(activity: CallActivity) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.renewToken()
            }
        }

        /**
         * wasSharing is read before the flag is cleared, because it picks the message later.
         * Publishing on AUX stops first, then capture, and then the AUX video source is set to
         * NONE.
         */
        private fun handleScreenCaptureException(activity: CallActivity, exceptionType: ZegoScreenCaptureExceptionType) {
            val wasSharing = activity.isScreenSharing
            activity.engine?.stopPublishingStream(ZegoPublishChannel.AUX)
            activity.engine?.stopScreenCapture()
            activity.engine?.setVideoSource(ZegoVideoSourceType.NONE, ZegoPublishChannel.AUX)
            activity.isScreenSharing = false
            activity.binding.btnScreenShare.isSelected = false
            // A refused capture permission still gets the full teardown above but no toast.
            if (exceptionType == ZegoScreenCaptureExceptionType.MEDIA_PROJECTION_PERMISSION_DENIED) {
                Log.i("CallActivity", "用户取消屏幕共享授权")
                return
            }
            // Unsupported video or audio gives the device message. Any other error says
            // "interrupted" if sharing was active, or "start failed, please retry" if it had not
            // yet started.
            val msg = when (exceptionType) {
                ZegoScreenCaptureExceptionType.VIDEO_NOT_SUPPORTED,
                ZegoScreenCaptureExceptionType.AUDIO_NOT_SUPPORTED -> "当前设备不支持屏幕共享"
                else -> if (wasSharing) "屏幕共享已中断" else "屏幕共享启动失败，请重试"
            }
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
