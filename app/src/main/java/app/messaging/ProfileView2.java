/*
 * A suggested profile (SuggestionView.getPlainBundle, read as ProfileView2Tree): keywords, link and
 * target, two names, rank, feature flag, short labels, description and footer, thumbnails, active.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ProfileView2 extends GraphQlNodeMarker {
    ImmutableList getKeywords();

    UriViewD getPlainLink();

    UriViewE getPlainTarget();

    TextHolderViewC getPlainName();

    TextHolderViewD getPlainAltName();

    int getRank();

    FlagViewB getFeatureFlag();

    ImmutableList getShortLabels();

    String getDescriptionText();

    String getFooterText();

    ImmutableList getThumbnailList();

    boolean isActive();
}
