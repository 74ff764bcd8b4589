/*
 * A media bundle of a status: its type, its media nodes, its label and an optional toggle.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MediaBundleInfo extends GraphQlNodeMarker {
    BundleType getBundleType();

    ImmutableList getMediaNodes();

    String getBundleLabel();

    ToggleHolder2 getToggle();
}
