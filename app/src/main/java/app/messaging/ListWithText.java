package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Holds untyped entries together with a label holder and an entry name.
 */
public interface ListWithText extends GraphQlNodeMarker {
    ImmutableList getEntries();

    LabelHolderAlt getEntryHolder();

    String getEntryName();
}
