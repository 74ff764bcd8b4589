/*
 * Someone who shares their live location, as LocationSharingListener hands one on; its callers
 * there read no member of it.
 */
package com.facebook.locationsharing.core.models;

public final class LiveLocationSharer {
}
