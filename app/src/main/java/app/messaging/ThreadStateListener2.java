/*
 * Told when a BottomSheetConfig2 state is entered or exited.
 */
package app.messaging;

public interface ThreadStateListener2 {
    void onStateEntered(BottomSheetConfig2 bottomSheetConfig2);

    void onStateExited(BottomSheetConfig2 bottomSheetConfig2);
}
