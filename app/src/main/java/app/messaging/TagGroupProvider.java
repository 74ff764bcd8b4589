/*
 * The interface that TagGroupWrapper implements under this name, with the methods it overrides.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagGroupProvider {
    ImmutableList getTagList();
    String getId();
    String getName();
}
