/*
 * Reads an action node: a UrlNode3 target fetched by readTreeRef with one key, plus an id and name
 * from keyless helpers.
 */
package app.messaging;

public final class ActionNode6 extends GraphQlTree implements ActionLike {
    public ActionNode6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ReferenceProvider getActionTarget() {
        return (ReferenceProvider) readTreeRef(UrlNode3.class, -1412333836);
    }

    @Override
    public String getId() {
        return readIdString();
    }

    @Override
    public String getName() {
        return readNameString();
    }
}
