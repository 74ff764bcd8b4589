/*
 * Stand-in for the maker's bottom sheet library (not available): the companion object of
 * MigBottomSheetDialogFragment (MigBottomSheetDialogFragment.companion).
 */
package app.messaging;

public final class MigBottomSheetCompanion extends BottomSheetCompanion {
}
