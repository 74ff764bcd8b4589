/*
 * Edge wrapping one UserRefNode2; UserRefList returns these edges, and callers unwrap each one
 * through getUserRef.
 */
package app.messaging;

public final class UserRefWrapper extends GraphQLTreeNode implements UserRefWrapperBase {
    public UserRefWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public UserRefBase getUserRef() {
        return (UserRefBase) getNonNullTree(UserRefNode2.class, 1121547688);
    }
}
