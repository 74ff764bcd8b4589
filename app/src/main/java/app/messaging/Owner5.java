/*
 * Gives an owner's id and name through the inherited getCachedId and getCachedName helpers;
 * Member.getOwner returns it.
 */
package app.messaging;

public final class Owner5 extends GraphQlTree implements NamedIdView {
    public Owner5(int i, int[] iArr) {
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
