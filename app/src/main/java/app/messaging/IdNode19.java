/*
 * Exposes an id string as IdHolderA through the inherited getIdString helper.
 */
package app.messaging;

public final class IdNode19 extends GraphQlTree implements IdHolderA {
    public IdNode19(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getId() {
        return getIdString();
    }
}
