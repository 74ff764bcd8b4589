/*
 * Builds a SessionPluginSelector from the factory's session, context and model, copies the
 * selected state, compact mode and click listener onto it, and reports SessionPluginSelector as
 * its selector class. Each call returns a new selector with its own memoized lazy value.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class SessionPluginSelectorFactory implements PluginSelectorProvider {
    public Context context;
    public View.OnClickListener onClickListener;
    public FbUserSession session;
    public SelectorModel model;
    public boolean compactMode;
    public boolean selectedState;
    public boolean disabledState;

    @Override
    public PluginSelector createSelector() {
        FbUserSession fbUserSession = this.session;
        Context context = this.context;
        SelectorModel selectorModel = this.model;
        // Session and context must be non-null; a null model is passed through.
        Preconditions2.checkNotNullArgument(fbUserSession);
        Preconditions2.checkArgumentNotNull(context);
        SessionPluginSelector sessionPluginSelector = new SessionPluginSelector(context);
        sessionPluginSelector.session = fbUserSession;
        sessionPluginSelector.context = context;
        sessionPluginSelector.model = selectorModel;
        // The lazy value is memoized against the new selector with id 142 and created with
        // LAZY_NONE.
        sessionPluginSelector.lazyValue = LazyFactory.create(IntConstants.LAZY_NONE, MemoizeUtils.memoizeWith(sessionPluginSelector, 142));
        // This volatile write publishes the core fields before the display settings are copied
        // over.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        sessionPluginSelector.selectedState = this.selectedState;
        sessionPluginSelector.compactMode = this.compactMode;
        sessionPluginSelector.onClickListener = this.onClickListener;
        return sessionPluginSelector;
    }

    @Override
    public Class getSelectorClass() {
        return SessionPluginSelector.class;
    }
}
