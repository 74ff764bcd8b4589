/*
 * A list of titles with its summary and type name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PrimaryTitleList extends GraphQlNodeMarker {
    ImmutableList getTitles();

    String getSummary();

    String getTypeName();
}
