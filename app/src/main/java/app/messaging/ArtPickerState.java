package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Art picker state whose filter starts at FEATURED_ART while items start null and selected starts
 * false.
 */
public final class ArtPickerState {
    public ImmutableList items;
    public boolean selected;
    public ArtCategory filter = ArtCategory.FEATURED_ART;
}
