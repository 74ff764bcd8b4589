/*
 * Builds a non-dismissible AI home banner for the inbox left nav or menu tab and hands it to the
 * stored listener through showBanner. The banner carries a drawer folder key for the AI home
 * folder and a heterogeneous map holding a NuxMapValue with the current surface. The menu tab
 * selects the MENU_TAB folder listener and ALTERNATE mode, while the left nav selects DRAWER and
 * DEFAULT. setListener must run first, otherwise nothing is shown.
 */
package com.facebook.messaging.aibot.nux.homenav;

import app.messaging.AgentSurface;
import app.messaging.BannerData2;
import app.messaging.ColorKey;
import app.messaging.ContentViewManager2;
import app.messaging.FolderListener;
import app.messaging.HatchKitContent;
import app.messaging.HeterogeneousMapBuilder;
import app.messaging.LazyMode;
import app.messaging.NuxMapValue;
import app.messaging.Preconditions2;
import app.messaging.ThreadFolder;
import app.messaging.VisibilityController;

import com.facebook.messaging.aibot.nux.AiBotNuxFragment;
import com.facebook.messaging.navigation.home.drawer.model.AiHomeDrawerFolderKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import redex.$StoreFenceHelper;

public final class AiBotNuxLeftNavFragment extends AiBotNuxFragment implements VisibilityController {
    public HatchKitContent listener;

    public AiBotNuxLeftNavFragment() {
    }

    @Override
    public void configureActionsMenu(ContentViewManager2 menuConfig) {
        FolderListener folderListener;
        // Unlike the bottom-sheet variant, a missing listener makes this a no-op instead of
        // passing null on.
        if ((getSurface() == AgentSurface.INBOX_LEFT_NAV || getSurface() == AgentSurface.MENU_TAB) && this.listener != null) {
            AiHomeDrawerFolderKey drawerFolderKey = new AiHomeDrawerFolderKey(ThreadFolder.AI_HOME);
            HeterogeneousMapBuilder builder = HeterogeneousMap.builder();
            ColorKey nuxMapValue = NuxMapValue.KEY;
            AgentSurface surface = getSurface();
            NuxMapValue nuxMapValue2 = new NuxMapValue();
            // The map entry always uses DEFAULT mode and dismissible false, whichever surface is
            // active; only the mode passed to showBanner differs by surface.
            nuxMapValue2.mode = LazyMode.DEFAULT;
            nuxMapValue2.surface = surface;
            nuxMapValue2.dismissible = false;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            builder.put(nuxMapValue, nuxMapValue2);
            HeterogeneousMap nuxMapValue3 = builder.build();
            HatchKitContent hatchKitContent = this.listener;
            if (getSurface() == AgentSurface.MENU_TAB) {
                folderListener = FolderListener.MENU_TAB;
            } else {
                folderListener = FolderListener.DRAWER;
            }
            // For example, on MENU_TAB this shows the banner with FolderListener.MENU_TAB and
            // LazyMode.ALTERNATE; on INBOX_LEFT_NAV it uses FolderListener.DRAWER and
            // LazyMode.DEFAULT.
            hatchKitContent.showBanner(new BannerData2(null, folderListener, null, drawerFolderKey, nuxMapValue3, null, "", null), getSurface() == AgentSurface.MENU_TAB ? LazyMode.ALTERNATE : LazyMode.DEFAULT);
        }
    }

    @Override
    public boolean isContentVisible() {
        return false;
    }

    @Override
    public void setListener(HatchKitContent listener) {
        Preconditions2.checkNotNull(listener);
        this.listener = listener;
    }

    public AiBotNuxLeftNavFragment(int i) {
    }
}
