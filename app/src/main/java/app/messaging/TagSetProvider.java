/*
 * The interface that TagSetWrapper implements under this name, with the methods it overrides.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TagSetProvider {
    ImmutableList getTagList();
    String getId();
    String getName();
}
