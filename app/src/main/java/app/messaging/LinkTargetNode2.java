/*
 * Same shape as LinkNode34: a single URI read by getUriValue, exposed under LinkTargetType.
 */
package app.messaging;

public final class LinkTargetNode2 extends GraphQlTree implements LinkTargetType {
    public LinkTargetNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return getUriValue();
    }
}
