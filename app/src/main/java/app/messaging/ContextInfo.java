/*
 * A view that ContextModel implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ContextInfo {
    TargetSet getContext();

    ImmutableList getChildren();
}
