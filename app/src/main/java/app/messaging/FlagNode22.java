/*
 * Exposes one boolean, read directly from modelRuntime, as isActive.
 */
package app.messaging;

public final class FlagNode22 extends BaseModel2 implements FlagType {
    public FlagNode22(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public boolean isActive() {
        return modelRuntime.getBooleanField(1464876847);
    }
}
