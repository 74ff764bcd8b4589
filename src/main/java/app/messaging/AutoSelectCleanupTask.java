/*
 * A single shared Runnable that resets the text selection state in TextSelectionState.
 */
package app.messaging;

public final class AutoSelectCleanupTask
implements Runnable {
    public static final String __redex_internal_original_name = "SelectableTextViewCoordinator$autoSelectCleanup$1";
    public static final AutoSelectCleanupTask INSTANCE;

    @Override
    public final void run() {
        // Float.MAX_VALUE is also the threshold's starting value, so this restores the initial
        // threshold.
        TextSelectionState.selectionThreshold = Float.MAX_VALUE;
        TextSelectionState.selectableViewRef = null;
    }

    static {
        INSTANCE = new AutoSelectCleanupTask();
    }
}
