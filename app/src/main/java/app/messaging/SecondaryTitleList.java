/*
 * The secondary list of titles of a content node, with its summary and type name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface SecondaryTitleList {
    ImmutableList getTitles();

    String getSummary();

    String getTypeName();
}
