/*
 * A mutable builder whose public fields start with visibility VISIBLE, an empty user-id mapping
 * and null strings. copyFrom replaces all nine fields with those of an existing attribution and
 * returns the same builder, so callers can chain further field changes after it.
 */
package app.messaging;

import com.facebook.messaging.model.attribution.AttributionVisibility;
import com.facebook.messaging.model.attribution.ContentAppAttribution;
import com.google.common.collect.ImmutableMap;

/** Collects a ContentAppAttribution's fields; the attribution starts visible. */
public final class ContentAppAttributionBuilder {
    public String appId;
    public String appName;
    public String packageName;
    public String androidKeyHash;
    public String attributionUrl;
    public String iconUrl;
    public AttributionVisibility visibility = AttributionVisibility.VISIBLE;
    public String attributionTag;
    /**
     * The mapping starts as an empty map rather than null, so it reads as empty until it is set or
     * copied.
     */
    public ImmutableMap<String, String> userIdMapping = ImmutableMap.of();

    /**
     * A null argument throws at its first field read. Every field, including visibility and the
     * mapping, is overwritten, so the defaults above do not survive a copy.
     */
    public final ContentAppAttributionBuilder copyFrom(ContentAppAttribution attribution) {
        this.appId = attribution.appId;
        this.appName = attribution.appName;
        this.packageName = attribution.packageName;
        this.androidKeyHash = attribution.androidKeyHash;
        this.attributionUrl = attribution.attributionUrl;
        this.iconUrl = attribution.iconUrl;
        this.visibility = attribution.visibility;
        this.attributionTag = attribution.attributionTag;
        this.userIdMapping = attribution.userIdMapping;
        return this;
    }
}
