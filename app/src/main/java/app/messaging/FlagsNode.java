/*
 * Wraps a tree node and exposes two booleans, enabled and visible, each read from ModelRuntime
 * under its own key.
 */
package app.messaging;

public final class FlagsNode extends BaseModel2 implements FlagsLike {
    @Override
    public boolean isEnabled() {
        return ModelRuntime.getBooleanValue(1440724556);
    }

    @Override
    public boolean isVisible() {
        return ModelRuntime.getBooleanValue(-2055255536);
    }

    public FlagsNode(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
