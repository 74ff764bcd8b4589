/*
 * A view that Persona implements. It holds only the methods that the implementer marks @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PersonaBase {
    PrimaryMedia getPrimaryMedia();

    SecondaryMedia getSecondaryMedia();

    TertiaryMedia getTertiaryMedia();

    TimingInfo3 getOwner();

    int getRank();

    ItemList12 getStyle();

    UriLink7 getAvatar();

    ImmutableList getSuggestions();

    TextValue13 getBanner();

    ImmutableList getActors();

    NamedItemList4 getTraits();

    boolean hasRank();

    String getId();

    String getName();
}
