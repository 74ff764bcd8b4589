/*
 * Bundles the business inbox filters bottom sheet fragment, a name and two lazy providers into one
 * immutable argument object fixed at construction.
 */
package app.messaging;

import com.facebook.messaging.nativepagereply.filters.bottomsheet.BusinessInboxFiltersBottomSheetDialogFragment;

public final class FragmentArgs {
    public final BusinessInboxFiltersBottomSheetDialogFragment fragment;
    public final String name;
    public final LazyProvider4 lazyA;
    public final LazyProvider4 lazyB;

    public FragmentArgs(LazyProvider4 lazyA, LazyProvider4 lazyB, BusinessInboxFiltersBottomSheetDialogFragment fragment, String name) {
        this.fragment = fragment;
        this.name = name;
        this.lazyA = lazyA;
        this.lazyB = lazyB;
    }
}
