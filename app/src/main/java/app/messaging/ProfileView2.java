/*
 * A suggested profile (SuggestionView.getPlainBundle, read as ProfileView2Tree): keywords, link and
 * target, two names, rank, feature flag, short labels, description and footer, thumbnails, active.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Every default in the first group returns its partner in the second group, and that partner
 * returns it back, so an implementer must override at least one method of each pair; if it
 * overrides neither, a call loops between the two until the stack overflows.
 */
public interface ProfileView2 extends GraphQlNodeMarker {
    /**
     * For example, an implementer that overrides only getBadges makes getKeywords return that
     * list, and one that overrides only getKeywords makes getBadges return it.
     */
    default ImmutableList getKeywords() {
        return getBadges();
    }

    default UriViewD getPlainLink() {
        return getAvatar();
    }

    default UriViewE getPlainTarget() {
        return getBanner();
    }

    default TextHolderViewC getPlainName() {
        return getIcon();
    }

    default TextHolderViewD getPlainAltName() {
        return getStatus();
    }

    /**
     * getRank has no default and no partner, so every implementer must give it.
     */
    int getRank();

    default FlagViewB getFeatureFlag() {
        return getBadgeInfo();
    }

    default ImmutableList getShortLabels() {
        return getLinks();
    }

    default String getDescriptionText() {
        return getSubtitle();
    }

    default String getFooterText() {
        return getLabel();
    }

    default ImmutableList getThumbnailList() {
        return getMembers();
    }

    /**
     * The boolean pair isActive and isExplicit keeps the same rule.
     */
    default boolean isActive() {
        return isExplicit();
    }

    // The same fields as ProfileNode19 names them (same keys): each hands on to its pair.
    default ImmutableList getBadges() {
        return getKeywords();
    }

    default UriViewD getAvatar() {
        return getPlainLink();
    }

    default UriViewE getBanner() {
        return getPlainTarget();
    }

    default TextHolderViewC getIcon() {
        return getPlainName();
    }

    default TextHolderViewD getStatus() {
        return getPlainAltName();
    }

    default FlagViewB getBadgeInfo() {
        return getFeatureFlag();
    }

    default ImmutableList getLinks() {
        return getShortLabels();
    }

    default String getSubtitle() {
        return getDescriptionText();
    }

    default String getLabel() {
        return getFooterText();
    }

    default ImmutableList getMembers() {
        return getThumbnailList();
    }

    default boolean isExplicit() {
        return isActive();
    }
}
