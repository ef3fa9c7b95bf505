// Stand-in for the Tencent location SDK's fix: a device location, which carries no address.
package com.tencent.map.geolocation;

import android.location.Location;

public class TencentLocation {

    private final Location location;

    TencentLocation(Location location) {
        this.location = location;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public String getProvider() {
        return location.getProvider();
    }

    public String getAddress() {
        return null;
    }

    public String getNation() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getCityCode() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getStreet() {
        return null;
    }

    public String getStreetNo() {
        return null;
    }

    public String getName() {
        return null;
    }

    public String getIndoorBuildingFloor() {
        return null;
    }
}
