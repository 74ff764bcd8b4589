/*
 * Supplies a BottomSheetConfig2, and is marked deprecated with an empty message.
 */
package app.messaging;

@kotlin.Deprecated(message = "")
public interface DeprecatedActionProvider {
    BottomSheetConfig2 get();
}
