/*
 * Notifies every registered effect view listener that the effect tray contents changed. Only
 * EffectViewEventWrapper listeners act, and the wrapper's kind picks the handler: 2 an expression
 * list control, 3 an effect tray updater, 4 an emoji tray updater, 5 an effect item update that
 * receives a rebuilt TrayUpdate, and 6 a tray index request whose selected index is resolved. Any
 * other kind or listener type is skipped.
 */
package app.messaging;

import com.facebook.messaging.rtc.incall.impl.expression.ExpressionListControl;

import java.util.Collections;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class EffectTrayContentsChangeNotifyTask implements Runnable {
    public static final String __redex_internal_original_name = "EffectViewSharedStateImpl$maybeUpdateAndNotifyEffectTrayContentsChange$2";
    public final EffectViewSharedState sharedState;

    public EffectTrayContentsChangeNotifyTask(EffectViewSharedState sharedState) {
        this.sharedState = sharedState;
    }

    @Override
    public final void run() {
        Iterator it = this.sharedState.listeners.iterator();
        while (it.hasNext()) {
            EffectViewEvent effectViewEvent = (EffectViewEvent) it.next();
            if (effectViewEvent instanceof EffectViewEventWrapper) {
                EffectViewEventWrapper effectViewEventWrapper = (EffectViewEventWrapper) effectViewEvent;
                int i = effectViewEventWrapper.kind;
                // The nested negated checks act as a switch on kind; kinds 2, 3 and 4 land in the
                // else branches further down.
                if (!(i == 2)) {
                    if (!(i == 3)) {
                        if (!(i == 4)) {
                            if (i == 5) {
                                EffectItemUpdate effectItemUpdate = (EffectItemUpdate) effectViewEventWrapper.payload;
                                Integer indexOf;
                                TrayItemState itemState;
                                // When the halo state is ready and the picker category is
                                // AVATAR_BACKGROUND, the selected index is the position of the
                                // avatar manager's selected effect id.
                                if (InternalHelpers.getHaloSettingsState(effectItemUpdate.haloProvider).isReady()
                                        && InternalHelpers.getEffectViewSharedState(effectItemUpdate.sharedStateProvider).isEnabled() == PickerCategoryType.AVATAR_BACKGROUND) {
                                    indexOf = InternalHelpers.getEffectViewSharedState(effectItemUpdate.sharedStateProvider).indexOf(((AvatarEffectsManager) ServiceLocator7.get(effectItemUpdate.managerProvider)).selectedEffectId);
                                    itemState = EffectItemUpdate.getItemState(effectItemUpdate);
                                } else {
                                    // Otherwise the index follows the current effect id, unless
                                    // skipSelection is set, in which case selectedIndex stays
                                    // null.
                                    boolean skipSelection = InternalHelpers.getEffectViewSharedState(effectItemUpdate.sharedStateProvider).skipSelection;
                                    itemState = EffectItemUpdate.getItemState(effectItemUpdate);
                                    if (!skipSelection) {
                                        EffectViewSharedState effectViewSharedState = InternalHelpers.getEffectViewSharedState(effectItemUpdate.sharedStateProvider);
                                        indexOf = effectViewSharedState.toIndex(effectViewSharedState.getCurrentId());
                                    } else {
                                        indexOf = null;
                                    }
                                }
                                // The update takes the mode and an unmodifiable view of the item
                                // set from the item state; a view, so later changes to that set
                                // still show through.
                                TrayUpdate trayUpdate = new TrayUpdate();
                                trayUpdate.selectedIndex = indexOf;
                                trayUpdate.mode = itemState.mode;
                                trayUpdate.items = Collections.unmodifiableSet(itemState.items);
                                // Store fence so the update's fields are published before it is handed on.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                effectItemUpdate.apply(trayUpdate);
                            } else if (i == 6) {
                                TrayIndexRequest trayIndexRequest = (TrayIndexRequest) effectViewEventWrapper.payload;
                                // The request is initialized before its scope is used to look up
                                // the shared state.
                                TrayIndexRequest.initialize(trayIndexRequest);
                                EffectViewSharedState effectViewSharedState =
                                        (EffectViewSharedState) ServiceLocator4.getScoped(trayIndexRequest.scope, 147536);
                                Number resolveIndex = EffectViewSharedState.resolveIndex(
                                        effectViewSharedState.getCurrentId(),
                                        effectViewSharedState);
                                // A null resolved index leaves the request's selected index as it
                                // was.
                                if (resolveIndex != null) {
                                    trayIndexRequest.setSelectedIndex(resolveIndex.intValue());
                                }
                            }
                        } else {
                            EmojiTrayUpdater.handleChange((EmojiTrayUpdater) effectViewEventWrapper.payload);
                        }
                    } else {
                        EffectTrayUpdater.handleChange((EffectTrayUpdater) effectViewEventWrapper.payload);
                    }
                } else {
                    ExpressionListControl.handleTrayChange((ExpressionListControl) effectViewEventWrapper.payload);
                }
            }
        }
    }
}
