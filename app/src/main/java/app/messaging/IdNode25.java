/*
 * Exposes one id string, read by the inherited readIdString, as an IdSource2.
 */
package app.messaging;

public final class IdNode25 extends GraphQlTree implements IdSource2 {
    public IdNode25(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final String getId() {
        return readIdString();
    }
}
