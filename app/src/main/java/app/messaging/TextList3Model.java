/*
 * A text value with its list of ranges (ListCount3 entries).
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TextList3Model {
    ImmutableList getEntries();

    String getValue();
}
