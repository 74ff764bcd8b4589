package com.facebook.messaging.storagemanagement.upsells.plugins.upsellbanner.impl;

/**
 * The banner that offers storage management to the user (UpsellBannerHolder keeps one).
 */
public class StorageManagementUpsellBanner {
}
