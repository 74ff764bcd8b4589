/*
 * View implementing invokeFunctions that combines a header IconNode14, a footer TypeNode4 and a
 * boolean flag. Header and footer are optional object fields, each null when absent, while
 * isEnabled reads a boolean field straight from the runtime.
 */
package app.messaging;

public final class ThemeNode3 extends BaseModel2 implements invokeFunctions {
    @Override
    public checkNotEqualFirst getHeader() {
        ElementNode child = modelRuntime.getObjectField(-309425751);
        if (child != null) {
            return new IconNode14(child);
        }
        return null;
    }

    @Override
    public TypeView getFooter() {
        ElementNode child = modelRuntime.getObjectField(-686569289);
        if (child != null) {
            return new TypeNode4(child);
        }
        return null;
    }

    @Override
    public boolean isEnabled() {
        return modelRuntime.getBooleanField(1880231575);
    }

    public ThemeNode3(ElementNode node) {
        super(node);
    }
}
