/*
 * Title, subtitle, flag and raw items, with three children: a UriViewC and two text holder views.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Song data node where only the title is required. Every other getter defaults to null or false,
 * so an implementer overrides just the ones it has.
 */
public interface SongView extends GraphNode {
    default UriViewC getUriC() {
        return null;
    }
    String getTitle();
    default TextHolderViewA getTextA() {
        return null;
    }
    default String getSubtitle() {
        return null;
    }
    default ImmutableList getItems() {
        return null;
    }
    default TextHolderViewB getTextB() {
        return null;
    }
    default boolean isFlagA() {
        return false;
    }

    /**
     * getCover and getExternalUrl return the same UriViewC type as getUriC, but none of them
     * delegates to another, so each must be overridden separately.
     */
    default UriViewC getCover() {
        return null;
    }

    default String getArtist() {
        return null;
    }

    default ImmutableList getCredits() {
        return null;
    }

    default boolean isExplicit() {
        return false;
    }

    default UriViewC getExternalUrl() {
        return null;
    }

    default String getLocaleTag() {
        return null;
    }


    default ImmutableList getShortNames() {
        return null;
    }

    default boolean isActive() {
        return false;
    }
    /**
     * These four reuse the text holder types of getTextA and getTextB and, like them, return null
     * unless overridden.
     */
    default TextHolderViewB getAlbum() { return null; }
    default TextHolderViewB getDisplayNameAlt() { return null; }
    default TextHolderViewA getDisplayNameRef() { return null; }
    default TextHolderViewA getLyrics() { return null; }
}
