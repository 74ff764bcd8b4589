/*
 * Boolean flag node: isFlagged reads the value and hasFlagValue checks for it, both under the same
 * key.
 */
package app.messaging;

public final class FlagNode7 extends GraphQlTree implements FlagNodeModel {
    public FlagNode7(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public boolean isFlagged() {
        return this.getBooleanValue(-1573884311);
    }
    
    @Override
    public boolean hasFlagValue() {
        return this.hasFieldValue(-1573884311);
    }
}
