/*
 * The common type of DismissBottomSheetAction, NoneSheetAction and ShowErrorPopUp.
 */
package app.messaging;

public interface SheetAction {
}
