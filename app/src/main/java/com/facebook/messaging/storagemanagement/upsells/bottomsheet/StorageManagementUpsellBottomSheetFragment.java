/*
 * The bottom sheet that offers storage management to the user. Its dismiss and primary actions
 * (ActionDispatcher3) log the upsell event, end the user flow and dismiss the sheet through
 * MigBottomSheetDialogFragment.dismissSheet.
 */
package com.facebook.messaging.storagemanagement.upsells.bottomsheet;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public final class StorageManagementUpsellBottomSheetFragment extends MigBottomSheetDialogFragment {
}
