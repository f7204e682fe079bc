/*
 * Holds the service addresses as string constants, each built by concatenation from one base URL.
 */
package com.ixlalor.fisheryregulation;

public class Constanct {

    /**
     * The base URL can be overridden through the system property fishery.baseUrl when the class
     * loads. Every derived constant below is computed once from it, so changing the property later
     * has no effect.
     */
    public final static String BASE_URL = System.getProperty("fishery.baseUrl", "https://203.0.113.10:8086");
    public final static String HOST_URL = BASE_URL + "/pelagicFishingMonitorWebApi/";
    public final static String IMAGE_URL = HOST_URL + "file/showImages";

    public final static String MSGDETAIL_H5 = BASE_URL + "/pelagicApp/app/msgDetail";

    /**
     * These two end in token=, so callers append the token value directly to complete the query
     * string.
     */
    public final static String PORTINFO_DETAIL_H5 = BASE_URL + "/pelagicApp/app/portInfo?token=";
    public final static String PORTEXCHANGE_DETAIL_H5 = BASE_URL + "/pelagicApp/app/portExchange?token=";

    public final static String DOQUERYAPPUPVERSION = "appVersion/queryLatest";

    public final static String PRIVACY_POLICY_URL = "https://policy.example/appPolicy/privacyManager.htm";
    public final static String USER_POLICY_URL = "https://policy.example/appPolicy/user.htm";

}
