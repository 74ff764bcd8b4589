/*
 * The interface that MarkNode implements under this name, with the methods it overrides.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MarkNodeModel {
    ImmutableList getMarks();
    boolean isMarked();
}
