/*
 * Typed view of a GraphQL response node that exposes the autofill items as a list of
 * AutofillDataNode trees and the optional contact values as an AutofillContactTree, both read
 * through the base class's cached getters.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class AutofillResponseNode extends GraphQLTreeNode implements AutofillResponse2 {
    public AutofillResponseNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final ImmutableList getAutofillItems() {
        return getCachedTreeList(-129937450, AutofillDataNode.class, 1694848789);
    }

    @Override
    public final AutofillContactValues getContactValues() {
        return (AutofillContactValues) getCachedNullableTree(28845267, AutofillContactTree.class, -583828242);
    }
}
