/*
 * Exposes one id string as an IdentitySource, the id child that IdHolder16 builds.
 */
package app.messaging;

public final class IdHolderNode5 extends GraphQlTree implements IdentitySource {
    public IdHolderNode5(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final String getId() {
        return readIdString();
    }
}
