/*
 * When the folders bottom sheet is dismissed, dismisses whatever HatchKitContent the sheet
 * implementation holds at that moment.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.plugins.directadd.foldersbottomsheet.DirectAddFoldersBottomSheetImplementation;

public final class DirectAddFoldersSheetListener implements DismissListener {
    public final DirectAddFoldersBottomSheetImplementation implementation;

    public DirectAddFoldersSheetListener(DirectAddFoldersBottomSheetImplementation discovery) {
        this.implementation = discovery;
    }

    @Override
    public void onDismiss() {
        HatchKitContent content = this.implementation.hatchKitContent;
        // The content field can be null. In that case dismissal does nothing rather than
        // dereferencing it.
        if (content != null) {
            content.dismiss();
        }
    }
}
