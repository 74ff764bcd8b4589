/*
 * A view that GroupNode7 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface GroupFields {
    StatusEnum3 getStatus();

    ImmutableList getEdges();

    String getLabel();

    KindEnum5 getKind();

    PriorityEnum2 getVisibility();

    boolean hasCount();

    String getName();
}
