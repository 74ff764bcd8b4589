package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Holds two ImmutableLists and a text value.
 */
public final class ListPairHolder3 {
    public final ImmutableList listA;
    public final String text;
    public final ImmutableList listB;

    public ListPairHolder3(ImmutableList listA, ImmutableList listB, String text) {
        // Only listA passes through checkNotNull; listB and text are stored exactly as given.
        Preconditions2.checkNotNull(listA);
        this.listA = listA;
        this.text = text;
        this.listB = listB;
    }
}
