/*
 * Exposes an id and a name, each delegated to a dedicated inherited getter rather than a keyed
 * lookup.
 */
package app.messaging;

public final class IdNameModel extends GraphQlTree implements NamedEntity6 {
    public IdNameModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getId() {
        return getCachedId();
    }

    @Override
    public String getName() {
        return getCachedName();
    }

}
