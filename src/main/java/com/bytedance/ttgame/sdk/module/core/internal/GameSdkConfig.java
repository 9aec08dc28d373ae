/*
 * Keeps the SDK's login and session state in static fields, so every caller in the process reads
 * and writes one shared copy: identity values (unique id, user id, access token, adid), role and
 * server fields, login-mode strings and logout or visitor flags. setUniqueId accepts a non-empty
 * id, records it as the last id through saveUniqueIdLast and then calls aym.IU. getsUniqueIdLast
 * and getAdid return the in-memory value when it is non-empty and otherwise read it back through
 * aty.a under the same key that aty.c was given. resetUserInfo clears only the core identity
 * fields.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.aty;
import g.main.aym;

import java.util.UUID;

public class GameSdkConfig {
    public static final int OVERSEA_AID = 1782;
    public static final int DOMESTIC_AID = 1781;
    public static final int DOMESTIC_SDK_APP_ID = 2292;
    public static final int OVERSEA_SDK_APP_ID = 2293;
    public static final String GLOBAL_SDK_VERSION = "2.9.0-alpha19";
    public static final String SDK_VERSION = GLOBAL_SDK_VERSION;
    public static final String LOGOUT_BROADCAST_ACTION = "com.bytedance.ttgame.module.account.LOGOUT";
    public static final String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";

    /**
     * Null until saveUniqueIdLast runs in this process, which is why getsUniqueIdLast falls back
     * to aty.a under "unique_id_last".
     */
    private static String uniqueIdLast;
    private static String uniqueId = "";
    private static String accessToken = "";
    private static String adid = "";
    /**
     * Starts at 0, and resetUserInfo sets it back to 0.
     */
    private static long userId;
    private static String loginWay;
    private static String awemeName;
    public static String serverID = "";
    public static String roleId = "";

    public static String roleName = "";

    private static String userCreateTime = "";
    private static boolean isVerify = false;
    private static String gmPatchVersion = "";
    private static String loginId = "";
    private static int uiFlag;
    public static String boeHeader;

    /**
     * These accessors come before their fields at the lines below, which Java allows because
     * static fields are visible throughout the class regardless of declaration order.
     */
    public static boolean isIsSwitchLogout() {
        return isSwitchLogout;
    }

    public static void setIsSwitchLogout(boolean isSwitchLogout) {
        GameSdkConfig.isSwitchLogout = isSwitchLogout;
    }

    public static boolean isIsExitLogout() {
        return isExitLogout;
    }

    public static void setIsExitLogout(boolean isExitLogout) {
        GameSdkConfig.isExitLogout = isExitLogout;
    }

    private static boolean isSwitchLogout = false;
    private static boolean isExitLogout = false;

    public static boolean isIsCreateVisitor() {
        return isCreateVisitor;
    }

    public static void setIsCreateVisitor(boolean isCreateVisitor) {
        GameSdkConfig.isCreateVisitor = isCreateVisitor;
    }

    private static boolean isCreateVisitor = false;
    private static String loginType;

    private static String phoneLoginType;



    /**
     * Returns true only for a non-empty id. A null or empty id is still stored in uniqueId, but
     * the last id and aym.IU are skipped, so the previous id survives: after setUniqueId("u1")
     * then setUniqueId(""), getUniqueId() is "" while getsUniqueIdLast() is still "u1".
     */
    public static boolean setUniqueId(String uniqueId) {
        if (!TextUtils.isEmpty(uniqueId)) {
            GameSdkConfig.uniqueId = uniqueId;
            saveUniqueIdLast(uniqueId);
            aym.IU();
            return true;
        } else {
            GameSdkConfig.uniqueId = uniqueId;
            return false;
        }
    }

    public static String getUniqueId() {
        return uniqueId;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        GameSdkConfig.accessToken = accessToken;
    }

    /**
     * Sets the field and passes the same value to aty.c under key "adid", the key getAdid falls
     * back to.
     */
    public static void setAdid(String adid) {
        GameSdkConfig.adid = adid;
        aty.c("adid", adid, SdkCoreData.getInstance().getAppContext());
    }

    /**
     * A null or empty field is not treated as final: the value is then looked up with aty.a under
     * "adid", with "" as the default.
     */
    public static String getAdid() {
        if (!StringUtil.isNullOrEmpty(adid)) {
            return adid;
        }
        return aty.a("adid", SdkCoreData.getInstance().getAppContext(), "");
    }

    public static String getsUniqueIdLast() {
        if (!StringUtil.isNullOrEmpty(uniqueIdLast)) {
            return uniqueIdLast;
        }

        return aty.a("unique_id_last", SdkCoreData.getInstance().getAppContext(), "");
    }

    /**
     * Sets the cache and passes the id to aty.c under the key getsUniqueIdLast reads, so both
     * paths return the same id.
     */
    private static void saveUniqueIdLast(String uniqueIdLast) {
        GameSdkConfig.uniqueIdLast = uniqueIdLast;
        aty.c("unique_id_last", uniqueIdLast, SdkCoreData.getInstance().getAppContext());
    }

    public static long getsUserId() {
        return userId;
    }

    public static void setsUserId(long userId) {
        GameSdkConfig.userId = userId;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String loginWay) {
        GameSdkConfig.loginWay = loginWay;
    }

    public static String getAwemeName() {
        return awemeName;
    }

    public static void setAwemeName(String awemeName) {
        GameSdkConfig.awemeName = awemeName;
    }

    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String userCreateTime) {
        GameSdkConfig.userCreateTime = userCreateTime;
    }

    public static boolean getsIsVerify() {
        return isVerify;
    }

    public static void setsIsVerify(boolean isVerify) {
        GameSdkConfig.isVerify = isVerify;
    }

    public static void setGMPatchVersion(String gmPatchVersion) {
        GameSdkConfig.gmPatchVersion = gmPatchVersion;
    }

    public static String getGMPatchVersion() {
        return gmPatchVersion;
    }

    public static String getLoginId() {
        return loginId;
    }

    /**
     * Takes no argument: each call replaces loginId with a new random UUID string, and getLoginId
     * returns "" until the first call.
     */
    public static void setLoginId() {
        loginId = UUID.randomUUID().toString();
    }

    public static int getUiFlag() {
        return uiFlag;
    }

    public static void setUiFlag(int uiFlag) {
        GameSdkConfig.uiFlag = uiFlag;
    }

    public static void setLoginType(String loginType) {
        GameSdkConfig.loginType = loginType;
    }

    public static String getLoginType() {
        return loginType;
    }

    public static String getPhoneLoginType() {
        return phoneLoginType;
    }

    public static void setPhoneLoginType(String phoneLoginType) {
        GameSdkConfig.phoneLoginType = phoneLoginType;
    }

    /**
     * Resets only uniqueId, userId, accessToken, loginWay and isVerify. uniqueIdLast, adid, role
     * and server fields, loginType and the logout flags keep their values, so getsUniqueIdLast
     * still returns the id from before the reset.
     */
    public static void resetUserInfo() {
        uniqueId = "";
        userId = 0;
        accessToken = "";
        loginWay = null;
        isVerify = false;
    }
}
