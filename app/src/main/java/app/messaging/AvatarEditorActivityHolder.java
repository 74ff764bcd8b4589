/*
 * Keeps the FbAvatarEditorBaseActivity passed in as a final field that never changes after
 * construction.
 */
package app.messaging;

import com.facebook.fbavatar.FbAvatarEditorBaseActivity;

public final class AvatarEditorActivityHolder {
    public final FbAvatarEditorBaseActivity activity;

    public AvatarEditorActivityHolder(FbAvatarEditorBaseActivity fbAvatarEditorBaseActivity) {
        this.activity = fbAvatarEditorBaseActivity;
    }
}
