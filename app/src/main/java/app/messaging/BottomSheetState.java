/*
 * The state of a chat-confirmation bottom sheet: confirm or finish the chat confirmation, its failure,
 * confirm disabling, run the enable NUX, show an error or no network.
 */
package app.messaging;

public interface BottomSheetState {
}
