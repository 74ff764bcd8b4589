/*
 * Reacts to back stack changes in one of two ways chosen by kind. Kind 0 finishes an account login
 * fragment's resume once. It removes itself from the activity scope's listeners, marks the
 * fragment resumed, and posts any pending login flow to the UI thread. Any other kind rebuilds a
 * header toolbar model whose color depends on the child back stack depth. The started and
 * committed callbacks ignore their calls.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.accountlogin.AccountLoginActivity;

import androidx.fragment.app.FragmentManager.OnBackStackChangedListener;

public final class LoginBackStackListener implements OnBackStackChangedListener {
    public final int kind;
    public final Object target;

    public LoginBackStackListener(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public void onBackStackChangeCommitted(Fragment fragment0, boolean z) {
        return;
    }

    @Override
    public void onBackStackChangeStarted(Fragment fragment0, boolean z) {
        return;
    }

    @Override
    public void onBackStackChanged() {
        int i = this.kind;
        Object obj = this.target;
        if (i != 0) {
            ViewModelHolder4 holder = (ViewModelHolder4) obj;
            // Primary color only when getBackStackEntryCount() returns 1; every other value gives secondary.
            ColorRequest colorRequest = holder.getChildFragmentManager().getBackStackEntryCount() == 1 ? ColorRequest.COLOR_PRIMARY : ColorRequest.COLOR_SECONDARY;
            // The header handle is rebuilt and replaced on every back stack change, not only when
            // the color changes.
            Throttle throttle = Throttle.create(holder, 166);
            ItemKind itemKind = ItemKind.ITEM_DEFAULT;
            Integer defaultInteger = IntConstants.DEFAULT_INTEGER;
            ItemStyle itemStyle = ItemStyle.STANDARD;
            ToolbarModel model = new ToolbarModel(colorRequest, itemKind, null, null, null, itemStyle, null, defaultInteger, throttle, 2132028943);
            holder.setHeaderHandle(HeaderHandleFactory.create(ProviderHelpers.resolve(holder.viewModel), model, 1073741503, true));
        } else {
            AccountLoginBaseFragment fragment = (AccountLoginBaseFragment) obj;
            // Removing itself first makes this a one-shot listener per registration.
            MiscHelpers.getActivityScope(fragment).backStackListeners.remove(this);
            fragment.resumed = true;
            LoginFlow pendingFlow = fragment.pendingFlow;
            // The pending flow is cleared only after it is posted, which needs a non-null host
            // that must be an AccountLoginActivity. Without a host the flow stays pending.
            if (pendingFlow != null) {
                ActivityHost activityHost = fragment.activityHost;
                if (activityHost != null) {
                    AccountLoginActivity accountLoginActivity = (AccountLoginActivity) activityHost;
                    accountLoginActivity.runOnUiThread(new ShowFlowRunnable(accountLoginActivity, pendingFlow));
                    fragment.pendingFlow = null;
                }
            }
        }
    }
}
