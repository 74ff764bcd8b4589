/*
 * Starts the recap sheet for an archive grid. showRecapSheet stores a RecapRequest in the view
 * model's archiveState, then adds a MsgrQuicksnapRecapStyleSheetFragment under a fixed tag when
 * the request has recap items. Otherwise it clears the state and shows an error toast. A non-null
 * archiveState blocks new requests until it is cleared.
 */
package app.messaging;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridFragment;
import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridViewModel;
import com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapStyleSheetFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

import java.util.List;

import X._0AF;
import androidx.fragment.app.FragmentManager;

import redex.$StoreFenceHelper;

public final class RecapSheetController {
    public Fragment fragment;
    public ServiceLocator7 provider;
    public MsgrQuicksnapArchiveGridViewModel viewModel;

    public static final boolean showRecapSheet(RecapSheetController recapSheetController,
            ArchiveRecapData archiveRecapData, List list) {
        Fragment fragment = recapSheetController.fragment;
        // Returns false, touching no state, while the child fragment manager is busy.
        if (ViewHelpers4.isChildFragmentManagerBusy(fragment)) {
            return false;
        }
        MsgrQuicksnapArchiveGridViewModel msgrQuicksnapArchiveGridViewModel = recapSheetController.viewModel;
        // A request already held in archiveState is never replaced; the call reports false.
        if (msgrQuicksnapArchiveGridViewModel.archiveState != null) {
            return false;
        }
        RecapRequest recapRequest = new RecapRequest();
        recapRequest.data = archiveRecapData;
        recapRequest.items = list;
        // This volatile write orders the request's field stores before the request is published to
        // the view model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        msgrQuicksnapArchiveGridViewModel.archiveState = recapRequest;
        MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
        // fragment must be a MsgrQuicksnapArchiveGridFragment or this cast throws.
        RecapRequest archiveState = ((RecapSheetController) ((MsgrQuicksnapArchiveGridFragment) fragment).recapSheetHolder.getValue()).viewModel.archiveState;
        boolean z = true;
        if (archiveState != null && (archiveRecapData = archiveState.data) != null && !archiveRecapData.items.isEmpty()) {
            FragmentManager fragmentManagerOf = fragment.getParentFragmentManager();
            if (!fragmentManagerOf.isDestroyed()) {
                // The tag lookup keeps repeated calls from stacking a second sheet.
                if (fragmentManagerOf.findFragmentByTag("MsgrQuicksnapRecapStyleSheetFragment") == null) {
                    _0AF createAdapter = MessagingUtils.createAdapter(fragmentManagerOf);
                    createAdapter.A0Q(new MsgrQuicksnapRecapStyleSheetFragment(), "MsgrQuicksnapRecapStyleSheetFragment");
                    createAdapter.A09();
                }
                return z;
            }
        }
        // Reached when recap data is missing or empty, or when A0B is set. Clearing archiveState
        // lets a later call go ahead, and this path still returns true.
        MsgrQuicksnapArchiveGridViewModel msgrQuicksnapArchiveGridViewModel2 = recapSheetController.viewModel;
        if (msgrQuicksnapArchiveGridViewModel2.archiveState != null) {
            msgrQuicksnapArchiveGridViewModel2.archiveState = null;
        }
        Context context = recapSheetController.fragment.getContext();
        if (context != null) {
            ToastUtils.showPostError(context);
        }
        return z;
    }
}
