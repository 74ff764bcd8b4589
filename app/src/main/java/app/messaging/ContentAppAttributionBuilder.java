package app.messaging;

import com.facebook.messaging.model.attribution.AttributionVisibility;
import com.facebook.messaging.model.attribution.ContentAppAttribution;

/** Collects a ContentAppAttribution's fields; the attribution starts visible. */
public final class ContentAppAttributionBuilder {
    public String appId;
    public String appName;
    public String packageName;
    public String androidKeyHash;
    public String attributionUrl;
    public String iconUrl;
    public AttributionVisibility visibility = AttributionVisibility.VISIBLE;

    public final ContentAppAttributionBuilder copyFrom(ContentAppAttribution attribution) {
        this.appId = attribution.appId;
        this.appName = attribution.appName;
        this.packageName = attribution.packageName;
        this.androidKeyHash = attribution.androidKeyHash;
        this.attributionUrl = attribution.attributionUrl;
        this.iconUrl = attribution.iconUrl;
        this.visibility = attribution.visibility;
        return this;
    }
}
