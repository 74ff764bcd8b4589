/*
 * The interface that Card5 implements under the name CardInfo, which the first commit also gives
 * to a class (CardInfo.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface CardInfo3 {
    CardKind getKind();
    ImageHolderInfo getBanner();
    ImmutableList getChildren();
    NameUriInfo getOwner();
    SecondaryImageInfo getSecondaryImage();
    int getRank();
    String getSubtitle();
    String getTitle();
    String getId();
}
