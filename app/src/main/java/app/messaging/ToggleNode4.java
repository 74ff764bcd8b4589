/*
 * Reports the enabled flag as the boolean read under one fixed key through getBooleanValue.
 */
package app.messaging;

public final class ToggleNode4 extends GraphQlTree implements EnabledFlagProvider {
    public ToggleNode4(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public boolean isEnabledFlag() {
        return getBooleanValue(-446818807);
    }
}
