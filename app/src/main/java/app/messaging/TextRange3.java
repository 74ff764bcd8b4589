/*
 * A node of a text's range: its keyword list, its range type (priority) and its name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TextRange3 extends GraphQlNodeMarker {
    ImmutableList<String> getKeywordList();

    RangeType getPriority();

    String getName();
}
