/*
 * Starts the engine's local camera preview on the TextureView in aspect-fill mode once its surface
 * exists, but only when the activity's camera flag is on and the engine is not null. Returning
 * true from onSurfaceTextureDestroyed lets the TextureView release the surface itself. Size
 * changes and frame updates are ignored.
 */
package com.zego.meeting.ui

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.TextureView
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas

/**
 * 本地预览 TextureView 的 SurfaceTextureListener：surface 可用时若摄像头开着则绑定预览画布并开始预览。
 */
internal class PreviewSurfaceListener(
    private val activity: CallActivity,
    private val textureView: TextureView
) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        Log.i("CallActivity", "本地预览 surface 可用: ${activity.getMainStreamID()}")
        if (activity.isCameraOn) {
            val canvas = ZegoCanvas(textureView).apply {
                viewMode = ZegoViewMode.ASPECT_FILL
            }
            activity.engine?.startPreview(canvas)
        }
    }
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
