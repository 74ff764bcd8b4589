/*
 * Member list whose items come back as an ImmutableList of EmptyMessage111 trees from
 * getCachedTreeList, not as Membership objects.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MemberList4 extends GraphQlTree implements BundleApi {
    public MemberList4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final ImmutableList getItems() {
        return getCachedTreeList(112056359, EmptyMessage111.class, 556141447);
    }
}
