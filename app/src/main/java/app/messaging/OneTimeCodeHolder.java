/*
 * Pairs an EbOneTimeCodeRestoreFragment with an EbOneTimeCodeRestoreViewModel in final fields,
 * both fixed at construction.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.fragment.EbOneTimeCodeRestoreFragment;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.viewmodel.EbOneTimeCodeRestoreViewModel;

public final class OneTimeCodeHolder {
    public final EbOneTimeCodeRestoreFragment fragment;
    public final EbOneTimeCodeRestoreViewModel viewModel;

    /**
     * Takes the fragment first and the view model second; neither argument is checked for null.
     */
    public OneTimeCodeHolder(EbOneTimeCodeRestoreFragment view, EbOneTimeCodeRestoreViewModel model) {
        this.fragment = view;
        this.viewModel = model;
    }
}
