/*
 * Decides whether an AdminMessageType is allowed, and whether it is allowed in a bottom sheet
 * given its config and a view binder.
 */
package app.messaging;

public interface AdminMessageFilter {
    boolean isAllowed(AdminMessageType adminMessageType);

    boolean isAllowedInSheet(BottomSheetConfig2 bottomSheetConfig, ViewBinder6 viewBinder);
}
