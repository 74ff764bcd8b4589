package com.facebook.navigation.tabbar.state.model;

/**
 * One tab of the tab bar, as a NavigationConfig lists them; its class loader reads the tabs back
 * from a Parcel.
 */
public class TabTag {
}
