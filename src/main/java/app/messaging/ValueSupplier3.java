/*
 * Supplies either the object at provider key 131105 or the shared coroutine flag, chosen by type
 * code; any other type gives null.
 */
package app.messaging;

public final class ValueSupplier3 extends Supplier3 {
    public final int type;

    public ValueSupplier3(int i) {
        this.type = i;
    }

    @Override
    public Object create() {
        switch (this.type) {
            case 0:
                return ProviderFactory.get(131105);
            case 1:
                return CoroutineUtils.getFlag();
            default:
                return null;
        }
    }
}
