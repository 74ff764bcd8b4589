/*
 * Mounts a HaloSettingsView that is given its lazy provider and default settings state before it
 * is returned. It has no props, so any two instances compare as equivalent.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class HaloSettingsMount extends BaseComponent2 {
    public HaloSettingsMount() {
        super("HaloSettingsMount");
    }

    @Override
    public MountType getMountType() {
        return MountType.VIEW;
    }

    @Override
    public boolean isEquivalentProps(Component2 other) {
        return this == other || (other != null && getClass() == other.getClass());
    }

    @Override
    public boolean isPureRender() {
        return true;
    }

    @Override
    public Object onCreateMountContent(Context context) {
        Preconditions2.checkNotNullAt(context, 0);
        HaloSettingsView haloSettingsView = new HaloSettingsView(context, null);
        // The provider is built from both the context and the view itself and is wrapped lazily,
        // so creating it here does not yet produce its value.
        haloSettingsView.lazyProvider = LazyFactory2.create(StateProviders.createProvider(context, haloSettingsView, 94));
        // Settings start from the default state, and the view is then marked as not attached
        // before it is handed back.
        haloSettingsView.settingsState = ResultWrapper.createDefaultProvider();
        ExceptionFactory2.setAttached(haloSettingsView, false);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return haloSettingsView;
    }
}
