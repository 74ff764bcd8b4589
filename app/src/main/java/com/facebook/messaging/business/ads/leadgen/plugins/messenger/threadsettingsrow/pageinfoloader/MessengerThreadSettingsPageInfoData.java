/*
 * The page info that the thread settings row of a business thread loads; PageInfoDataHolder and
 * PageInfoDataHolderAlt carry it. No field of it is read yet.
 */
package com.facebook.messaging.business.ads.leadgen.plugins.messenger.threadsettingsrow.pageinfoloader;

public final class MessengerThreadSettingsPageInfoData {
}
