package com.facebook.messaging.location.model;

/**
 * A place near the user that can be picked and shared: its name (title), an optional subtitle
 * (shown only when hasSubtitle is set), a description, its address and its coordinates.
 */
public final class NearbyPlace {
    public String title;
    public String subtitle;
    public boolean hasSubtitle;
    public String description;
    public String address;
    public Double latitude;
    public Double longitude;
}
