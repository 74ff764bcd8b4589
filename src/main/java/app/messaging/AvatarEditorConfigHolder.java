/*
 * Builds an AvatarEditorConfig whose surface, entry point and theme are all DEFAULT, with the
 * given label and user session. It is accepted only when the registry name is exactly "All".
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class AvatarEditorConfigHolder {
    public final AvatarEditorConfig config;

    public AvatarEditorConfigHolder(FbUserSession fbUserSession, String str, String str2) {
        // equals is case-sensitive, so "All" passes while "all" throws; a null str throws
        // NullPointerException here.
        if (!str.equals("All")) {
            throw TraceUtils.invalidRegistryName(str);
        }
        AvatarEditorConfig avatarEditorConfig = new AvatarEditorConfig();
        avatarEditorConfig.surface = EditorSurface.DEFAULT;
        avatarEditorConfig.entryPoint = EditorEntryPoint.DEFAULT;
        avatarEditorConfig.theme = EditorTheme.DEFAULT;
        avatarEditorConfig.label = str2;
        avatarEditorConfig.userSession = fbUserSession;
        // store fence so the fields are visible before the config is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.config = avatarEditorConfig;
    }
}
