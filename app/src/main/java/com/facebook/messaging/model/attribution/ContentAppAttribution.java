package com.facebook.messaging.model.attribution;

import app.messaging.ContentAppAttributionBuilder;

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

    public ContentAppAttribution(ContentAppAttributionBuilder builder) {
        this.appId = builder.appId;
        this.appName = builder.appName;
        this.packageName = builder.packageName;
        this.androidKeyHash = builder.androidKeyHash;
        this.attributionUrl = builder.attributionUrl;
        this.iconUrl = builder.iconUrl;
        this.visibility = builder.visibility;
    }
}
