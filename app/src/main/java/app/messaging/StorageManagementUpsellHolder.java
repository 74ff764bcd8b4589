/*
 * Keeps one StorageManagementUpsellBottomSheetFragment in a final field; the constructor stores
 * the given reference unchecked, null included, and it never changes.
 */
package app.messaging;

import com.facebook.messaging.storagemanagement.upsells.bottomsheet.StorageManagementUpsellBottomSheetFragment;

public final class StorageManagementUpsellHolder {

    public final StorageManagementUpsellBottomSheetFragment fragment;

    public StorageManagementUpsellHolder(StorageManagementUpsellBottomSheetFragment storageManagementUpsellBottomSheetFragment) {
        this.fragment = storageManagementUpsellBottomSheetFragment;
    }
}
