/*
 * Finds the Back dispatcher owner of the dialog's view and creates a Hatch navigator on it. The
 * navigator's bridge, the owner and the default dispatcher key are then provided to rootContent
 * through applyArrayWithKey.
 */
package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Shows dialog content that uses the Back dispatcher of the dialog's own window and provides
 * the Hatch navigator to the content.
 */
public abstract class HatchNavigationDialog {
  public static final void showNavigationDialog(
      Composer composer,
      DialogContent rootContent,
      int startArgs) {
    ArgChecks.checkNotNullArg(rootContent, 0);

    composer.startRestartGroup(554997808);

    int paramChanged;
    if ((startArgs & 6) == 0) {
      paramChanged = BrowserHelpers.instanceFlag0(composer, rootContent) | startArgs;
    } else {
      paramChanged = startArgs;
    }

    // With a single parameter, only bits 0 and 1 are checked, and they are compared with 2.
    if (LayoutHelpers.flagBit(composer, paramChanged, MessagingHelpers2.notEqual(paramChanged & 3, 2))) {
      BackDispatcherOwner dispatcherOwner = ViewBackDispatcherLookup.findDispatcher(
          (View) BrowserHelpers.getContextFromValue(AndroidCompositionLocals_androidKt.getLocalView(), composer));
      // There is no fallback here: a view without an owner throws IllegalState, whereas
      // createNavigator's default path would use the composition's default dispatcher.
      if (dispatcherOwner == null) {
        throw CollectionFactory.newIllegalState("Hatch navigation dialogs require their own window Back dispatcher");
      }
      // Passing 0 as changed skips createNavigator's own owner lookup, so the owner found above is
      // the one bound.
      NavigatorBridgeHolder dialogOwner = HatchNavigatorProvider.createNavigator(
          dispatcherOwner,
          composer,
          0);

      dialogOwner.update(composer, 0, 1, false);
      NavigationBridge dialogChild = dialogOwner.bridge;

      ProvidedLocal keyBinding = HostTagLocator.hostTagKey.provides(dialogChild);
      ProvidedLocal[] providedLocals = ComposeHelpers.createArrayOfTwo(
          DefaultBackDispatcher.defaultDispatcher,
          keyBinding,
          dispatcherOwner);
      LayoutHelpers.applyArrayWithKey(composer, HatchTaggedLambda.create(rootContent, 60), providedLocals, 1402080112);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope composerScopeUpdate = composer.endRestartGroup();

    if (composerScopeUpdate != null) {
      HatchSceneLambda.attach(startArgs, 34, rootContent, composerScopeUpdate);
    }
  }
}
