/*
 * Exposes one optional child as Stats3, yielding null when the runtime has no child under the key.
 */
package app.messaging;

public final class StatsContainer extends BaseModel2 implements StatsContainerModel {
    public StatsContainer(ElementNode root) {
        super(root);
    }

    @Override
    public StatsModel3 getStats() {
        ElementNode child = runtime.readChild(-144621570);
        return child != null ? new Stats3(child) : null;
    }
}
