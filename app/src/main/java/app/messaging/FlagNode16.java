/*
 * Reports the active flag as the boolean stored under one fixed key, read through getBooleanValue.
 */
package app.messaging;

public final class FlagNode16 extends GraphQlTree implements ActiveProvider {
    public FlagNode16(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public boolean isActive() {
        return getBooleanValue(1158995789);
    }
}
