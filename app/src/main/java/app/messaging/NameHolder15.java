/*
 * Exposes only the name string of a node, through the inherited getNameString.
 */
package app.messaging;

public final class NameHolder15 extends GraphQlTree implements NameHolderModel {
    public NameHolder15(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public String getName() {
        return this.getNameString();
    }
}
