/*
 * Declares no fields; it only gives EmptyView a concrete GraphQlTree class to build.
 */
package app.messaging;

public final class EmptyNode9 extends GraphQlTree implements EmptyView {
    public EmptyNode9(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
