/*
 * The bottom sheet of the business inbox filters; FragmentArgs keeps one.
 */
package com.facebook.messaging.nativepagereply.filters.bottomsheet;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public class BusinessInboxFiltersBottomSheetDialogFragment extends MigBottomSheetDialogFragment {
}
