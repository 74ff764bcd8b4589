/*
 * The bottom sheet that shows the progress of the encrypted backups' infinite retroactive backup
 * setup, as EbIrbProgressFragmentHolder keeps it.
 */
package com.facebook.messaging.encryptedbackups.infiniteretroactivebackups.setup.bottomsheet.fragment;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public class EbIrbProgressBottomSheetFragment extends MigBottomSheetDialogFragment {
}
