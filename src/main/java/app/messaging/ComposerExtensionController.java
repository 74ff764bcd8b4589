/*
 * Connects the composer to the extension container fragment that fragmentHost finds by tag.
 * openExtension copies the incoming params with this controller's color scheme and passes an
 * ExtensionOpenRequest to showExtension. showExtension slides out a ready container first, or
 * otherwise runs the callback at once. The callback methods forward icon, title and back-button
 * changes to a ready container, and send message actions and focus requests to composerListener.
 * fragmentHost, context, colorScheme and composerListener are assigned from outside and may be
 * null, and every path checks them before use.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.composer.ComposerActionButton;
import com.facebook.messaging.composer.ComposerBarLeftPrimaryButtonsView;
import com.facebook.messaging.composer.OneLineComposerView;
import com.facebook.messaging.extensions.common.ExtensionParams;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;

import dalvik.annotation.optimization.NeverInline;
import com.google.common.base.Optional;

public final class ComposerExtensionController implements ExtensionCallbacks {
  public final MiniAppEventLogger miniAppLogger;
  public FragmentManager fragmentHost;
  public Context context;

  public ThreadViewColorScheme colorScheme;

  /**
   * Receives message actions and focus requests; when it is null, those calls do nothing.
   */
  public ComposerCallback composerListener;

  public int requestCode;
  public IntentFactory3 threadIntentFactory;

  public ComposerExtensionController() {
    // Both dependencies come from locators at construction; threadIntentFactory stays null when
    // the optional lookup has no value.
    miniAppLogger = (MiniAppEventLogger) ServiceLocator2.create(147781);
    threadIntentFactory = (IntentFactory3) ((Optional) ServiceLocator8.createOptional(171)).orNull();
  }

  /**
   * Returns the container only when fragmentHost is set, a fragment is registered under the
   * extension_container_fragment tag, and that fragment reports isReady(). Otherwise it returns
   * null, which makes each container callback below a no-op.
   */
  public static final ExtensionContainerFragment findExtensionContainer(
      final ComposerExtensionController composerExtensionController) {
    FragmentManager fragmentHost = composerExtensionController.fragmentHost;
    ExtensionContainerFragment extensionContainerFragment =
            (ExtensionContainerFragment) (fragmentHost != null
                    ? fragmentHost.findFragmentByTag("extension_container_fragment") : null);
    if (extensionContainerFragment != null && extensionContainerFragment.isReady()) {
      return extensionContainerFragment;
    }
    return null;
  }

  /** Applies this controller's color scheme to the params, then shows the extension. */
  public final void openExtension(final FbUserSession userSession, final ExtensionParams params) {
    ExtensionType surface = params.surface;
    int layoutMode = params.layoutMode;
    int itemCount = params.itemCount;
    int extraFlags = params.extraFlags;
    Parcelable extraData = params.extraData;
    ExtensionLayoutMode entryPoint = params.entryPoint;
    ThreadKey threadKey = params.threadKey;
    boolean isSilent = params.isSilent;
    boolean isInteractive = params.isInteractive;
    String text = params.text;
    boolean isCompact = params.isCompact;

    // Rebuilds the params from their own fields plus this controller's colorScheme as it stands at
    // call time, which may be null.
    ExtensionParams copyWith = ThreadSettingsPromptParams.copyWith(extraData, params.iconModel, entryPoint, surface, threadKey, colorScheme, text, extraFlags, layoutMode, itemCount, isSilent, isCompact, isInteractive);
    Integer num = LazyMode.DEFAULT;
    showExtension(new ExtensionOpenRequest(userSession, this, copyWith), num);
  }

  /**
   * When a ready container exists, the callback goes with the fragment host and container into an
   * ExtensionOpenCallback passed to animateSlideOut, and onSuccess is not called here. With no
   * host or no ready container, onSuccess runs immediately. A null callback is skipped.
   */
  @Override
  @NeverInline
  public void showExtension(ExitCallback callback, final Integer nuxMode) {
    FragmentManager fragmentManager = fragmentHost;
    if (fragmentManager != null) {
      ExtensionContainerFragment container = findExtensionContainer(this);
      if (container != null) {
        container.animateSlideOut(new ExtensionOpenCallback(fragmentManager, callback, container, this));
        return;
      }
    }
    if (callback != null) {
      callback.onSuccess();
    }
  }

  /**
   * Requires the listener to be a ComposerDelegate and the composer view a OneLineComposerView,
   * since both are cast. A missing listener or composer view skips the call. An uninitialized
   * leftPrimaryButtonsView or openMoreDrawerButton throws. Otherwise the button goes to
   * AccessibilityUtil.requestFocus with 500L.
   */
  @Override
  public final void focusMoreButton() {
    ComposerCallback composerCallback = composerListener;
    if (composerCallback != null) {
      ComposerViewHolder composerViewHolder = ((ComposerDelegate) composerCallback).fragment.composerView;
      if (composerViewHolder != null) {
        ComposerBarLeftPrimaryButtonsView leftPrimaryButtonsView = ((OneLineComposerView) composerViewHolder).leftPrimaryButtonsView;
        if (leftPrimaryButtonsView == null) {
          Preconditions2.failUninitialized("leftPrimaryButtonsView");
          throw ExceptionFactory.createAndThrow();
        }
        ComposerActionButton composerActionButton = leftPrimaryButtonsView.openMoreDrawerButton;
        if (composerActionButton != null) {
          AccessibilityUtil.requestFocus(composerActionButton, 500L);
        } else {
          Preconditions2.failUninitialized("openMoreDrawerButton");
          throw ExceptionFactory.createAndThrow();
        }
      }
    }
  }

  /**
   * From the more drawer, the listener first gets sendTextMessage("more_drawer"). handleReply then
   * runs on every call. The listener is read separately before each step.
   */
  @Override
  public final void onMessageAction(MessageRow2 messageRow2, final Message message, boolean isFromMoreDrawer) {
    if (isFromMoreDrawer) {
      ComposerCallback composerCallback = composerListener;
      if (composerCallback != null) {
        composerCallback.sendTextMessage("more_drawer");
      }
    }
    ComposerCallback composerCallback2 = composerListener;
    if (composerCallback2 != null) {
      composerCallback2.handleReply(messageRow2, message);
    }
  }

  /**
   * Sets the container's icon to the selected uri; ignored when no ready container exists.
   */
  @Override
  public final void onUriSelected(final Uri uri) {
    ExtensionContainerFragment extensionContainerFragment =
            findExtensionContainer(this);
    if (extensionContainerFragment != null) {
      extensionContainerFragment.setIconUri(uri);
    }
  }

  /**
   * Restores the container's default icon when a ready container exists.
   */
  @Override
  public final void onDismissed() {
    ExtensionContainerFragment extensionContainerFragment =
            findExtensionContainer(this);
    if (extensionContainerFragment != null) {
      extensionContainerFragment.setDefaultIcon();
    }
  }

  /**
   * Text must be non-null even when no container is there to receive it.
   */
  @Override
  public final void onTextChanged(final String text) {
    Preconditions2.checkNotNullArgument(text);
    ExtensionContainerFragment extensionContainerFragment =
            findExtensionContainer(this);
    if (extensionContainerFragment != null) {
      extensionContainerFragment.setTitleText(text);
    }
  }

  /**
   * Switches a ready container to its compact title.
   */
  @Override
  public final void onClosed() {
    ExtensionContainerFragment extensionContainerFragment =
            findExtensionContainer(this);
    if (extensionContainerFragment != null) {
      extensionContainerFragment.setCompactTitle();
    }
  }

  /**
   * visible decides whether a ready container shows its back button.
   */
  @Override
  public final void setVisible(final boolean visible) {
    ExtensionContainerFragment extensionContainerFragment =
            findExtensionContainer(this);
    if (extensionContainerFragment != null) {
      extensionContainerFragment.setShowBackButton(visible);
    }
  }
}
