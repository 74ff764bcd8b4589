/*
 * Holds one required URI child, built as UriRef4 and returned through the UriContract interface.
 */
package app.messaging;

public final class UriHolder27 extends GraphQLTreeNode implements UriRefContract{
    public UriHolder27(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public UriContract getUriRef() {
        return (UriContract) getRequiredUriTree(UriRef4.class, -1798755729);
    }
}
