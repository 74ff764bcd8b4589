/*
 * An id-only leaf; AuthorNode4 returns it as its author.
 */
package app.messaging;

public final class IdNode23 extends GraphQlTree implements IdSource {
    public IdNode23(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getId() {
        return super.readId();
    }
}
