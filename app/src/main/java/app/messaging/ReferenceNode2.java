/*
 * MemberUri view whose single getter returns the URI field of the node.
 */
package app.messaging;

public final class ReferenceNode2 extends GraphQlTree implements MemberUri {
    public ReferenceNode2(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final String getUri() {
        return getUriValue();
    }
}
