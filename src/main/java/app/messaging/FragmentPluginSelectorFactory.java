/*
 * Builds a FragmentPluginSelector from the factory's context, fragment and plugin controller, and
 * reports that class as its selector type. The lazy provider is opened before anything is read,
 * and the session field is not used.
 */
package app.messaging;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class FragmentPluginSelectorFactory implements PluginSelectorProvider {
    public Context context;
    public Fragment fragment;
    public FbUserSession session;
    public LazyProvider4 lazyProvider;
    public PluginController pluginController;

    @Override
    public PluginSelector createSelector() {
        LazyProvider4.ensureOpen(this.lazyProvider);
        Context context = this.context;
        Fragment fragment = this.fragment;
        PluginController controller = this.pluginController;
        // Context and controller must be non-null; a null fragment is passed through to the
        // selector.
        Preconditions2.checkNotNullArgument(context);
        Preconditions2.requireNotNull(controller);
        FragmentPluginSelector selector = new FragmentPluginSelector(context);
        selector.context = context;
        selector.fragment = fragment;
        selector.pluginController = controller;
        // A fresh service provider lookup is made for each selector built.
        selector.serviceProvider = ServiceLocator4.getService(131605);
        // The volatile write after the field assignments acts as a store fence, so the selector's
        // fields are published before it is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return selector;
    }

    @Override
    public Class getSelectorClass() {
        return FragmentPluginSelector.class;
    }
}
