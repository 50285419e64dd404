/*
 * Shows one chat image full screen. onCreate reads the path from the intent, decodes it on the IO
 * dispatcher and sets the bitmap on the main thread. The activity finishes if the extra is missing
 * or decoding yields nothing. Local files are decoded downsampled to the screen size; remote
 * addresses are streamed and decoded whole.
 */
package com.zego.meeting.ui.chat

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zego.meeting.databinding.ActivityImagePreviewBinding
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 聊天图片大图预览：extra `image_url` 为本地路径或远程地址，`is_local` 区分两者。 */
class ImagePreviewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityImagePreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImagePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnClose.setOnClickListener(ImagePreviewClickListener(this, 0))
        binding.ivPreview.setOnClickListener(ImagePreviewClickListener(this, 1))

        val path = intent.getStringExtra("image_url")
        if (path.isNullOrEmpty()) {
            finish()
            return
        }
        // is_local defaults to true, so an intent without it is treated as a file path.
        val isLocal = intent.getBooleanExtra("is_local", true)
        val metrics = resources.displayMetrics
        lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                // runCatching turns any failure, such as a malformed URL or an I/O error, into
                // null and so into finish().
                runCatching {
                    if (isLocal) decodeSampled(path, metrics.widthPixels, metrics.heightPixels)
                    else URL(path).openStream().use { BitmapFactory.decodeStream(it) }
                }.getOrNull()
            }
            if (bitmap == null) finish() else binding.ivPreview.setImageBitmap(bitmap)
        }
    }

    /**
     * Decodes in two passes. The first reads only the dimensions; the second decodes with the
     * inSampleSize chosen from them for the screen.
     */
    private fun decodeSampled(path: String, reqW: Int, reqH: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        val sample = ChatMessageAdapter.sampleSize(bounds, reqW, reqH)
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    companion object {
        @JvmStatic
        fun onCloseClick(activity: ImagePreviewActivity, v: View) = activity.finish()

        @JvmStatic
        fun onBackClick(activity: ImagePreviewActivity, v: View) = activity.finish()
    }
}
