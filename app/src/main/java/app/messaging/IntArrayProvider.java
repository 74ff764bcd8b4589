/*
 * Exposes an int array and maps a Component2, scope and int to a Component2.
 */
package app.messaging;

public interface IntArrayProvider {
    int[] getIntArray();

    Component2 transform(Component2 component2, ComponentScope componentScope, int i);
}
