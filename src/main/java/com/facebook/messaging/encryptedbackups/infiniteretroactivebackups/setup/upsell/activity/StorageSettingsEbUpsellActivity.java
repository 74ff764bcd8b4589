/*
 * Activity that hosts the storage-settings upsell screen. On creation it sets its layout, themes
 * its window through a lazily resolved WindowThemeController, and places a new
 * StorageSettingsEbUpsellFragment into a container of that layout in one committed transaction.
 */
package com.facebook.messaging.encryptedbackups.infiniteretroactivebackups.setup.upsell.activity;

import app.messaging.ArgChecker;
import app.messaging.FragmentTransaction;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MultiLambda;
import app.messaging.ServiceLocator7;
import app.messaging.ThreadViewHelper;
import app.messaging.WindowThemeController;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.messaging.encryptedbackups.infiniteretroactivebackups.setup.upsell.fragment.StorageSettingsEbUpsellFragment;
import com.facebook.orca.sheul.R;

public final class StorageSettingsEbUpsellActivity extends FbFragmentActivity {
    public final ServiceLocator7 injectedDependency = ThreadViewHelper.getCoreProvider();
    /**
     * Resolved on the first getValue call, which happens in onActivityCreate after super; the cast
     * there assumes the value is a WindowThemeController.
     */
    public final LazyValue4 lazyDependencyHolder = MultiLambda.createDeferred(LazyMode.DEFAULT, this, 109);

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        this.setContentView(2132803999);
        ((WindowThemeController)this.lazyDependencyHolder.getValue()).applyTheme(this);
        StorageSettingsEbUpsellFragment fragment = new StorageSettingsEbUpsellFragment();
        FragmentTransaction transaction = ArgChecker.beginTransaction(this);
        // The container is looked up in the view set by setContentView above, so the layout must
        // be set before the fragment is placed.
        transaction.placeFragment(fragment, R.id.id_0x7f0b06d1);
        transaction.commitTransaction();
    }
}
