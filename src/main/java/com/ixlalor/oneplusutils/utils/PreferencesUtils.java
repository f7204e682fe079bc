/*
 * Process-wide singleton over one private SharedPreferences file holding login, user, location and
 * settings values, with the password kept only in memory. init must run before any other method,
 * because every accessor dereferences sp. Writes use apply(), which saves to disk asynchronously,
 * but later reads in the same process already see the new values. clear wipes everything except
 * the privacy agreement and push flags.
 */
package com.ixlalor.oneplusutils.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储；字符串取值不会返回null
 */
public class PreferencesUtils {

    /**
     * Name of the preferences file. Changing it leaves previously stored values in the old file,
     * where they are no longer read.
     */
    private static final String NAME = "oneplusutils_preferences";
    private static final String AGREE_PRIVACY_AGREEMENT = "agreePrivacyAgreement";
    private static final String PUSH_STATUS = "pushStatus";

    private static final PreferencesUtils instance = new PreferencesUtils();
    /**
     * volatile makes the SharedPreferences set by init visible to threads that call accessors
     * later.
     */
    private volatile SharedPreferences sp;
    /**
     * Starts as "" and is lost when the process ends, so after a restart getPassWord returns ""
     * until it is set again.
     */
    private volatile String passWord = "";//登录密码只留在内存中, 不写入本地存储

    private PreferencesUtils() {
    }

    public static PreferencesUtils getInstance() {
        return instance;
    }

    public void init(Context context) {
        // The application context is used so the singleton does not hold on to an Activity passed
        // in as context.
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private String getString(String key) {
        return sp.getString(key, "");
    }

    private void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * 清除登录信息，保留隐私协议与推送开关
     */
    public void clear() {
        // Both flags are read before clearing. Editor.clear() takes effect before the puts in the
        // same edit regardless of call order, so the two re-added values survive.
        boolean agree = isAgreePrivacyAgreement();
        boolean push = getPushStatus();
        passWord = "";
        sp.edit().clear()
                .putBoolean(AGREE_PRIVACY_AGREEMENT, agree)
                .putBoolean(PUSH_STATUS, push)
                .apply();
    }

    public boolean isAgreePrivacyAgreement() {
        // Defaults to false, so a fresh install counts as not having agreed.
        return sp.getBoolean(AGREE_PRIVACY_AGREEMENT, false);
    }

    public void setAgreePrivacyAgreement(boolean agree) {
        putBoolean(AGREE_PRIVACY_AGREEMENT, agree);
    }

    public boolean getPushStatus() {
        // Unlike the other flags, this one defaults to true when it has never been set.
        return sp.getBoolean(PUSH_STATUS, true);
    }

    public void setPushStatus(boolean pushStatus) {
        putBoolean(PUSH_STATUS, pushStatus);
    }

    public boolean isSetupUpDateApp() {
        return sp.getBoolean("setupUpDateApp", false);
    }

    public void setSetupUpDateApp(boolean setupUpDateApp) {
        putBoolean("setupUpDateApp", setupUpDateApp);
    }

    public boolean isLogin() {
        return sp.getBoolean("login", false);
    }

    public void setLogin(boolean login) {
        putBoolean("login", login);
    }

    public String getRefreshToken() {
        return getString("refreshToken");
    }

    public void setRefreshToken(String refreshToken) {
        putString("refreshToken", refreshToken);
    }

    public String getUserId() {
        return getString("userId");
    }

    public void setUserId(String userId) {
        putString("userId", userId);
    }

    public String getUserCode() {
        return getString("userCode");
    }

    public void setUserCode(String userCode) {
        putString("userCode", userCode);
    }

    public String getUserName() {
        return getString("userName");
    }

    public void setUserName(String userName) {
        putString("userName", userName);
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
        // Every call removes the stored "passWord" key, so no password stays on disk even if one
        // was written there before.
        sp.edit().remove("passWord").apply();//清除以前以明文写入的密码
    }

    public String getPhone() {
        return getString("phone");
    }

    public void setPhone(String phone) {
        putString("phone", phone);
    }

    public String getAttachUrl() {
        return getString("attachUrl");
    }

    public void setAttachUrl(String attachUrl) {
        putString("attachUrl", attachUrl);
    }

    public void setEnterpriseId(String enterpriseId) {
        putString("enterpriseId", enterpriseId);
    }

    public String getEnterpriseName() {
        return getString("enterpriseName");
    }

    public void setEnterpriseName(String enterpriseName) {
        putString("enterpriseName", enterpriseName);
    }

    public String getDeviceToken() {
        return getString("deviceToken");
    }

    public void setDeviceToken(String deviceToken) {
        putString("deviceToken", deviceToken);
    }

    public int getCrewId() {
        // Returns 0 when no crew id has been stored.
        return sp.getInt("crewId", 0);
    }

    public void setCrewId(int crewId) {
        sp.edit().putInt("crewId", crewId).apply();
    }

    public void setShipId(long shipId) {
        // Stored as a long, so reading it back needs getLong; getInt on this key would throw
        // ClassCastException.
        sp.edit().putLong("shipId", shipId).apply();
    }

    public void setCrewName(String crewName) {
        putString("crewName", crewName);
    }

    public void setFaceAttachId(long faceAttachId) {
        sp.edit().putLong("faceAttachId", faceAttachId).apply();
    }

    public String getLatitude() {
        return getString("latitude");
    }

    public void setLatitude(String latitude) {
        putString("latitude", latitude);
    }

    public String getLongitude() {
        return getString("longitude");
    }

    public void setLongitude(String longitude) {
        putString("longitude", longitude);
    }

    public String getLocationName() {
        return getString("locationName");
    }

    public void setLocationName(String locationName) {
        putString("locationName", locationName);
    }
}
