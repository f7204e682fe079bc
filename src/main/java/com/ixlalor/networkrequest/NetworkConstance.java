/*
 * Holds one shared base URL for network requests in a lazily created singleton; hostUrl stays null
 * until initHostUrl sets it, and each later call replaces it.
 */
package com.ixlalor.networkrequest;

public class NetworkConstance {

    private static NetworkConstance networkConstance;

    private String hostUrl;

    public static NetworkConstance getInstance() {
        if (networkConstance == null) {
            synchronized (NetworkConstance.class) {
                if (networkConstance == null) {
                    networkConstance = new NetworkConstance();
                }
            }
        }
        return networkConstance;
    }


    public String getHostUrl() {
        return hostUrl;
    }

    /**
     * description: 注册初始化baseUrl
     */
    public void initHostUrl(String url) {
        this.hostUrl = url;
    }
}
