/*
 * On an EncryptedBackupCta tap with a host fragment set, opens the encrypted backup restore deep
 * link, tagged with the thread banner as its source, using the fragment's own context.
 */
package app.messaging;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

public final class EncryptedBackupRestoreHandler implements ContextCallback {
    public FbUserSession session;
    public BaseFragment4 deps;

    @Override
    public void onCtaClicked(Context context, CtaSource ctaSource) {
        Preconditions2.checkNotNullArgument(context);
        Preconditions2.checkArgumentNotNull(ctaSource);
        if (ctaSource instanceof EncryptedBackupCta) {
            Fragment fragment = this.deps;
            if (fragment != null) {
                // Results of both service locator lookups in this branch are discarded.
                ServiceLocator2.get(229617);
                Preconditions2.checkNotNullArgument(this.session);
                // requireContext throws if the fragment is detached, so the context argument here
                // only passes through the null check above.
                Context requireContext = fragment.requireContext();
                ServiceLocator2.get(83371);
                DeepLinkLauncher.open(requireContext, "fb-messenger-secure://encrypted_backup/restore?source=THREAD_BANNER");
            }
        }
    }
}
