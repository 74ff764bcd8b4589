/*
 * Builds an effect card dialog dimmed to 0.2 whose content view is an EffectCardConfig wired with
 * a presenter, colour scheme, runtime, permission checker and listener. The presenter gets the
 * config's session plus an action and a callback that both hold a reference back to it. Caller
 * arguments set compact mode and final visibility, and a boolean from the service locator sets the
 * feature flag.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public abstract class EffectCardViewFactory {
    public static final EffectCardDialog createEffectCard(Context context, boolean compactMode, boolean isVisible) {
        boolean isFeatureEnabled = CollectionFactory.asBoolean(ServiceLocator2.getInstance(131268));
        EffectCardDialog dialog = new EffectCardDialog(context, 0);
        dialog.setDimAmount(0.2F);
        EffectCardConfig cardConfig = new EffectCardConfig(context, null);
        cardConfig.mVisible = true;
        FbUserSession mSession = ComponentHelpers.getSession(cardConfig);
        ServiceLocator.getInstance(230969);
        EffectCardPresenter effectCardPresenter = new EffectCardPresenter("EffectCardPresenter");
        effectCardPresenter.mSession = mSession;
        effectCardPresenter.mPresenterAction = new EffectCardAction(effectCardPresenter, 1);
        effectCardPresenter.mPresenterCallback = new EffectCardCallback(effectCardPresenter, 1);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        cardConfig.mPresenter = effectCardPresenter;
        cardConfig.mColorScheme = BooleanUtils2.getColorScheme();
        cardConfig.mRuntime = RuntimeHelpers.getRuntime();
        cardConfig.mPermissionChecker = (EffectPermissionChecker) ServiceLocator.getInstance(147673);
        cardConfig.mListener = new EffectCardListener(0);
        ComponentHelpers.setFlag(cardConfig, true);
        cardConfig.isCompact = compactMode;
        cardConfig.mFeatureEnabled = isFeatureEnabled;
        // mVisible is forced true while the presenter is wired and only then set to the caller's
        // value.
        cardConfig.mVisible = isVisible;
        dialog.setContentView(cardConfig);
        return dialog;
    }
}
