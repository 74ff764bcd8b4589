package com.facebook.locationsharing.core.models;

/**
 * A place shown on a shared location's map: where it is, its address, and the title, subtitle and
 * description that label it.
 */
public final class PointOfInterest {
    public Location location;
    public String address;
    public String title;
    public String subtitle;
    public String description;
}
