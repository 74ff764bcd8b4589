/*
 * Builds the restrict NUX screen's props from a user and the host's flags, and hands them to the
 * fragment's LithoView. bindUser derives two booleans. The first is true only when a user is bound
 * and isReported is set. The second needs a user, canRestrict, a suitable thread type and a
 * MobileConfig check. It then gathers the view state's colour scheme, model and four listeners,
 * throwing if any listener is missing. updateRestrictState notifies the optional callbacks and
 * then refreshes the fragment.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.wellbeing.selfremediation.restrict.nux.RestrictNuxFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;

import redex.$StoreFenceHelper;

public final class RestrictNuxFragment2 extends FragmentBase {

    public Context context;

    public FbUserSession session;

    public ServiceLocator7 lifecycleHost;

    public ServiceLocator7 navigator;

    public ThreadKey threadKey;

    /**
     * Optional; updateRestrictState passes flag changes to it.
     */
    public FlagListener2 callbacks;

    public User user;

    /**
     * Together with a bound user, the thread type and a config check, this decides isRestricted.
     */
    public boolean canRestrict;

    /**
     * Fed into the canRestrict prop, but only when a user is bound.
     */
    public boolean isReported;

    public RestrictNuxFragment2() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public static final void bindUser(RestrictNuxFragment2 host, User user) {
        // The user is stored even when it is null; a null user makes both derived flags false.
        host.user = user;
        RestrictNuxFragment fragment = (RestrictNuxFragment) host.getFragment();
        // False for a null user, whatever isReported says.
        boolean reported = user != null && host.isReported;
        FbUserSession session = host.session;

        boolean isRestricted;
        // For example, with canRestrict true and a thread type of ordinal 3, isRestricted is
        // false. Ordinals 0, 7 and 9 go on to the config check.
        if (user == null || !host.canRestrict) {
            isRestricted = false;
        } else {
            ThreadKey key = host.threadKey;
            if (key != null) {
                ThreadType5 threadType = key.type;
                if (threadType == null) {
                    isRestricted = false;
                } else {
                    switch (threadType.ordinal()) {
                        case 0:
                        case 7:
                        case 9:
                            // The lifecycle host reference is opened before the config value is
                            // read for this session.
                            ServiceLocator7.ensureOpen(host.lifecycleHost);
                            isRestricted = CoroutineUtils.isEnabled(ProviderFactory.getProviderSession(host.session), 72343870788089943L);
                            break;
                        default:
                            isRestricted = false;
                            break;
                    }
                }
            } else {
                isRestricted = false;
            }
        }

        // The view state has to be fully set up: the LithoView and all four listeners must exist,
        // or this throws.
        RestrictNuxViewState viewState = (RestrictNuxViewState) fragment.viewState.getValue();
        // Chooses whether the props show the privacy-settings link.
        boolean linkToPrivacySettings = fragment.requireArguments().getBoolean("args_link_to_privacy_settings");

        LithoView lithoView = viewState.lithoView;
        if (lithoView == null) {
            DrawableFactory.requireView();
            throw ExceptionFactory.createAndThrow();
        }

        // The colour scheme comes from the scheme provided in the view state.
        MigColorScheme colorScheme = InternalHelpers.getProvidedColorScheme(viewState.colorScheme);

        RestrictNuxModel model = (RestrictNuxModel) ServiceLocator7.getManagedInstance(viewState.model);
        ClickHandler6 lifecycle = viewState.onUpListener;
        if (lifecycle == null) {
            Preconditions2.throwNullField("onUpListener");
            throw ExceptionFactory.createAndThrow();
        }

        View.OnClickListener onClickListener = viewState.confirmClickListener;
        if (onClickListener == null) {
            Preconditions2.throwNullField("confirmClickListener");
            throw ExceptionFactory.createAndThrow();
        }

        View.OnClickListener onclickListener2 = viewState.privacySettingsClickListener;
        if (onclickListener2 == null) {
            Preconditions2.throwNullField("privacySettingsClickListener");
            throw ExceptionFactory.createAndThrow();
        }

        View.OnClickListener onClickListener2 = viewState.restrictAndReportClickListener;
        if (onClickListener2 == null) {
            Preconditions2.throwNullField("restrictAndReportClickListener");
            throw ExceptionFactory.createAndThrow();
        }

        // The background is the default box with fill turned on and stroke turned off.
        ComponentBox box = BackgroundBuilder.withStroke(BackgroundBuilder.withFill(ComponentBox.DEFAULT, true), false);

        RestrictNuxProps props = new RestrictNuxProps();
        props.colorScheme = colorScheme;
        props.model = model;
        props.isSettingsLink = linkToPrivacySettings;
        props.privacyListener = onclickListener2;
        props.confirmListener = onClickListener;
        // This prop receives the derived reported flag.
        props.canRestrict = reported;
        props.onUp = lifecycle;
        props.session = session;
        props.user = user;
        props.isRestricted = isRestricted;
        props.restrictListener = onClickListener2;
        props.background = box;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        lithoView.A14(props);
    }

    public static void updateRestrictState(
            RestrictNuxFragment2 restrictNuxFragment2,
            boolean z
    ) {
        // The listener is optional; the fragment is refreshed whether or not one is set.
        FlagListener2 listener = restrictNuxFragment2.callbacks;
        if (listener != null) {
            listener.onFlagChanged(z);
        }
        ((RestrictNuxFragment) restrictNuxFragment2.getFragment()).refresh();
    }

    public RestrictNuxFragment2(int i) {
    }
}
