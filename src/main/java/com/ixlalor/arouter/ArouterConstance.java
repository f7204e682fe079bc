/*
 * Route paths for opening the address list, life material supply and crew trajectory screens
 * through a path-based router.
 */
package com.ixlalor.arouter;

public class ArouterConstance {

    public static final String ACTIVITY_URL_ADDRESSLIST = "/addressmanage/activity/AddressListActivity";
    public static final String ACTIVITY_URL_LIFEMATERIALSUPPLY = "/materialsupply/activity/LifeMaterialSupplyActivity";
    public static final String ACTIVITY_URL_CREWTRAJECTORY = "/crewtrajectory/activity/CrewTrajectoryActivity";
}
