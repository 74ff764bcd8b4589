/*
 * Dispatches effect-tray callbacks by the runtime subclass of this object (EffectDecorator,
 * EffectCardAction or EffectAdapter) and by that subclass's integer type. Each type casts the
 * subclass's target to the object it works on. run, onEffectSelected and onError each repeat this
 * two-level choice, and a type with no matching case does nothing. Most work goes to helper
 * classes; the inline cases touch selection state, dialogs, tray layout state and the
 * VideoEffectCommunicationApi.
 */
package app.messaging;

import android.app.Dialog;

import com.facebook.messaging.montage.model.art.BaseItem;
import com.facebook.messaging.montage.model.art.EffectItem;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationApi;

import java.util.Map;

public abstract class EffectCallbacks {
    /**
     * Any instance that is neither an EffectDecorator nor an EffectCardAction falls through to the
     * EffectAdapter cast at the end. Any other subclass would fail there with a
     * ClassCastException.
     */
    public void run() {
        if (this instanceof EffectDecorator) {
            EffectDecorator effectDecorator = (EffectDecorator) this;
            switch (effectDecorator.type) {
                case 1: {
                    // Records the primary selected item in pendingKeys, keyed by its id string
                    // with the current timestamp. This happens only when the item has entries, is
                    // not yet recorded and has a stored time in timestamps. A stored 1000 and a
                    // current 1200 give 200, so 1200 is recorded; a current 900 records nothing.
                    PendingEffectState pendingEffectState = (PendingEffectState) effectDecorator.target;
                    BaseItem baseItem = InternalHelpers.getSelection(pendingEffectState.provider).primaryItem;
                    long timestamp = ServiceLocator7.getTimestamp(pendingEffectState.clockSource);
                    if (baseItem != null && PendingEffectState.findEntries(pendingEffectState, baseItem.getId()).size() > 0) {
                        Map pendingKeys = pendingEffectState.pendingKeys;
                        if (!pendingKeys.containsKey(BaseItem.getIdString(baseItem))) {
                            Map timestamps = pendingEffectState.timestamps;
                            Long id = baseItem.getId();
                            if (timestamps.containsKey(id)) {
                                Object obj = timestamps.get(id);
                                // An id mapped to null raises the exception from
                                // CollectionFactory.throwNullIllegalState instead of being
                                // skipped.
                                if (obj == null) {
                                    throw CollectionFactory.throwNullIllegalState();
                                }
                                // the item is only recorded once its stored time has been reached
                                if (timestamp - CollectionFactory.toLong(obj) >= 0) {
                                    CollectionFactory.putLong(BaseItem.getIdString(baseItem), timestamp, pendingKeys);
                                    return;
                                }
                            }
                        }
                    }
                    return;
                }
                case 6:
                    CallStateSnapshot.captureSnapshot(effectDecorator.target);
                    return;
                default:
                    return;
            }
        }
        if (this instanceof EffectCardAction) {
            EffectCardAction effectCardAction = (EffectCardAction) this;
            switch (effectCardAction.type) {
                case 2:
                    EffectCleaner.cleanUp((EffectCleaner) effectCardAction.target);
                    return;
                case 3: {
                    // Runs EffectDialog.onClose first, then dismisses the dialog only if it exists
                    // and is showing.
                    EffectDialog effectDialog = (EffectDialog) effectCardAction.target;
                    EffectDialog.onClose(effectDialog);
                    Dialog dialog = effectDialog.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = effectDialog.dialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                            return;
                        }
                    }
                    return;
                }
                default:
                    return;
            }
        }
        EffectAdapter effectAdapter = (EffectAdapter) this;
        switch (effectAdapter.type) {
            case 2: {
                // hasSupportedEffect becomes true when either the primary or the secondary
                // selected item passes EffectSupport.isSupported, with the primary checked first.
                // sizePx is reread from a dimension resource before TrayLayoutApplier.apply uses
                // both values.
                EffectTrayPresenter presenter = (EffectTrayPresenter) effectAdapter.target;
                TrayLayoutState layoutState = EffectTrayPresenter.getLayoutState(presenter);
                EffectSelection selection = InternalHelpers.getSelection(presenter.selectionProvider);
                EffectItem item = selection.primaryItem;
                EffectSupport support = EffectSupport.INSTANCE;
                boolean z;
                if (item == null || !EffectSupport.isSupported(item)) {
                    EffectItem item1 = selection.secondaryItem;
                    if (item1 == null || !EffectSupport.isSupported(item1)) {
                        z = false;
                    } else {
                        z = true;
                    }
                } else {
                    z = true;
                }
                layoutState.hasSupportedEffect = z;
                layoutState.sizePx = presenter.host.getResources().getDimensionPixelSize(2132410407);
                TrayLayoutApplier.apply(layoutState, presenter);
                return;
            }
            case 3:
                EffectLoader2.cancelLoad((EffectLoader2) effectAdapter.target);
                return;
            case 4:
                EffectRefresher.refresh((EffectRefresher) effectAdapter.target, null);
                return;
            case 5:
                EffectSender.flush((EffectSender) effectAdapter.target);
                return;
            default:
                return;
        }
    }

    /**
     * Empty default; none of the type cases in this class reacts to detaching.
     */
    public void onDetached() {
    }

    public void onEffectSelected(EffectItem effectItem) {
        if (this instanceof EffectAdapter) {
            EffectAdapter effectAdapter = (EffectAdapter) this;
            switch (effectAdapter.type) {
                case 1: {
                    // The API provider is opened first. The selection is then reported as the
                    // item's id string, or null when no item is given. Nothing is reported when
                    // VideoEffectApiProvider.get() returns null.
                    ServiceLocator7.ensureOpen(((GroupEffectSession) effectAdapter.target).apiProvider);
                    VideoEffectCommunicationApi videoEffectCommunicationApi = VideoEffectApiProvider.get();
                    if (videoEffectCommunicationApi != null) {
                        videoEffectCommunicationApi.setGroupEffectStatus(effectItem != null ? BaseItem.getIdString(effectItem) : null, 3);
                        return;
                    }
                    return;
                }
                case 5:
                    // A null selection is ignored. Otherwise the item's position in the registry
                    // resolved from the injector is wrapped in an EffectEvent and posted through
                    // the handler obtained from handlerSource.
                    if (effectItem != null) {
                        EffectSender effectSender = (EffectSender) effectAdapter.target;
                        int i = ((EffectRegistry) ServiceLocator4.resolve(effectSender.injector, 147536)).indexOf(BaseItem.getIdString(effectItem));
                        ThreadFolderNameInputView.getHandler(effectSender.handlerSource).post(new EffectEvent(effectSender, i));
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
        if (this instanceof EffectDecorator) {
            EffectDecorator effectDecorator = (EffectDecorator) this;
            if (effectDecorator.type == 3) {
                HaloSettingsState haloSettingsState = (HaloSettingsState) effectDecorator.target;
                ServiceLocator7.getValue(haloSettingsState.provider).dispatch(new AvatarEffectRenderStartedTask(haloSettingsState));
                return;
            }
        }
    }

    /**
     * Both handled cases require a non-null message, checked by Preconditions2.checkNotNull before
     * any other work.
     */
    public void onError(String str, Throwable th) {
        if (this instanceof EffectAdapter) {
            EffectAdapter effectAdapter = (EffectAdapter) this;
            if (effectAdapter.type == 1) {
                Preconditions2.checkNotNull(str);
                ServiceLocator7.ensureOpen(((GroupEffectSession) effectAdapter.target).apiProvider);
                VideoEffectCommunicationApi videoEffectCommunicationApi = VideoEffectApiProvider.get();
                if (videoEffectCommunicationApi != null) {
                    // The message passes through TextHelpers.normalize before it is reported with
                    // the API's status code.
                    videoEffectCommunicationApi.setGroupEffectStatus(TextHelpers.normalize(str), 4);
                }
            }
        } else if (this instanceof EffectDecorator) {
            EffectDecorator effectDecorator = (EffectDecorator) this;
            if (effectDecorator.type == 3) {
                Preconditions2.checkNotNull(str);
                HaloSettingsState haloSettingsState = (HaloSettingsState) effectDecorator.target;
                // The dispatched EffectError carries both the message and the throwable, and the
                // throwable is passed on unchecked.
                ServiceLocator7.getValue(haloSettingsState.provider).dispatch(new EffectError(haloSettingsState, str, th));
                return;
            }
        }
    }
}
