/*
 * Bundles the one-time-code wait fragment, its restore view model and a wait callback, so code
 * that is handed this object reaches all three; the references are final and are set only by the
 * constructor.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.fragment.EbOneTimeCodeWaitFragment;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.viewmodel.EbOneTimeCodeRestoreViewModel;

public final class OtcFlow {
    public final EbOneTimeCodeWaitFragment fragment;
    public final EbOneTimeCodeRestoreViewModel viewModel;
    public final WaitFragmentCallback callback;

    public OtcFlow(EbOneTimeCodeWaitFragment ebOneTimeCodeWaitFragment, EbOneTimeCodeRestoreViewModel ebOneTimeCodeRestoreViewModel, WaitFragmentCallback waitFragmentCallback) {
        this.fragment = ebOneTimeCodeWaitFragment;
        this.viewModel = ebOneTimeCodeRestoreViewModel;
        this.callback = waitFragmentCallback;
    }
}
