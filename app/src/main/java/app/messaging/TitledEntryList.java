/*
 * A node as ContentHolder3.getTextListNode returns it. Its members are the ones that TextListNode4
 * implements.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TitledEntryList extends GraphQlNodeMarker {
    String getTitle();

    String getSubtitle();

    ImmutableList getEntries();

    String getCaption();
}
