/*
 * Defines a bottom sheet whose static openE2eeHelp opens the Messenger end-to-end encryption help
 * page in the browser through the shared browser launcher, then dismisses the sheet. Dismissal is
 * the superclass behaviour unchanged, reached through a private helper because the launching
 * method is static.
 */
package com.facebook.messaging.viewonce.nux;

import app.messaging.DrawableFactory;
import app.messaging.UiHelpers;
import app.messaging.MessagingHelpers2;
import app.messaging.EntryPoint7;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.mig.nux.MigNuxBottomSheet;

public final class ViewOncePermanentNuxFragment extends MigNuxBottomSheet {

  public ViewOncePermanentNuxFragment() {
    super(0);
  }

  // Opens the help article, then dismisses the sheet.
  public static final void openE2eeHelp(
      final FbUserSession fbUserSession, final ViewOncePermanentNuxFragment fragment) {
    MessengerBrowserLauncher launcher = UiHelpers.getBrowserLauncher();
    DrawableFactory.launchUrl(
        fragment.requireContext(),
        MessagingHelpers2.parseUri("https://www.facebook.com/help/messenger-app/1692866107948379?ref=ipl"),
        fbUserSession,
        launcher,
        EntryPoint7.MESSENGER_E2EE_THREAD);
    fragment.super$dismissNux();
  }

  public ViewOncePermanentNuxFragment(int i) {
    super(0);
  }

  /**
   * Lets openE2eeHelp call the superclass dismissNux on the fragment passed to it.
   */
  private void super$dismissNux() {
    super.dismissNux();
  }
}
