// Stand-in for XUpdate (com.xuexiang.xupdate, not served here): an update failure with XUpdate's codes.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
    public static final int CHECK_NET_REQUEST = 2000;
    public static final int CHECK_NO_WIFI = 2001;
    public static final int CHECK_NO_NETWORK = 2002;
    public static final int CHECK_NO_NEW_VERSION = 2004;
    public static final int CHECK_PARSE = 2006;
    public static final int CHECK_IGNORED_VERSION = 2007;
    public static final int DOWNLOAD_FAILED = 4000;

    private final int mCode;

    public UpdateError(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    public String getDetailMsg() {
        return "Code:" + mCode + ", msg:" + getMessage();
    }
}
