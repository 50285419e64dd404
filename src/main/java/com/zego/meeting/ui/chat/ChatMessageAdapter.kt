/*
 * Shows chat messages in a RecyclerView as text or image bubbles, placed at the end edge for the
 * user's own messages and at the start edge for others, with backgrounds and colors picked by a
 * BubbleStyle. ListAdapter diffs submitted lists by message id, then by full equality. Image
 * holders decode or download bitmaps on the IO dispatcher inside a per-holder coroutine scope.
 * Each image holder tags its ImageView with the source it is waiting for, drops results whose tag
 * no longer matches, and cancels its work when the view is recycled. Upload state text and the
 * image click action (retry or preview) come from the message's failure flag and the optional
 * progress provider.
 */
package com.zego.meeting.ui.chat

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zego.meeting.R
import com.zego.meeting.ui.MemberChatClickListener
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The four constructor arguments are passed unchanged to every holder created in
 * onCreateViewHolder, so a single adapter uses one style and one set of callbacks for all rows.
 */
class ChatMessageAdapter(
    /**
     * 根据消息决定是否展示进度（0-100）。
     * 返回 null 表示不显示进度。
     */
    private val progressProvider: ((ChatMessage) -> Int?)? = null,
    /** 点击发送失败消息的重试回调，为 null 时不响应点击 */
    private val onRetryClick: ((ChatMessage) -> Unit)? = null,
    /**
     * 当图片消息既没有可用的 imagePath 也没有 imageUrl 时，通过此回调异步解析本地缓存路径。
     * 回调需为挂起函数。返回 null 表示无法解析。
     */
    private val localImageProvider: (suspend (ChatMessage) -> String?)? = null,
    /** Bubble colors preset. */
    private val bubbleStyle: BubbleStyle = BubbleStyle.DARK
) : ListAdapter<ChatMessage, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private const val TYPE_TEXT = 1
        private const val TYPE_IMAGE = 2

        /**
         * Matching ids let RecyclerView treat an edited message as the same row, so it rebinds
         * that row instead of removing and inserting it.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChatMessage>() {
            override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean =
                oldItem.id == newItem.id

            // Relies on ChatMessage's equals; any field it compares, such as upload state,
            // triggers a rebind when it changes.
            override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean =
                oldItem == newItem
        }

        private fun recvBackground(style: BubbleStyle): Int =
            if (style == BubbleStyle.LIGHT) R.drawable.bg_dm_bubble_recv
            else R.drawable.zego_uikit_chat_round_rect_recv

        private fun sendBackground(style: BubbleStyle): Int =
            if (style == BubbleStyle.LIGHT) R.drawable.bg_dm_bubble_send
            else R.drawable.zego_uikit_chat_round_rect_send

        /** The power-of-two inSampleSize that fits bounds read into [options] within reqW x reqH. */
        internal fun sampleSize(options: BitmapFactory.Options, reqW: Int, reqH: Int): Int {
            var sample = 1
            while (options.outWidth / sample > reqW || options.outHeight / sample > reqH) {
                sample *= 2
            }
            return sample
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so a new MessageType value needs a branch here and a
        // matching holder in onCreateViewHolder.
        return when (getItem(position).type) {
            MessageType.TEXT -> TYPE_TEXT
            MessageType.IMAGE -> TYPE_IMAGE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_IMAGE -> {
                val v = inflater.inflate(R.layout.item_chat_message_image, parent, false)
                ImageViewHolder(v, progressProvider, onRetryClick, localImageProvider, bubbleStyle)
            }
            TYPE_TEXT -> {
                val v = inflater.inflate(R.layout.item_chat_message_text, parent, false)
                TextViewHolder(v, bubbleStyle)
            }
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    /**
     * Every holder comes from onCreateViewHolder, so one of these two branches always matches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is TextViewHolder -> holder.bind(item)
            is ImageViewHolder -> holder.bind(item)
        }
    }

    /**
     * Cancelling here keeps a decode that finishes late from running on a holder that has gone
     * back into the pool; the next bind recreates the cancelled scope.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ImageViewHolder) {
            holder.cancelLoad()
        }
    }

    class TextViewHolder(
        itemView: View,
        private val style: BubbleStyle
    ) : RecyclerView.ViewHolder(itemView) {
        private val tvSender: TextView = itemView.findViewById(R.id.tv_sender_name)
        private val tvMessage: TextView = itemView.findViewById(R.id.tv_message)

        /**
         * Every view property is set in both branches because the holder may be reused for a
         * message from the other side.
         */
        fun bind(msg: ChatMessage) {
            tvSender.visibility = if (msg.isMine) View.GONE else View.VISIBLE
            tvSender.text = msg.senderName

            val lp = tvMessage.layoutParams as FrameLayout.LayoutParams
            if (msg.isMine) {
                lp.gravity = Gravity.END
                tvMessage.setBackgroundResource(sendBackground(style))
            } else {
                lp.gravity = Gravity.START
                tvMessage.setBackgroundResource(recvBackground(style))
            }
            // The params object is reassigned so that the changed gravity triggers a new layout.
            tvMessage.layoutParams = lp

            // In DARK style the colors from the layout are kept. Because a holder's style never
            // changes, colors set by the LIGHT branch cannot carry over to a DARK row.
            if (style == BubbleStyle.LIGHT) {
                tvMessage.setTextColor(
                    ContextCompat.getColor(itemView.context, if (msg.isMine) R.color.white else R.color.home_text_primary)
                )
                tvSender.setTextColor(ContextCompat.getColor(itemView.context, R.color.home_text_secondary))
            }

            tvMessage.text = msg.text
        }
    }

    class ImageViewHolder(
        itemView: View,
        private val progressProvider: ((ChatMessage) -> Int?)?,
        private val onRetryClick: ((ChatMessage) -> Unit)?,
        private val localImageProvider: (suspend (ChatMessage) -> String?)?,
        private val style: BubbleStyle
    ) : RecyclerView.ViewHolder(itemView) {
        private val tvSender: TextView = itemView.findViewById(R.id.tv_sender_name)
        private val ivImage: ImageView = itemView.findViewById(R.id.iv_image)
        private val tvUploadState: TextView = itemView.findViewById(R.id.tv_upload_state)
        /**
         * This is a var because cancelLoad cancels the scope and bind then replaces it with a
         * fresh one.
         */
        private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        private var loadJob: Job? = null
        /** localImageProvider 解析到的本地缓存路径（若有），供点击预览使用 */
        private var resolvedLocalPath: String? = null

        /**
         * Cancelling the previous job first stops an earlier message's load from finishing into
         * this row.
         */
        fun bind(msg: ChatMessage) {
            loadJob?.cancel()
            if (!scope.isActive) scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
            resolvedLocalPath = null

            tvSender.visibility = if (msg.isMine) View.GONE else View.VISIBLE
            tvSender.text = msg.senderName

            val lp = ivImage.layoutParams as FrameLayout.LayoutParams
            if (msg.isMine) {
                lp.gravity = Gravity.END
                ivImage.setBackgroundResource(sendBackground(style))
            } else {
                lp.gravity = Gravity.START
                ivImage.setBackgroundResource(recvBackground(style))
            }
            ivImage.layoutParams = lp

            if (style == BubbleStyle.LIGHT) {
                tvSender.setTextColor(ContextCompat.getColor(itemView.context, R.color.home_text_secondary))
            }

            // 优先显示存在的本地 imagePath，其次 imageUrl；两者都没有时通过 provider 解析本地缓存并显示
            val displayPath = msg.imagePath
            if (!displayPath.isNullOrEmpty() && File(displayPath).exists()) {
                // The tag records the source this view is now waiting for; each coroutine checks
                // it again before touching the view.
                ivImage.setTag(R.id.iv_image, displayPath)
                loadJob = scope.launch {
                    val bitmap = withContext(Dispatchers.IO) {
                        decodeSampledBitmap(displayPath, 320, 320)
                    }
                    // A failed decode returns null, and setImageBitmap(null) then clears the
                    // image.
                    if (isActive && ivImage.getTag(R.id.iv_image) == displayPath) {
                        ivImage.setImageBitmap(bitmap)
                    }
                }
            } else {
                val urlPath = msg.imageUrl
                if (!urlPath.isNullOrEmpty()) {
                    ivImage.setTag(R.id.iv_image, msg.imageUrl)
                    // A recycled holder would show its previous image until the download lands.
                    ivImage.setImageResource(android.R.drawable.ic_menu_gallery)
                    loadJob = scope.launch {
                        val bitmap = withContext(Dispatchers.IO) {
                            downloadBitmap(urlPath)
                        }
                        if (isActive && ivImage.getTag(R.id.iv_image) == msg.imageUrl) {
                            if (bitmap != null) ivImage.setImageBitmap(bitmap)
                            else ivImage.setImageResource(android.R.drawable.ic_menu_gallery)
                        }
                    }
                } else {
                    // 既无 path 也无 URL：尝试通过 provider 从本地缓存解析并显示，支持点击预览
                    val provider = localImageProvider
                    if (provider != null) {
                        // The message id serves as the tag here because no path is known until the
                        // provider returns.
                        ivImage.setTag(R.id.iv_image, msg.id)
                        ivImage.setImageResource(android.R.drawable.ic_menu_gallery)
                        loadJob = scope.launch {
                            // The provider is called on the main dispatcher; any thread switch is
                            // left to the provider itself.
                            val localPath = provider(msg)
                            // Exits early, leaving the placeholder, when the provider finds no
                            // path or the row has been rebound to another message meanwhile.
                            if (!isActive || localPath == null || ivImage.getTag(R.id.iv_image) != msg.id) return@launch
                            val bitmap = withContext(Dispatchers.IO) {
                                decodeSampledBitmap(localPath, 320, 320)
                            }
                            if (isActive && ivImage.getTag(R.id.iv_image) == msg.id && bitmap != null) {
                                // The path is recorded only once its bitmap has shown, so the
                                // preview never gets a path that failed to decode.
                                resolvedLocalPath = localPath
                                ivImage.setImageBitmap(bitmap)
                            }
                        }
                    } else {
                        // The tag is cleared so that a result still arriving from this holder's
                        // previous bind fails its tag check.
                        ivImage.setTag(R.id.iv_image, null)
                        ivImage.setImageResource(android.R.drawable.ic_menu_gallery)
                    }
                }
            }

            // 上传失败时不显示进度，只在原位置显示「发送失败」提示
            val uploadFailed = msg.uploadFailed
            // When the upload has failed, the progress provider is not consulted at all.
            val progress = if (uploadFailed) null else progressProvider?.invoke(msg)
            if (uploadFailed) {
                tvUploadState.visibility = View.VISIBLE
                tvUploadState.text = "发送失败\n点击重试"
            } else if (progress != null) {
                tvUploadState.visibility = View.VISIBLE
                tvUploadState.text = "$progress%"
            } else {
                tvUploadState.visibility = View.GONE
            }
            // The failure flag is captured when the row is bound; a later change in upload state
            // reaches the click only through a rebind.
            ivImage.setOnClickListener(MemberChatClickListener(uploadFailed, this, msg, 1))
        }

        companion object {
            @JvmStatic
            fun handleImageClick(uploadFailed: Boolean, holder: ImageViewHolder, msg: ChatMessage, v: View) {
                if (uploadFailed) {
                    holder.onRetryClick?.invoke(msg)
                } else {
                    // A remote URL takes precedence over a local path that still exists, then
                    // over the cached copy the provider resolved; isLocal is true whenever the
                    // message has no URL.
                    val url = msg.imageUrl?.takeIf { it.isNotEmpty() }
                    // The existence check is made at click time, so a file deleted after binding
                    // is skipped in favor of the resolved cache path.
                    val path = url ?: msg.imagePath?.takeIf { File(it).exists() } ?: holder.resolvedLocalPath
                    val isLocal = url == null
                    if (!path.isNullOrEmpty()) {
                        val intent = Intent(holder.itemView.context, ImagePreviewActivity::class.java).apply {
                            putExtra("image_url", path)
                            putExtra("is_local", isLocal)
                        }
                        holder.itemView.context.startActivity(intent)
                    }
                }
            }
        }

        fun cancelLoad() {
            // The scope is cancelled as well as the job, so any other coroutine started in it also
            // stops.
            loadJob?.cancel()
            scope.cancel()
        }

        private fun decodeSampledBitmap(path: String, reqW: Int, reqH: Int): Bitmap? {
            return try {
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                // The first pass only fills outWidth and outHeight; the second pass decodes pixels
                // at the computed sample.
                BitmapFactory.decodeFile(path, options)
                val sample = sampleSize(options, reqW, reqH)
                BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            } catch (e: Exception) {
                Log.w("ChatMessageAdapter", "decodeSampledBitmap failed: $path", e)
                null
            }
        }

        private fun downloadBitmap(urlStr: String): Bitmap? {
            return try {
                val conn = (URL(urlStr).openConnection() as HttpURLConnection).apply {
                    connectTimeout = 10_000
                    readTimeout = 10_000
                }
                // Closes the stream after reading. A dead host fails after at most 10 s to
                // connect plus 10 s per read. Decoded with the same sampling as a local file.
                val bytes = conn.inputStream.use { it.readBytes() }
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                // Without this bounds pass, a full-size remote image would be decoded at full
                // resolution.
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                val sample = sampleSize(options, 320, 320)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
            } catch (e: Exception) {
                Log.w("ChatMessageAdapter", "downloadBitmap failed: $urlStr", e)
                null
            }
        }
    }
}
