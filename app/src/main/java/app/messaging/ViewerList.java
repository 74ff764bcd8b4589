/*
 * The interface that ViewerListNode implements under this name, with the methods it overrides.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ViewerList {
    ImmutableList toList();
}
