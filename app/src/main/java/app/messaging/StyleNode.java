/*
 * The style (cover) child of a profile or layout node, read as its own tree model.
 */
package app.messaging;

public final class StyleNode extends GraphQlTree implements StyleNodeType {
    public StyleNode(int i, int[] iArr) {
        super(i, iArr);
    }
}
