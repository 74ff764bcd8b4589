/*
 * Exposes one integer field of the wrapped node as a count.
 */
package app.messaging;

public final class CountNode20 extends ReactionEntry implements CountHolderB {
    @Override
    public int getCountB() {
        return this.treeReader.getInt(1748033536);
    }

    public CountNode20(ElementNode node) {
        super(node);
    }
}
