/*
 * Accepts one BottomSheetConfig2 to add, and returns nothing to the caller.
 */
package app.messaging;

public interface ActionSink2 {
    void add(BottomSheetConfig2 item);
}
