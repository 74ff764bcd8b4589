/*
 * A content node's secondary title list: its titles, a summary and its type name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ContextSecondaryTitleList {
    ImmutableList getTitles();

    String getSummary();

    String getTypeName();
}
