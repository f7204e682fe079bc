// Stand-in for the Baidu location SDK (com.baidu.location; a location service not rebuilt here). start() reports, on
// the main thread, the newest last known location of Android's LocationManager (any provider), then again every scan
// span (>= 1000 ms) until stop(). The address (when asked for) comes from Android's Geocoder (field "geocoder").
// Coordinates are reported as the device gives them (no conversion to the option's coordinate type).
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LocationClient {
    private final Context mContext;
    private final Geocoder geocoder;
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;
    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            BDLocation location = locate();
            for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
            if (mStarted && mOption.scanSpan >= 1000) {
                mHandler.postDelayed(this, mOption.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        mContext = context.getApplicationContext();
        geocoder = new Geocoder(mContext, Locale.getDefault());
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public LocationClientOption getLocOption() {
        return mOption;
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void start() {
        if (!mStarted) {
            mStarted = true;
            mHandler.post(mReport);
        }
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mReport);
    }

    private BDLocation locate() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getAllProviders()) {
            try {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            } catch (SecurityException e) {
                // not allowed: no location from this provider
            }
        }
        BDLocation location = new BDLocation();
        // With no last known location, listeners get a BDLocation with no values set here, whereas
        // the Baidu SDK reports an error code in locType for a failed fix.
        if (best == null) {
            return location;
        }
        location.latitude = best.getLatitude();
        location.longitude = best.getLongitude();
        location.radius = best.getAccuracy();
        location.direction = best.hasBearing() ? best.getBearing() : -1;
        // Any provider other than GPS counts as network location here; the Baidu SDK also reports
        // offline and cache location types.
        location.locType = LocationManager.GPS_PROVIDER.equals(best.getProvider()) ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        if (mOption.isNeedAddress || mOption.isNeedLocationDescribe) {
            try {
                List<Address> addresses = geocoder.getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    if (mOption.isNeedAddress) {
                        location.country = address.getCountryName();
                        location.province = address.getAdminArea();
                        location.city = address.getLocality();
                        location.district = address.getSubLocality();
                        location.street = address.getThoroughfare();
                        location.addrStr = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : join(location.country,
                                location.province, location.city, location.district, location.street);
                    }
                    if (mOption.isNeedLocationDescribe && address.getFeatureName() != null) {
                        location.locationDescribe = "在" + address.getFeatureName() + "附近";
                    }
                }
            } catch (IOException e) {
                // no address: the location is reported without it
            }
        }
        return location;
    }

    private static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part == null ? "" : part);
        }
        return builder.toString();
    }
}
