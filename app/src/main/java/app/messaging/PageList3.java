package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its pages.
 */
public interface PageList3 extends GraphQlNodeMarker {
    ImmutableList getPages();
}
