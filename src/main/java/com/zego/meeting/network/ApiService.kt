/*
 * Declares the meeting backend's endpoints for Retrofit. Every call is a suspend function that
 * returns the server's ApiResponse wrapper, and ApiClient builds the single implementation.
 * Inheriting FriendApi puts the friend endpoints on the same instance. A @Tag parameter is
 * attached to the OkHttp request, keyed by its declared type, so interceptors can look up
 * NoFailoverOnTimeout. Callers may pass null to send the request without that tag.
 */
package com.zego.meeting.network

import com.zego.meeting.network.model.ApiResponse
import com.zego.meeting.network.model.ChatClearData
import com.zego.meeting.network.model.CreateRoomData
import com.zego.meeting.network.model.CreateRoomRequest
import com.zego.meeting.network.model.KickData
import com.zego.meeting.network.model.KickRequest
import com.zego.meeting.network.model.LockRoomData
import com.zego.meeting.network.model.LockRoomRequest
import com.zego.meeting.network.model.LoginData
import com.zego.meeting.network.model.LoginRequest
import com.zego.meeting.network.model.RoomInfo
import com.zego.meeting.network.model.StatusData
import com.zego.meeting.network.model.TokenData
import com.zego.meeting.network.model.TokenRequest
import com.zego.meeting.network.model.VerifyData
import com.zego.meeting.network.model.VerifyRequest
import com.zego.meeting.network.model.ZimTokenData
import com.zego.meeting.network.model.ZimTokenRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Tag

/** 会议后端接口（相对 `/api/`）。 */
interface ApiService : FriendApi {
    @POST("auth/login")
    suspend fun login(@Body body: LoginRequest): ApiResponse<LoginData>

    /** 不幂等：超时可能已建好房间，因此不换线路重发。 */
    @POST("rooms")
    suspend fun createRoom(
        @Body body: CreateRoomRequest,
        @Tag tag: NoFailoverOnTimeout? = NoFailoverOnTimeout,
    ): ApiResponse<CreateRoomData>

    /**
     * generateRoomToken and refreshToken post the same TokenRequest body and differ only in path.
     */
    @POST("rooms/{roomId}/token")
    suspend fun generateRoomToken(@Path("roomId") roomId: String, @Body body: TokenRequest): ApiResponse<TokenData>

    @GET("rooms/{roomId}")
    suspend fun getRoomInfo(@Path("roomId") roomId: String): ApiResponse<RoomInfo>

    @POST("rooms/{roomId}/verify")
    suspend fun verifyRoom(@Path("roomId") roomId: String, @Body body: VerifyRequest): ApiResponse<VerifyData>

    @POST("rooms/{roomId}/token/refresh")
    suspend fun refreshToken(@Path("roomId") roomId: String, @Body body: TokenRequest): ApiResponse<TokenData>

    /**
     * Takes no body; the room is identified only by the path segment.
     */
    @POST("rooms/{roomId}/end")
    suspend fun endRoom(@Path("roomId") roomId: String): ApiResponse<StatusData>

    @POST("rooms/{roomId}/kick")
    suspend fun kickParticipant(@Path("roomId") roomId: String, @Body body: KickRequest): ApiResponse<KickData>

    @POST("rooms/{roomId}/lock")
    suspend fun lockRoom(@Path("roomId") roomId: String, @Body body: LockRoomRequest): ApiResponse<LockRoomData>

    @POST("rooms/{roomId}/chat/clear")
    suspend fun clearChatMessages(@Path("roomId") roomId: String): ApiResponse<ChatClearData>

    /**
     * Exchanges the device ID for a user ID and token, which DmService.login passes on to the ZIM
     * SDK login.
     */
    @POST("im/token")
    suspend fun getZimToken(@Body body: ZimTokenRequest): ApiResponse<ZimTokenData>
}
