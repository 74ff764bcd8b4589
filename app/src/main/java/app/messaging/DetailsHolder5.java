/*
 * The interface that DetailsNode implements under the name DetailsHolder, which the first commit
 * also gives to a class (DetailsHolder.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface DetailsHolder5 {
    ImmutableList getIntValues();
    ImmutableList getStringValues();
    String getExtraText();
    String getPrimaryText();
    String getSecondaryText();
    TextHolderAA getTitleNode();
    TextHolderAB getSubtitleNode();
    TextHolderZ getTextNode();
    UriHolderL getExternalLink();
    UriHolderM getImageLink();
    boolean isEnabled();
    boolean isVisible();
    int getCount();
}
