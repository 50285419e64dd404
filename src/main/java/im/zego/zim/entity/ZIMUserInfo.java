/*
 * Holds a user's ID, name, avatar URL, extended data and info type, and converts them to and from
 * an Android Bundle. Every string starts empty and the type starts as BASIC_USER. fromBundleData
 * overwrites all five fields from their keys, and toBundle writes them back under the same keys,
 * so the key strings in both methods must stay identical for a round trip.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMUserInfoType;
import im.zego.zim.internal.util.ZIMBundleCodec;

public class ZIMUserInfo {

    public String userID;
    public String userName;
    public String userAvatarUrl;
    public String userExtendedData;
    public ZIMUserInfoType type;


    public ZIMUserInfo() {
        userID = "";
        userName = "";
        userAvatarUrl = "";
        userExtendedData = "";
        type = ZIMUserInfoType.BASIC_USER;
    }

    /**
     * Runs the no-argument constructor first so the strings are set to empty, then replaces only
     * the type.
     */
    public ZIMUserInfo(ZIMUserInfoType type) {
        this();
        this.type = type;
    }

    /**
     * Parsing goes through ZIMBundleCodec, not through fromBundleData below, so the two paths are
     * separate code.
     */
    public static ZIMUserInfo fromBundle(Bundle bundle) {
        return ZIMBundleCodec.parseZIMUserInfoFromBundle(bundle);
    }

    public void fromBundleData(Bundle bundle) {
        if (bundle == null) return;

        // Each getString returns the given default when the key is missing or maps to null, so an
        // empty bundle resets all four strings to empty instead of keeping earlier values.
        userID = bundle.getString("userID", "");
        userName = bundle.getString("userName", "");
        userAvatarUrl = bundle.getString("userAvatarUrl", "");
        userExtendedData = bundle.getString("userExtendedData", "");
        // The stored int goes back through getEnum. With no "type" key, the lookup gets
        // BASIC_USER's value, the same default the constructor uses.
        type = ZIMUserInfoType.getEnum(bundle.getInt("type", ZIMUserInfoType.BASIC_USER.value()));
    }

    /**
     * 用户信息类型
     * @return 用户信息类型
     */
    public ZIMUserInfoType getType() {
        return type;
    }

    /**
     * 用户头像 URL
     * @return 用户头像 URL
     */
    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    /**
     * 用户扩展信息
     * @return 用户扩展信息
     */
    public String getUserExtendedData() {
        return userExtendedData;
    }

    /**
     * 用户 ID
     * @return 用户 ID
     */
    public String getUserID() {
        return userID;
    }

    /**
     * 用户名
     * @return 用户名
     */
    public String getUserName() {
        return userName;
    }

    /**
     * 用户信息类型
     * @param type 用户信息类型
     */
    public void setType(ZIMUserInfoType type) {
        this.type = type;
    }

    /**
     * 用户头像 URL
     * @param userAvatarUrl 用户头像 URL
     */
    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    /**
     * 用户扩展信息
     * @param userExtendedData 用户扩展信息
     */
    public void setUserExtendedData(String userExtendedData) {
        this.userExtendedData = userExtendedData;
    }

    /**
     * 用户 ID
     * @param userID 用户 ID
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * 用户名
     * @param userName 用户名
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Bundle toBundle() {
        Bundle ret = new Bundle();
        ret.putString("userID", userID);
        ret.putString("userName", userName);
        ret.putString("userAvatarUrl", userAvatarUrl);
        ret.putString("userExtendedData", userExtendedData);
        // The enum is stored as its int value, which is the form fromBundleData passes back to
        // getEnum.
        ret.putInt("type", type.value());
        return ret;
    }

    public String toString() {
        return "ZIMUserInfo{" +
                "userID=" + userID +
                ", userName=" + userName +
                ", userAvatarUrl=" + userAvatarUrl +
                ", userExtendedData=" + userExtendedData +
                ", type=" + type +
                '}';
    }
}
