/*
 * Pairs an optional TriggerMessage with a boolean for ToggleBase; ToggleWrapper.getToggle returns
 * it. SourceWrapper2 uses these same two keys for its own child and boolean.
 */
package app.messaging;

public final class ToggleHolder7 extends TreeWithGraphQL implements ToggleBase {
    public ToggleHolder7(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ToggleBase
    public final TriggerBase getAction() {
        return (TriggerBase) super.getCachedNullableTree(860661479, TriggerMessage.class, 1372771194);
    }

    @Override // app.messaging.ToggleBase
    public final boolean isEnabled() {
        return super.getBooleanValue(2038328686);
    }
}
