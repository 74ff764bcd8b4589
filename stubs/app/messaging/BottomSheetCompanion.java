/*
 * Stand-in for the maker's bottom sheet library (not available): the companion object of a sheet
 * fragment class, which the callers read before they show or dismiss a sheet. It holds nothing.
 */
package app.messaging;

public class BottomSheetCompanion {
}
