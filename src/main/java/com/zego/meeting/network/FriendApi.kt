/*
 * Lists the friend endpoints, each of which names the caller in an X-Device-Id header. getFriends
 * is the only read. Every other call defaults its tag to NoFailoverOnTimeout. Block and unblock
 * share one path and are told apart only by PUT and DELETE.
 */
package com.zego.meeting.network

import com.zego.meeting.network.model.FriendData
import com.zego.meeting.network.model.FriendListData
import com.zego.meeting.network.model.FriendRequestBody
import com.zego.meeting.network.model.FriendRequestData
import com.zego.meeting.network.model.FriendResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Tag

/** 好友接口，按设备 ID 识别身份；会改变状态的请求超时不换线路重发。 */
interface FriendApi {
    /**
     * The only call here with no no-failover tag; it changes nothing on the server.
     */
    @GET("friends")
    suspend fun getFriends(@Header(DEVICE_ID) deviceId: String): FriendResponse<FriendListData>

    @POST("friends/requests")
    suspend fun sendFriendRequest(
        @Header(DEVICE_ID) deviceId: String,
        @Body body: FriendRequestBody,
        @Tag tag: NoFailoverOnTimeout? = NoFailoverOnTimeout,
    ): FriendResponse<FriendRequestData>

    @POST("friends/requests/{fromId}/accept")
    suspend fun acceptFriendRequest(
        @Header(DEVICE_ID) deviceId: String,
        @Path("fromId") fromId: String,
        @Tag tag: NoFailoverOnTimeout? = NoFailoverOnTimeout,
    ): FriendResponse<FriendData>

    @POST("friends/requests/{fromId}/reject")
    suspend fun rejectFriendRequest(
        @Header(DEVICE_ID) deviceId: String,
        @Path("fromId") fromId: String,
        @Tag tag: NoFailoverOnTimeout? = NoFailoverOnTimeout,
    ): FriendResponse<FriendRequestData>

    @PUT("friends/blocks/{userId}")
    suspend fun blockFriend(
        @Header(DEVICE_ID) deviceId: String,
        @Path("userId") userId: String,
        @Tag tag: NoFailoverOnTimeout? = NoFailoverOnTimeout,
    ): FriendResponse<FriendData>

    /**
     * Unblock and remove return FriendResponse<Any>, so their data payload stays untyped for
     * callers.
     */
    @DELETE("friends/blocks/{userId}")
    suspend fun unblockFriend(
        @Header(DEVICE_ID) deviceId: String,
        @Path("userId") userId: String,
        @Tag tag: NoFailoverOnTimeout? = NoFailoverOnTimeout,
    ): FriendResponse<Any>

    @DELETE("friends/{friendId}")
    suspend fun removeFriend(
        @Header(DEVICE_ID) deviceId: String,
        @Path("friendId") friendId: String,
        @Tag tag: NoFailoverOnTimeout? = NoFailoverOnTimeout,
    ): FriendResponse<Any>

    companion object {
        // Header name used by every method above.
        const val DEVICE_ID = "X-Device-Id"
    }
}
