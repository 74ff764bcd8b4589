/*
 * Exposes three independent boolean flags through PermsView. Each getter reads one key with
 * getBooleanValue and keeps no state.
 */
package app.messaging;

public final class FlagFieldsNode extends GraphQlTree implements PermsView {
    public FlagFieldsNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public boolean isEnabledA() {
        return getBooleanValue(2017228089);
    }

    @Override
    public boolean isEnabledB() {
        return getBooleanValue(1667966121);
    }

    @Override
    public boolean isEnabledC() {
        return getBooleanValue(-161443050);
    }
}
