/*
 * Defines a bottom sheet that can open the Messenger end-to-end encryption help page in the
 * browser and, on dismissal, runs a zero-argument function passed in through its arguments. The
 * static openE2eeHelp launches the URL with the fragment's context and the given session, then
 * closes the sheet through the superclass path. Any other dismissal goes through the dismissNux
 * override, which invokes the stored function first and then closes the sheet.
 */
package com.facebook.messaging.viewonce.nux;

import app.messaging.ResultWrapper;
import app.messaging.DrawableFactory;
import app.messaging.UiHelpers;
import app.messaging.EntryUtils;
import app.messaging.StringTable12;
import app.messaging.MessagingHelpers2;
import app.messaging.EntryPoint7;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.mig.nux.MigNuxBottomSheet;

import java.io.Serializable;

public final class ViewOnceMessageNuxFragment extends MigNuxBottomSheet {

  public ViewOnceMessageNuxFragment() {
    super(0);
  }

  // Opens the help article, then dismisses the sheet without running this class's override.
  public static final void openE2eeHelp(
      final FbUserSession fbUserSession, final ViewOnceMessageNuxFragment fragment) {
    MessengerBrowserLauncher launcher = UiHelpers.getBrowserLauncher();
    DrawableFactory.launchUrl(
        fragment.requireContext(),
        MessagingHelpers2.parseUri("https://www.facebook.com/help/messenger-app/1692866107948379?ref=ipl"),
        fbUserSession,
        launcher,
        EntryPoint7.MESSENGER_E2EE_THREAD);
    // Going through the private helper rather than dismissNux means the function stored in the
    // arguments is not invoked when the sheet closes after opening help.
    fragment.super$dismissNux();
  }

  /**
   * Runs the stored callback, if any, before the normal dismissal; with no arguments or no stored
   * value it only dismisses.
   */
  @Override
  public void dismissNux() {
    Bundle bundle = this.getArguments();
    if (bundle != null) {
      Serializable serializable = bundle.getSerializable(StringTable12.get(394));
      if (serializable != null) {
        // The stored value must be a function taking no arguments, since it is checked for arity
        // zero before being invoked.
        EntryUtils.checkArity(serializable, 0);
        ResultWrapper.invokeFunction(serializable);
      }
    }
    // Dismissal happens after the callback has run, whether or not a callback was found.
    super.dismissNux();
  }

  public ViewOnceMessageNuxFragment(int i) {
    super(0);
  }

  public ViewOnceMessageNuxFragment(int i, int j) {}

  /**
   * Lets the static openE2eeHelp reach the superclass dismissNux on an instance, which a static
   * method cannot do through super directly.
   */
  private void super$dismissNux() {
    super.dismissNux();
  }
}
