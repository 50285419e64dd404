/*
 * Shows a full-screen chat dialog that merges fetched history, live pushes and the user's own
 * sends into one list ordered by timestamp. The fragment's messageList is the source of truth:
 * every change edits it and submits a fresh copy to the ListAdapter, while upload percentages live
 * separately in uploadProgress and repaint single rows. Outgoing text and images first appear as
 * placeholders with "local_" ids, then are swapped for the server's message on success; failed
 * images are flagged uploadFailed. A clear event raises lastClearTs, which then filters history,
 * live messages and late server replies. ChatService results are moved onto the UI thread with
 * requireActivity().runOnUiThread before the list is touched.
 */
package com.zego.meeting.ui.chat

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zego.meeting.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.LinkedHashMap
import java.util.UUID

/**
 * Full-screen chat overlay fragment.
 */
class ChatPanelFragment : DialogFragment(), ChatService.ChatCallback {

    /**
     * Bound in initViews. These are lateinit, so any use before onViewCreated throws.
     */
    private lateinit var rvMessages: RecyclerView
    private lateinit var etInput: EditText
    private lateinit var btnSend: Button
    private lateinit var btnPickImage: ImageButton
    private lateinit var btnClose: ImageView
    private lateinit var btnClearChat: TextView

    private lateinit var adapter: ChatMessageAdapter

    /** The panel's messages. Every update edits this list and hands the adapter a copy, since
     *  adapter.currentList changes only after the previous diff has landed. */
    private val messageList = ArrayList<ChatMessage>()

    /** tracking image upload progress: messageId → percent */
    private val uploadProgress: MutableMap<String, Int> = LinkedHashMap()

    /**
     * Read by keyboardLayoutListener and set to null in onDestroyView, so a layout pass that
     * arrives late returns early instead of padding a dead view.
     */
    private var rootView: View? = null

    /** Whether the current user is the room host (set before show()) */
    var isHost: Boolean = false

    /** Callback when host confirms clearing all chat */
    var onClearChat: (() -> Unit)? = null

    /** Timestamp of the last chat-cleared event; messages older than this are discarded */
    private var lastClearTs: Long = 0L

    // 系统相册选择器，选中图片后交给 handlePickedImage
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) handlePickedImage(uri)
        }

    /**
     * A transparent window background means only the inflated layout is drawn, so the panel can
     * fill the screen without the default dialog frame.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_chat_panel, container, false)
    }

    /**
     * initViews must run first because setupListeners, the touch listener and the history merge
     * all use the lateinit fields. The callback is registered before the history fetch, so a
     * message pushed during the fetch is not lost; the merge skips ids already in the list, so
     * that message is not shown twice.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rootView = view
        initViews(view)
        setupListeners()

        // 点击消息列表区域收起软键盘
        rvMessages.setOnTouchListener { v, _ ->
            val imm =
                v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(etInput.windowToken, 0)
            // Returning false leaves the touch unconsumed, so the list still scrolls normally.
            false
        }

        ChatService.setCallback(this)
        fetchHistoryMessages()
    }

    override fun onStart() {
        super.onStart()
        // 让面板占满全屏
        dialog?.window?.let { window ->
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            // With ADJUST_NOTHING the window is never resized for the keyboard, so
            // keyboardLayoutListener's bottom padding is the only thing that lifts the input row.
            window.setGravity(Gravity.BOTTOM)
            // 窗口不随键盘调整，由 keyboardLayoutListener 通过 padding 顶起布局
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            )
            // Removed first, so that each start leaves a single copy registered.
            window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)
            // 监听 DecorView 可见区域变化，置根布局底部到键盘上方
            window.decorView.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
            Log.d(TAG, "onStart: window fullscreen + keyboard listener registered")
        }
    }

    /**
     * The last padding that was applied. Because setPadding triggers another global layout,
     * comparing against this value keeps the listener from reapplying the same padding on every
     * pass.
     */
    private var lastKeyboardHeight = 0

    private val keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val d = dialog ?: return@OnGlobalLayoutListener
        val w = d.window ?: return@OnGlobalLayoutListener
        val decor = w.decorView
        val root = rootView ?: return@OnGlobalLayoutListener

        val rect = Rect()
        decor.getWindowVisibleDisplayFrame(rect)
        // The keyboard height is the gap between the screen bottom and the visible frame. Example:
        // screen 2400, rect.bottom 1500 gives 900, which is above 2400 * 0.15 = 360, so the
        // padding is 900. A 100 px navigation bar (rect.bottom 2300) stays under the threshold, so
        // the padding is 0.
        val screenHeight = resources.displayMetrics.heightPixels
        val keyboardHeight = screenHeight - rect.bottom
        val isVisible = keyboardHeight > screenHeight * 0.15
        val newPadding = if (isVisible) keyboardHeight else 0

        if (newPadding != lastKeyboardHeight) {
            lastKeyboardHeight = newPadding
            Log.d(
                TAG,
                "Keyboard: visible=$isVisible, kbHeight=$keyboardHeight, padding=$newPadding"
            )
            // 仅通过 padding 将根布局顶起
            root.setPadding(0, 0, 0, newPadding)
        }
    }

    override fun onDestroyView() {
        // Removed before super, which dismisses the dialog and clears the reference.
        dialog?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(
            keyboardLayoutListener
        )
        super.onDestroyView()
        // Clearing the callback stops ChatService replies from reaching this fragment once its
        // views are gone; the isAdded checks in each callback cover replies that are already in
        // flight.
        rootView = null
        ChatService.setCallback(null)
    }

    // ==================== UI setup ====================

    private fun initViews(view: View) {
        rvMessages = view.findViewById(R.id.rv_messages)
        etInput = view.findViewById(R.id.et_input)
        btnSend = view.findViewById(R.id.btn_send)
        btnPickImage = view.findViewById(R.id.btn_pick_image)
        btnClose = view.findViewById(R.id.btn_close)
        btnClearChat = view.findViewById(R.id.btn_clear_chat)

        // The adapter pulls its data through three lambdas: the upload percent looked up by
        // message id (null when none), a retry action for failed images, and
        // ChatService.ensureLocalImage for a message id.
        adapter = ChatMessageAdapter(
            { msg -> uploadProgress[msg.id] },
            { msg -> retryImageMessage(msg) },
            { msg -> ChatService.ensureLocalImage(msg.id) })
        // stackFromEnd anchors a short list to the bottom, next to the input row, as a chat log
        // expects.
        val layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = true }
        rvMessages.layoutManager = layoutManager
        rvMessages.adapter = adapter
    }

    private fun setupListeners() {
        btnClose.setOnClickListener(ChatPanelClickListener(this, 0))
        btnSend.setOnClickListener(ChatPanelClickListener(this, 1))
        btnPickImage.setOnClickListener(ChatPanelClickListener(this, 2))
        // 仅 host 可见
        setupClearButton()
    }

    /**
     * isHost and onClearChat are read only here, during onViewCreated. Setting them after the view
     * exists leaves the button without a listener and its visibility unchanged.
     */
    private fun setupClearButton() {
        if (!isHost || onClearChat == null) return
        btnClearChat.visibility = View.VISIBLE
        btnClearChat.setOnClickListener(ChatPanelClickListener(this, 3))
    }

    // ==================== History ====================

    private fun fetchHistoryMessages() {
        // The isAdded check drops a late result after the fragment is detached. Example: with
        // lastClearTs = 1000, history at 900 and 1200 keeps only the message at 1200.
        ChatService.fetchHistory { messages ->
            if (!isAdded) return@fetchHistory

            // Drop messages from before the current clear epoch
            val filtered = messages.filter { it.timestamp > lastClearTs }
            if (filtered.isEmpty()) {
                Log.d(TAG, "fetchHistory: empty (total=${messages.size}, afterClearFilter=${filtered.size})")
                return@fetchHistory
            }

            // Merges by id, so messages already added live or as sent replies are not duplicated.
            // Placeholders stay, because their "local_" ids never match history entries.
            val existingIds = messageList.map { it.id }.toHashSet()
            filtered.forEach { msg ->
                if (msg.id !in existingIds) messageList.add(msg)
            }
            // 保证消息按时间戳升序展示（最早在顶部，最新在底部）
            if (messageList.size > 1) {
                // sortBy is stable, so messages with equal timestamps keep their insertion order.
                messageList.sortBy { it.timestamp }
            }
            val merged = messageList.toList()
            // The second argument is the ListAdapter commit callback. It runs only after the diff
            // is applied, so any scroll it does sees the merged rows.
            adapter.submitList(merged, ChatHistoryTaskRunnable(merged, this))
            Log.d(TAG, "fetchHistory loaded ${filtered.size} messages")
        }
    }

    // ==================== Send ====================

    private fun sendTextMessage(text: String) {
        // A random UUID keeps placeholders distinct when several sends are in flight at once.
        val placeholderId = "local_${UUID.randomUUID()}"
        appendMessage(
            ChatMessage(
                placeholderId,
                "",
                "",
                MessageType.TEXT,
                text,
                null,
                null,
                System.currentTimeMillis(),
                true
            )
        )
        // The input is cleared as soon as the placeholder is shown, before the send result is
        // known.
        etInput.text.clear()

        ChatService.sendText(text, object : ChatService.SendCallback {
            override fun onSuccess(message: ChatMessage) {
                // Checked before hopping threads, because runOnUiThread calls requireActivity,
                // which throws once the fragment is detached.
                if (!isAdded) return
                runOnUiThread {
                    replacePlaceholder(placeholderId, message)
                    Log.d(TAG, "Text sent: ${message.id}")
                }
            }

            override fun onFailure(error: String) {
                if (!isAdded) return
                runOnUiThread(ChatTaskRunnable(1, error, this@ChatPanelFragment))
            }
        })
    }

    /** 从系统相册选图后：复制到缓存目录作为本地回显，再上传 */
    private fun handlePickedImage(uri: Uri) {
        // The placeholder is added before the file copy, so the bubble appears at once; its image
        // path is filled in after the copy finishes.
        val placeholderId = "local_${UUID.randomUUID()}"
        appendMessage(
            ChatMessage(
                placeholderId,
                "",
                "",
                MessageType.IMAGE,
                null,
                null,
                null,
                System.currentTimeMillis(),
                true
            )
        )

        // Tied to the view lifecycle, so the coroutine is cancelled if the view is destroyed while
        // the copy runs on IO.
        viewLifecycleOwner.lifecycleScope.launch {
            // 在后台线程复制文件
            // filePath = 缓存副本路径，用于气泡回显
            val filePath = withContext(Dispatchers.IO) {
                ChatService.copyUriToCache(requireContext(), uri)
            }
            // A null or empty path means the copy failed. The user sees a toast and the
            // placeholder is removed, so no upload is attempted.
            if (filePath.isNullOrEmpty()) {
                Toast.makeText(requireContext(), R.string.chat_image_copy_failed, Toast.LENGTH_SHORT)
                    .show()
                removeMessage(placeholderId)
                return@launch
            }

            // Storing the cached path lets the bubble render the local copy and gives
            // retryImageMessage a file to re-upload.
            updateMessage(placeholderId) { it.copy(imagePath = filePath) }

            ChatService.sendImage(filePath, object : ChatService.SendCallback {
                override fun onSuccess(message: ChatMessage) {
                    if (!isAdded) return
                    runOnUiThread(ImageSendTaskRunnable(this@ChatPanelFragment, placeholderId, message, filePath, 0))
                }

                override fun onFailure(error: String) {
                    if (!isAdded) return
                    runOnUiThread(ImageRetryTaskRunnable(this@ChatPanelFragment, placeholderId, error, 0))
                }
            }) { progress ->
                if (isAdded) {
                    uploadProgress[placeholderId] = progress
                    refreshItem(placeholderId)
                }
            }
        }
    }

    /**
     * 重试单张图片发送。
     * 使用 imagePath 指向的本地文件重新上传。
     */
    private fun retryImageMessage(msg: ChatMessage) {
        // A retry needs the cached local file. Without one the method returns silently and the
        // message stays marked as failed.
        val localPath = msg.imagePath
        if (localPath.isNullOrEmpty()) {
            Log.w(TAG, "retryImageMessage: no local image path, id=${msg.id}")
            return
        }
        val retryId = msg.id
        Log.d(TAG, "retryImageMessage: id=$retryId, path=$localPath")
        // The failed flag is cleared and progress reset to 0 before resending, so the row shows a
        // fresh upload rather than the error state.
        updateMessage(retryId) { it.copy(uploadFailed = false) }
        uploadProgress[retryId] = 0
        refreshItem(retryId)

        ChatService.sendImage(localPath, object : ChatService.SendCallback {
            override fun onSuccess(message: ChatMessage) {
                if (!isAdded) return
                runOnUiThread(ImageSendTaskRunnable(this@ChatPanelFragment, retryId, message, localPath, 1))
            }

            override fun onFailure(error: String) {
                if (!isAdded) return
                runOnUiThread(ImageRetryTaskRunnable(this@ChatPanelFragment, retryId, error, 1))
            }
        }, true) { progress ->
            if (isAdded) {
                uploadProgress[retryId] = progress
                refreshItem(retryId)
            }
        }
    }

    // ==================== List helpers ====================

    private fun appendMessage(message: ChatMessage) {
        // Unlike the other list helpers, this one passes a commit callback, so only appends and
        // history merges attach a post-commit runnable.
        messageList.add(message)
        val list = messageList.toList()
        adapter.submitList(list, ChatHistoryTaskRunnable(this, list))
    }

    private fun replacePlaceholder(
        placeholderId: String, serverMessage: ChatMessage, preserveImagePath: String? = null
    ) {
        // Three cases. The placeholder is already gone: the reply is dropped if it predates the
        // last clear, otherwise appended if new. The server id is already listed, for example
        // pushed live first: the placeholder is just removed. Otherwise the placeholder row is
        // replaced in place, keeping the local image path when one is given.
        val idx = messageList.indexOfFirst { it.id == placeholderId }
        if (idx < 0) {
            // Placeholder already gone (e.g. cleared by host) — drop stale reply
            if (serverMessage.timestamp <= lastClearTs) {
                Log.d(TAG, "Drop server reply before clear: id=${serverMessage.id}")
                return
            }
            if (messageList.none { it.id == serverMessage.id }) appendMessage(serverMessage)
            return
        }
        if (messageList.any { it.id == serverMessage.id }) messageList.removeAll { it.id == placeholderId }
        else {
            val replacement = if (preserveImagePath != null) {
                serverMessage.copy(imagePath = preserveImagePath)
            } else serverMessage
            // Example: local_x at index 3 with server id 42 not yet listed; row 3 becomes message
            // 42, carrying the local imagePath for images.
            messageList[idx] = replacement
        }
        adapter.submitList(messageList.toList())
    }

    private fun updateMessage(messageId: String, updater: (ChatMessage) -> ChatMessage) {
        val idx = messageList.indexOfFirst { it.id == messageId }
        if (idx >= 0) {
            messageList[idx] = updater(messageList[idx])
            adapter.submitList(messageList.toList())
        }
    }

    /**
     * Positions come from adapter.currentList, not messageList, because notifyItemChanged must
     * address the rows actually displayed. A row whose diff hasn't landed yet gives -1 and is
     * skipped.
     */
    private fun refreshItem(messageId: String) {
        val idx = adapter.currentList.indexOfFirst { it.id == messageId }
        if (idx < 0) return
        adapter.notifyItemChanged(idx)
    }

    private fun removeMessage(messageId: String) {
        messageList.removeAll { it.id == messageId }
        adapter.submitList(messageList.toList())
    }

    // ==================== ChatCallback ====================

    override fun onMessageReceived(message: ChatMessage) {
        if (!isAdded) return
        runOnUiThread(ChatTaskRunnable(0, message, this))
    }

    /**
     * lastClearTs only moves forward. If a clear at 2000 is followed by a late event for 1500, it
     * stays 2000, so messages between the two stay hidden.
     */
    override fun onChatCleared(clearTs: Long) {
        if (!isAdded) return
        runOnUiThread {
            if (clearTs > lastClearTs) lastClearTs = clearTs
            // Progress entries are dropped along with the messages, so no stale percent can attach
            // to a reused id.
            uploadProgress.clear()
            messageList.clear()
            adapter.submitList(emptyList())
            Toast.makeText(requireContext(), R.string.toast_chat_cleared, Toast.LENGTH_SHORT).show()
            Log.i(TAG, "Chat cleared by host: clearTs=$clearTs")
        }
    }

    /**
     * Set on disconnect so that onConnected acts only on a reconnect; the first connection after
     * the panel opens does nothing visible.
     */
    private var wasDisconnected = false

    override fun onConnected() {
        if (!isAdded) return
        Log.d(TAG, "Chat WebSocket connected")
        if (wasDisconnected) {
            wasDisconnected = false
            runOnUiThread(ChatPanelTaskRunnable(this, 1))
        }
    }

    override fun onDisconnected() {
        if (!isAdded) return
        Log.w(TAG, "Chat WebSocket disconnected")
        wasDisconnected = true
        runOnUiThread(ChatPanelTaskRunnable(this, 0))
    }

    /**
     * requireActivity throws when the fragment is detached, which is why each caller checks
     * isAdded first.
     */
    private fun runOnUiThread(block: Runnable) {
        requireActivity().runOnUiThread(block)
    }

    companion object {
        private const val TAG = "ChatPanelFragment"

        @JvmStatic
        fun onCloseClicked(fragment: ChatPanelFragment, v: View) = fragment.dismiss()

        @JvmStatic
        fun onSendClicked(fragment: ChatPanelFragment, v: View) {
            // The text is trimmed before sending, so whitespace-only input is ignored and
            // surrounding spaces are never sent.
            val text = fragment.etInput.text.toString().trim()
            if (text.isEmpty()) return
            fragment.sendTextMessage(text)
        }

        @JvmStatic
        fun onPickImageClicked(fragment: ChatPanelFragment, v: View) {
            fragment.pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        @JvmStatic
        fun onClearButtonClicked(fragment: ChatPanelFragment, v: View) {
            // Confirmation is required; only the positive button's listener can lead to
            // onClearChat, while the negative button just closes the dialog.
            AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.chat_clear_title)
                .setMessage(R.string.chat_clear_confirm).setPositiveButton(R.string.chat_clear_action, ChatDialogClickListener(0, fragment))
                .setNegativeButton(R.string.chat_close, null).show()
        }

        @JvmStatic
        fun onClearConfirmed(fragment: ChatPanelFragment, dialog: DialogInterface, which: Int) {
            fragment.onClearChat?.invoke()
        }

        @JvmStatic
        fun scrollToLast(fragment: ChatPanelFragment, merged: List<ChatMessage>) {
            // Returns without scrolling when the list is empty, since position -1 is not valid.
            if (merged.isNotEmpty()) fragment.rvMessages.scrollToPosition(merged.size - 1)
        }

        @JvmStatic
        fun scrollToLastItem(fragment: ChatPanelFragment, list: List<ChatMessage>) {
            fragment.rvMessages.scrollToPosition(list.size - 1)
        }

        @JvmStatic
        fun showSendFailure(error: String, fragment: ChatPanelFragment) {
            Log.w(TAG, "Text send failed: $error")
            // The toast shows the service's error string after a fixed prefix.
            Toast.makeText(fragment.requireContext(), "发送失败: $error", Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun replaceWithSentImage(fragment: ChatPanelFragment, placeholderId: String, message: ChatMessage, filePath: String) {
            // Progress is removed before the swap, so the new row binds without a percentage.
            fragment.uploadProgress.remove(placeholderId)
            // 保留本地 filePath 作为回显
            fragment.replacePlaceholder(placeholderId, message, filePath)
            Log.d(TAG, "Image sent: ${message.id}")
        }

        @JvmStatic
        fun markImageSendFailed(fragment: ChatPanelFragment, placeholderId: String, error: String) {
            fragment.uploadProgress.remove(placeholderId)
            // Sets uploadFailed rather than removing the row, which keeps the local image and lets
            // the user retry through the adapter's retry lambda.
            fragment.updateMessage(placeholderId) { it.copy(uploadFailed = true) }
            Log.w(TAG, "Image send failed: $error")
        }

        @JvmStatic
        fun replaceWithRetriedImage(fragment: ChatPanelFragment, retryId: String, message: ChatMessage, localPath: String) {
            // A successful retry goes through the same placeholder replacement as a first send,
            // keeping the local path for display.
            fragment.uploadProgress.remove(retryId)
            fragment.replacePlaceholder(retryId, message, localPath)
            Log.d(TAG, "Image retry sent: ${message.id}")
        }

        @JvmStatic
        fun markRetryFailed(fragment: ChatPanelFragment, retryId: String, error: String) {
            // On failure the progress entry is dropped and the row returns to the failed state, so
            // it can be retried again.
            fragment.uploadProgress.remove(retryId)
            fragment.updateMessage(retryId) { it.copy(uploadFailed = true) }
            Log.w(TAG, "Image retry failed: $error")
        }

        /**
         * The comparison is <=, so a message stamped exactly at the clear time counts as cleared.
         * Example: lastClearTs 1000 drops 1000 and keeps 1001.
         */
        @JvmStatic
        fun handleReceivedMessage(message: ChatMessage, fragment: ChatPanelFragment) {
            // Drop messages from before the current clear epoch
            if (message.timestamp <= fragment.lastClearTs) {
                Log.d(TAG, "Drop stale message before clear: id=${message.id}")
                return
            }
            // 跳过已在列表中的消息
            if (fragment.messageList.none { it.id == message.id }) fragment.appendMessage(message)
        }

        @JvmStatic
        fun showDisconnectedToast(fragment: ChatPanelFragment) {
            // Shown on every disconnect callback while the fragment is added, whether or not a
            // previous disconnect was already reported.
            Toast.makeText(
                fragment.requireContext(),
                R.string.toast_chat_disconnected,
                Toast.LENGTH_SHORT
            ).show()
        }

        @JvmStatic
        fun showReconnectedToast(fragment: ChatPanelFragment) {
            Toast.makeText(
                fragment.requireContext(),
                R.string.toast_chat_reconnected,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
