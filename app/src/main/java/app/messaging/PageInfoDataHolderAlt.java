/*
 * Second wrapper with the same shape: one final MessengerThreadSettingsPageInfoData field set from
 * the constructor. It stores the same reference, not a copy, and performs no null check.
 */
package app.messaging;

import com.facebook.messaging.business.ads.leadgen.plugins.messenger.threadsettingsrow.pageinfoloader.MessengerThreadSettingsPageInfoData;

public final class PageInfoDataHolderAlt {
    public final MessengerThreadSettingsPageInfoData pageInfoData;

    public PageInfoDataHolderAlt(MessengerThreadSettingsPageInfoData messengerThreadSettingsPageInfoData) {
        this.pageInfoData = messengerThreadSettingsPageInfoData;
    }
}
