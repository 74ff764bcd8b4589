package com.facebook.messaging.model.attribution;

import app.messaging.ContentAppAttributionBuilder;

import com.google.common.collect.ImmutableMap;

/**
 * The app a message's content came from (a GIF or sticker service, a sharing app): its id and
 * name, its Android package and key hash, where its attribution link and icon lie, and which
 * parts of the attribution are hidden. Built once from a ContentAppAttributionBuilder.
 */
public final class ContentAppAttribution {
    public final String appId;
    public final String appName;
    public final String packageName;
    public final String androidKeyHash;
    public final String attributionUrl;
    public final String iconUrl;
    public final AttributionVisibility visibility;
    /** The tag shown for the attribution; null when it has none. */
    public final String attributionTag;
    /** The app's own ids for the thread's users, keyed by user id; empty when it has none. */
    public final ImmutableMap<String, String> userIdMapping;

    public ContentAppAttribution(ContentAppAttributionBuilder builder) {
        this.appId = builder.appId;
        this.appName = builder.appName;
        this.packageName = builder.packageName;
        this.androidKeyHash = builder.androidKeyHash;
        this.attributionUrl = builder.attributionUrl;
        this.iconUrl = builder.iconUrl;
        this.visibility = builder.visibility;
        this.attributionTag = builder.attributionTag;
        this.userIdMapping = builder.userIdMapping;
    }
}
