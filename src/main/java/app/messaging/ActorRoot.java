/*
 * Exposes two optional children looked up by name plus key: one wrapped as FragmentHolder3, the
 * other, named "User", as ItemListOwner2.
 */
package app.messaging;

public final class ActorRoot extends BaseModel2 implements ListHolder28 {
    public ActorRoot(ElementNode root) {
        super(root);
    }

    @Override
    public Refreshable4 getListHolder() {
        // The lookup name comes from StringTable11 at index 18 rather than a literal.
        ElementNode child = runtime.readNamedChild(StringTable11.getString(18), -598859096);
        return child != null ? new FragmentHolder3(child) : null;
    }

    @Override
    public ActionHolder22 getListItems() {
        ElementNode child = runtime.readNamedChild("User", 828663674);
        return child != null ? new ItemListOwner2(child) : null;
    }
}
