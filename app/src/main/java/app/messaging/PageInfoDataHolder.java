/*
 * Wraps one MessengerThreadSettingsPageInfoData in a final field. The reference is stored as
 * passed, so later changes to that object show through this holder.
 */
package app.messaging;

import com.facebook.messaging.business.ads.leadgen.plugins.messenger.threadsettingsrow.pageinfoloader.MessengerThreadSettingsPageInfoData;

public final class PageInfoDataHolder {
    public final MessengerThreadSettingsPageInfoData pageInfoData;

    public PageInfoDataHolder(MessengerThreadSettingsPageInfoData messengerThreadSettingsPageInfoData) {
        this.pageInfoData = messengerThreadSettingsPageInfoData;
    }
}
