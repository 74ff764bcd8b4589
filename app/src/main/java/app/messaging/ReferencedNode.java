/*
 * GroupMember view with a name, a subtitle, an id, and a reference node read as ReferenceNode2; it
 * has the same shape as IdentifiedNode5 but is used for group members.
 */
package app.messaging;

public final class ReferencedNode extends GraphQlTree implements GroupMember {
    public ReferencedNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final String getName() {
        return getNameValue();
    }
    @Override
    public final String getSubtitle() {
        return getCachedNullableString(1565793390);
    }
    @Override
    public final String getId() {
        return getIdValue();
    }
    @Override
    public final MemberUri getReference() {
        return (MemberUri) getUriTree(ReferenceNode2.class, 1729523127);
    }
}
