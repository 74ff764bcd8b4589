/*
 * The navigator of a screen, as its holders keep it (FragmentViewHolder, and the bindings and
 * providers that make one for a screen); its members come with the files that call them.
 */
package app.messaging;

public class ScreenNavigator {
    public ScreenNavigator() {
    }

    // The int argument is not read; the bindings make one with 0.
    public ScreenNavigator(int i) {
    }
}
