/*
 * Node returning its children as a raw, element-untyped Guava ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ChildListNode extends GraphQlNodeMarker {
    ImmutableList getChildList();
}
