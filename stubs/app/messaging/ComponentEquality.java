/*
 * Stand-in for the maker's UI component framework (not available): whether two components
 * describe the same UI.
 */
package app.messaging;

public final class ComponentEquality {
    private ComponentEquality() {
    }

    /** Both null, or both there with equivalent props. */
    public static boolean isEquivalent(Component2 first, Component2 second) {
        if (first == null || second == null) {
            return first == second;
        }
        return first.isEquivalentProps(second);
    }
}
