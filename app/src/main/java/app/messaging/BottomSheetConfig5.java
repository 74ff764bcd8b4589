/*
 * The sheet config that asks for nothing of its own: a sheet given it looks and behaves as the
 * bottom sheet does by default.
 */
package app.messaging;

public final class BottomSheetConfig5 extends BottomSheetConfig4 {
    /** The int is the generated constructor's marker and is not used. */
    public BottomSheetConfig5(int unused) {
    }
}
