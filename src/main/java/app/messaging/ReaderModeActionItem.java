/*
 * Reader-mode button whose text and enabled state come from a ReaderModeController, looked up from
 * the service locator on every call, combined with an agentic flag. getDescription offers turning
 * reader mode off while the controller reports it active, and turning it on otherwise. show logs
 * an enable or a disable event on the same basis, and setReaderEnabled updates the flag only while
 * reader mode is not active. onDestroy detaches the reader session and this item from their
 * listener lists, cancels any pending delayed action and unregisters the item from the owner.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.orca.sheul.R;

public final class ReaderModeActionItem implements ActionButtonView, DefaultLifecycleObserver, ReaderModeListener {
    public boolean agenticEnabled;

    public ReaderModeSession readerSession;

    public Context context;

    public SessionInfo sessionInfo;

    public EventLogger2 logger;

    public IntentHost intentHost;

    public UriRequestHandler uriHandler;

    public BrowserConfig2 browserConfig;

    public LifecycleOwner lifecycleOwner;

    public int iconRes;

    public static final ReaderModeController getReaderModeController() {
        // A lookup failure is logged and turned into null, and every caller here treats a null
        // controller as reader mode being inactive.
        try {
            return (ReaderModeController) ListUtils.firstOrNull(ServiceLocatorAccess.getInstance().getService(ReaderModeController.class));
        } catch (Exception e) {
            Logger4.error("ReaderModeStaticAction", "Error getting ReaderModeController", e);
            return null;
        }
    }

    @Override
    public final String getDescription(Context context) {
        Preconditions2.checkNotNull(context);
        ReaderModeController controller = getReaderModeController();
        return context.getString(controller != null && controller.readerActive ? R.string.iab_common_action_reader_mode_off : R.string.iab_common_action_reader_mode_on);
    }

    @Override
    public final Drawable getIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, this.iconRes);
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return IabClickHandler.create(this, 17);
    }

    @Override
    public final Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, this.iconRes);
    }

    @Override
    public final void show() {
        ReaderModeController controller = getReaderModeController();
        boolean enabled = controller != null && controller.readerActive;
        // Example: with the flag false and reader mode inactive, READER_MODE_ENABLE is logged; if
        // the flag is set or reader mode is active, READER_MODE_DISABLE is logged.
        intentHost.logWithCode(!agenticEnabled && !enabled ? ActionEvent.READER_MODE_ENABLE : ActionEvent.READER_MODE_DISABLE, LazyMode.DEFAULT);
    }

    @Override
    public final void hide() {
    }

    @Override
    public final void enable() {
    }

    @Override
    public final void setLabelText(String labelText) {
    }

    @Override
    public final void setReaderEnabled(boolean isEnabled) {
        ReaderModeController controller = getReaderModeController();
        // While reader mode is active the flag is left unchanged, so it keeps whatever value it
        // had before activation.
        if (controller == null || !controller.readerActive) {
            this.agenticEnabled = isEnabled;
        }
    }

    @Override
    public void onReaderEvent(boolean eventType) {
    }

    @Override
    public final boolean isEnabled() {
        ReaderModeController controller = getReaderModeController();
        boolean enabled = controller != null && controller.readerActive;
        // True if the flag is set or if the controller reports reader mode as active.
        return this.agenticEnabled || enabled;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Preconditions2.checkNotNull(owner);
        ReaderModeSession session = this.readerSession;
        if (session != null) {
            // The session is removed from its controller's listeners first; then its pending
            // action is cancelled and the reference is cleared.
            session.controller.listeners.remove(session);
            DelayedAction2 pending = session.pendingAction;
            if (pending != null) {
                pending.cancel();
            }
            session.pendingAction = null;
        }
        ReaderModeActionItem item = this;
        item.readerSession = null;
        ReaderModeController mgr = getReaderModeController();
        // The controller is looked up again, and if one is found this item is removed from its
        // listeners.
        if (mgr != null) mgr.listeners.remove(item);
        ProviderFactory.unregister(item, owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }
}
