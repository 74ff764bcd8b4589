/*
 * Groups two optional children, wrapped as PrimaryItemListOwner and SecondaryItemListOwner, with a
 * run call and a running flag, all read from the runtime by fixed keys.
 */
package app.messaging;

public final class ItemListOwner2 extends BaseModel2 implements ActionHolder22 {
    public ItemListOwner2(ElementNode root) {
        super(root);
    }

    @Override
    public ActionSourceK getSourceK() {
        // Each getter wraps a fresh object per call and returns null when the runtime has no child
        // for its key.
        ElementNode child = runtime.readChild(-982254365);
        return child != null ? new PrimaryItemListOwner(child) : null;
    }

    @Override
    public ActionSourceL getSourceL() {
        ElementNode child = runtime.readChild(-1032753587);
        return child != null ? new SecondaryItemListOwner(child) : null;
    }

    @Override
    public void run() {
        // The value read here is discarded.
        runtime.readBoolean(241172942);
    }

    @Override
    public boolean isRunning() {
        return runtime.readBoolean(1565553213);
    }
}
