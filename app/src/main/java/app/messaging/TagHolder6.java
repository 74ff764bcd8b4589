/*
 * A GraphQL node exposing its list of tags and a category string.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagHolder6 extends GraphQlNodeMarker {
    ImmutableList getTags();
    String getCategory();
}
