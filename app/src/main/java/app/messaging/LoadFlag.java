/*
 * Exposes one boolean, read from the runtime by a fixed key, reported as whether the node is
 * loaded.
 */
package app.messaging;

public final class LoadFlag extends BaseModel2 implements LoadFlagInterface {

    @Override
    public boolean isLoaded() {
        return modelRuntime.getBooleanField(797854486);
    }

    public LoadFlag(ElementNode h) {
        super(h);
    }
}
