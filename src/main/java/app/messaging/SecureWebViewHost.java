/*
 * Composes a remembered MultiTaskContinuation for a SecureWebView and hands it, with the six
 * tracked inputs, to LayoutHelpers.applyObjectArray. The change state of each argument is folded
 * into one mask. That mask decides whether the body runs or the group is skipped, and whether the
 * remembered task is rebuilt. When the restart group ends, a SecureWebViewUpdate holding the same
 * arguments is registered so the call can be replayed.
 */
package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.facebook.secure.securewebview.SecureWebView;

/**
 * Composable host for a SecureWebView; the remembered task is re-created when the view,
 * the resolver or the tracked strings change.
 */
public abstract class SecureWebViewHost {
  public static final void renderSecureWebView(
      Composer composer,
      SecureWebView secureWebView,
      ClassResolver r,
      String appDir,
      String bundleName,
      String userId,
      String isDebug,
      int flags) {
    ParameterChecks.checkBothNotNull(secureWebView, r);
    ArgChecks.checkNotNullArg(appDir, 2);
    ArgChecks.checkNotNullArg(userId, 4);
    ArgChecks.checkNotNullArg(isDebug, 5);

    composer.startRestartGroup(1657193357);

    int paramChanged;
    // Each parameter owns a three-bit field in flags, starting at bit 1: 6, 48, 384, 3072, 24576
    // and 196608 cover the six parameters in order. A field of zero means the change state is
    // computed here from the composer.
    if ((flags & 6) == 0) {
      paramChanged = BrowserHelpers.instanceFlag0(composer, secureWebView) | flags;
    } else {
      paramChanged = flags;
    }

    if ((flags & 48) == 0) {
      paramChanged |= BrowserHelpers.changedObjectFlagBit5(composer, r);
    }

    if ((flags & 384) == 0) {
      paramChanged |= BrowserHelpers.changedStableFlagBit8(composer, appDir);
    }

    if ((flags & 3072) == 0) {
      paramChanged |= BrowserHelpers.changedStableFlagBit11(composer, bundleName);
    }

    if ((flags & 24576) == 0) {
      paramChanged |= BrowserHelpers.changedStableFlagBit14(composer, userId);
    }

    if ((flags & 196608) == 0) {
      paramChanged |= BrowserHelpers.changedStableFlagBit17(composer, isDebug);
    }

    // The mask 0x12493 keeps bit 0 plus one bit from each field, and the result is compared with
    // 74898, which is 0x12492, the same pattern without bit 0. flagBit receives that comparison
    // and chooses between the body and skipToGroupEnd.
    if (LayoutHelpers.flagBit(composer, paramChanged, MessagingHelpers2.notEqual(0x12493 & paramChanged, 74898))) {
      Object[] trackedParams = new Object[] { secureWebView, r, appDir, bundleName, userId, isDebug };
      // The task is rebuilt when hasFlagOrValue reports the view or resolver changed, or when the field
      // of isDebug (0x70000) equals 131072, appDir (0x380) equals 256, or bundleName (0x1c00)
      // equals 2048. userId only reaches the tracked array.
      boolean inputChanged = ComposeHelpers.hasFlagOrValue(composer, r, composer.changed(secureWebView),
              CollectionFactory.intEquals(0x70000 & paramChanged, 131072))
          | CollectionFactory.intEquals(paramChanged & 0x380, 256)
          | (paramChanged & 0x1c00) == 2048;

      Composer cmp = (Composer) composer;
      Object remembered = cmp.rememberedValue();

      // A slot still holding EmptySlot.EMPTY was never written, so the first composition always
      // builds the task.
      if (inputChanged || remembered == EmptySlot.EMPTY) {
        remembered = new MultiTaskContinuation(secureWebView, r, isDebug, appDir, bundleName, null);
        cmp.updateRememberedValue(remembered);
      }

      LayoutHelpers.applyObjectArray(composer, remembered, trackedParams);
    } else {
      composer.skipToGroupEnd();
    }

    ScopeUpdateScope scopeUpdate = composer.endRestartGroup();

    if (scopeUpdate == null) return;
    LayoutHelpers.setBVRContent(scopeUpdate, new SecureWebViewUpdate(secureWebView, r, appDir, bundleName, userId, isDebug, flags));
  }
}
