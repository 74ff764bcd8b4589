/*
 * The message-request info footer of the thread settings screen. SectionFooterProvider creates it
 * once the plugin resolves to ENABLED and reads its footer text through the context held here.
 */
package com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins.threadsettings.footertext;

import android.content.Context;

public final class ThreadSettingsMessageRequestInfoSectionFooter {
    public Context context;
}
