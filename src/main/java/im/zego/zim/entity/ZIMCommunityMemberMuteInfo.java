/*
 * Carries one member's mute state (a mute type enum, a channel ID string and a long expiry value)
 * and converts it to and from an Android Bundle. toBundle writes the three fields under the keys
 * muteType, channelID and muteExpiredTime, and fromBundleData reads the same keys back, so a round
 * trip through both keeps every field. The static fromBundle builds a default instance and then
 * fills it, so it returns an object even for a null bundle.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMCommunityMemberMuteType;

public class ZIMCommunityMemberMuteInfo {


    private ZIMCommunityMemberMuteType muteType ;

    private String channelID ;

    private long muteExpiredTime ;

    {
        // This initializer runs for every new instance before any constructor body, so an object
        // that never gets a bundle still reads as NONE, empty and 0.
        muteType  =  ZIMCommunityMemberMuteType.NONE;

        channelID  =  "";

        muteExpiredTime  =  0;


    }
    public void fromBundleData(Bundle bundleData) {

        // A null bundle leaves the defaults in place instead of throwing.
        if (bundleData == null) {
            return;
        }

        // The enum is stored as its int value; a missing key falls back to the value of NONE
        // before getEnum maps it back.
        this.muteType  =  ZIMCommunityMemberMuteType.getEnum(bundleData.getInt("muteType", ZIMCommunityMemberMuteType.NONE.value()));

        this.channelID  =  bundleData.getString("channelID", "");

        this.muteExpiredTime  =  bundleData.getLong("muteExpiredTime", 0);


    }

    public String getChannelID() {

        return this.channelID;
    }

    public long getMuteExpiredTime() {

        return this.muteExpiredTime;
    }

    public ZIMCommunityMemberMuteType getMuteType() {

        return this.muteType;
    }

    public void setChannelID(String channelID) {

        this.channelID = channelID;
    }

    public void setMuteExpiredTime(long muteExpiredTime) {

        this.muteExpiredTime = muteExpiredTime;
    }

    public void setMuteType(ZIMCommunityMemberMuteType muteType) {

        this.muteType = muteType;
    }

    public Bundle toBundle() {

        Bundle bundle = new Bundle();

        // muteType must be non-null here because value() is called on it.
        bundle.putInt("muteType", this.muteType.value());

        bundle.putString("channelID", this.channelID);

        bundle.putLong("muteExpiredTime", this.muteExpiredTime);


        return bundle;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ZIMCommunityMemberMuteInfo{");

        sb.append("muteType=").append(this.muteType);

        sb.append(", channelID=").append(this.channelID);

        sb.append(", muteExpiredTime=").append(this.muteExpiredTime);


        sb.append("}");
        return sb.toString();
    }


    public static ZIMCommunityMemberMuteInfo fromBundle(Bundle bundle) {
        ZIMCommunityMemberMuteInfo data = new ZIMCommunityMemberMuteInfo();
        data.fromBundleData(bundle);
        return data;
    }

}
