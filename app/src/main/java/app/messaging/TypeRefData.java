/*
 * The badge node that a type reference leads to; the tree nodes that stand for it implement it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TypeRefData {
    ImmutableList getChildren();
    default BodyHolder6 getChild() { return null; }
}
