/*
 * Decides whether the instants folder should appear in the home drawer and builds its drawer
 * entry. The public fields are not set by any constructor here, so callers must assign them before
 * calling createFolderItem.
 */
package com.facebook.messaging.quicksnap.plugins.navigation.homedrawer.folderitem;

import app.messaging.ArchiveEligibility;
import app.messaging.BannerData2;
import app.messaging.BannerStyle;
import app.messaging.CoroutineErrors;
import app.messaging.FolderListener;
import app.messaging.IconType;
import app.messaging.MobileConfigProvider;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ServiceLocator3;
import app.messaging.TextColor;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.navigation.home.drawer.model.MsgrInstantsDrawerFolderKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class MsgrInstantsHomeDrawerFolderItem {
    public Context context;
    public FbUserSession fbUserSession;
    public FolderListener folderListener;

    /**
     * Returns false unless the archive eligibility service accepts the session. Only then is the
     * boolean mobile config flag read, and its value becomes the result. An ineligible session
     * therefore never consults the config.
     */
    public static final boolean isEnabled(FbUserSession fbUserSession) {
        boolean z = false;
        Preconditions2.checkNotNullAt(fbUserSession, 0);
        if (((ArchiveEligibility) ServiceLocator3.get(163890)).isEligible(fbUserSession)) {
            ProviderFactory.getInstance(163888);
            z = CoroutineErrors.getBooleanConfig(MobileConfigProvider.get(), 72344416249068952L);
        }
        return z;
    }

    /**
     * Builds an entry with the label from a string resource, the quicksnap icon, primary text
     * color, the singleton folder key and an empty extras map. A null context throws here, so the
     * context must be assigned first.
     */
    public final BannerData2 createFolderItem() {
        String string = this.context.getString(2132030671);
        MsgrInstantsDrawerFolderKey msgrInstantsDrawerFolderKey = MsgrInstantsDrawerFolderKey.INSTANCE;
        return new BannerData2(null, this.folderListener, new BannerStyle(IconType.QUICKSNAP, TextColor.PRIMARY), msgrInstantsDrawerFolderKey, HeterogeneousMap.create(), null, string, null);
    }
}
