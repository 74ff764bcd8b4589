/*
 * Handles the menu action that logs a new user flow and then navigates, passing that flow's id.
 * startNewChatFlow resolves the flow logger from flowLoggerProvider, generates one flow id, starts
 * the flow under a fixed marker name and hands the same id to threadNavigator.
 */
package com.facebook.messaging.cuckoo.plugins.folder.navbarmenuitem;

import app.messaging.MessengerUtils;
import app.messaging.ContentViewManager2;
import app.MenuHandler;
import app.MenuItemConfig;
import app.messaging.Provider4;
import app.messaging.ServiceLocator7;
import app.messaging.ThreadViewHelper;
import app.ViewModelHolder;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.cuckoo.thirdpartychats.mvvm.model.ThirdPartyAppsSettingsRepository;

public final class NavBarMenuItemImplementation {
  public Context context;
  public boolean isMenuVisible;
  public ServiceLocator7 flowLoggerProvider;
  public FbUserSession userSession;
  public ContentViewManager2 threadNavigator;
  public MenuHandler menuHandler;
  public MenuItemConfig menuItemConfig;
  public ThirdPartyAppsSettingsRepository settingsRepository;

  public static final void startNewChatFlow(NavBarMenuItemImplementation navBarMenuItemImplementation) {
    Provider4 provider4 = navBarMenuItemImplementation.flowLoggerProvider.value;
    // One id is generated and reused for both the flow start and the navigation call. Generating
    // it twice would leave the logged flow and the navigation with different ids.
    long jGenerateNewFlowId = ThreadViewHelper.getLazyUserFlowLogger(provider4).generateNewFlowId(209520455);
    MessengerUtils.startUserFlow(ThreadViewHelper.getLazyUserFlowLogger(provider4), "3p_separate_folder_new_chat_1_to_1_click", jGenerateNewFlowId, false);
    // Navigation runs only after the flow has started, and passes a null target, the flow id and
    // false.
    ViewModelHolder.navigate(navBarMenuItemImplementation.threadNavigator, null, jGenerateNewFlowId, false);
  }
}
