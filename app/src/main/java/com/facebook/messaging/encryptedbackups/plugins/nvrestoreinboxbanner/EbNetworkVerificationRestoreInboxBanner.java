/*
 * The inbox banner plugin that offers the network verification restore of encrypted backups, as
 * EbNetworkVerificationRestoreInboxBannerHolder keeps it. Its holders only store it.
 */
package com.facebook.messaging.encryptedbackups.plugins.nvrestoreinboxbanner;

public final class EbNetworkVerificationRestoreInboxBanner {
}
