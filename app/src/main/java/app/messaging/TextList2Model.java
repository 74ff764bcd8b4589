/*
 * A text value with its list of ranges (ListCount2 entries).
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TextList2Model {
    ImmutableList getEntries();

    String getValue();
}
