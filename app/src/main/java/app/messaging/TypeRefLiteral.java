/*
 * The badge that a type reference (TypeRefNode) leads to, read from the tree: its value children,
 * each a ValueNode32, under the same list key that ListNode32 reads.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TypeRefLiteral extends GraphQlTree implements TypeRefData {
    public TypeRefLiteral(int type, int[] fields) {
        super(type, fields);
    }

    @Override
    public ImmutableList getChildren() {
        return getCachedTreeList(-822903238, ValueNode32.class, 0);
    }
}
