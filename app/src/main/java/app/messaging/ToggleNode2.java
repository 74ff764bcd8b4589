/*
 * Toggle node: isToggled reads the value and hasToggleValue checks for it, both under the same
 * key.
 */
package app.messaging;

public final class ToggleNode2 extends GraphQlTree implements ToggleNodeModel {
    public ToggleNode2(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public boolean isToggled() {
        return this.getBooleanValue(1278297211);
    }
    
    @Override
    public boolean hasToggleValue() {
        return this.hasFieldValue(1278297211);
    }
}
