/*
 * Handles long presses for an event-dispatch callback, a debug toggle and two kinds of sticker
 * cell, chosen by caseIndex. The two sticker constructors fix the index, 3 for StickerCellState
 * and 2 for StickerCellStateAlt. Both sticker branches share a tail that builds a per-sticker
 * action map and, through the item's tray controller, shows the context menu, an optional preview
 * and a long-press notification. Case 0 returns whatever the dispatched function yields; every
 * other path reports the long press as consumed.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.stickers.model.Sticker;

import java.util.EnumMap;

import kotlin.jvm.functions.Function1;

public final class DispatchingLongClickListener implements View.OnLongClickListener {
    /**
     * 0 dispatches an event, 1 flips a debug toggle, 2 handles StickerCellStateAlt, and any other
     * value treats target as a StickerCellState.
     */
    public final int caseIndex;
    public final Object target;

    public DispatchingLongClickListener(StickerCellState stickerCellState) {
        this.caseIndex = 3;
        this.target = stickerCellState;
    }

    public DispatchingLongClickListener(StickerCellStateAlt stickerCellStateAlt) {
        this.caseIndex = 2;
        this.target = stickerCellStateAlt;
    }

    public DispatchingLongClickListener(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        StickerItem stickerItem;
        FbUserSession fbUserSession;
        switch (this.caseIndex) {
            case 0: {
                LongClickEvent longClickEvent = new LongClickEvent(0);
                NullChecks.checkParameterNotNull(v);
                longClickEvent.view = v;
                // The new event carries the pressed view, and the result of running the target
                // function over it decides whether the press is consumed.
                return EventDispatch.dispatchForResult(longClickEvent, (Function1) this.target);
            }
            case 1: {
                DebugToggleView debugToggleView = (DebugToggleView) this.target;
                java.util.Set keySet = DebugToggleView.KEY_SET;
                DebugToggle debugToggle = (DebugToggle) LazyProviders.get(debugToggleView.toggleProvider);
                // Flips the toggle by writing the inverse of its current state to the preference
                // store under the debug toggle key.
                boolean enable = !debugToggle.isEnabled();
                PreferenceWriter.putBoolean(LazyProviders.getInstance(debugToggle.preferencesProvider), DebugPreferenceKeys.TOGGLE, enable);
                return true;
            }
            case 2: {
                NullChecks.checkValueNotNull(v);
                StickerCellStateAlt stickerCellStateAlt = (StickerCellStateAlt) this.target;
                String str = StickerCellStateAlt.__redex_internal_original_name;
                stickerItem = stickerCellStateAlt.item;
                // A cell with no item still consumes the press, so nothing else reacts to it, but
                // no menu is shown.
                if (stickerItem != null) {
                    fbUserSession = stickerCellStateAlt.session;
                    break;
                }
                return true;
            }
            default: {
                NullChecks.checkValueNotNull(v);
                StickerCellState stickerCellState = (StickerCellState) this.target;
                stickerItem = stickerCellState.item;
                if (stickerItem != null) {
                    fbUserSession = stickerCellState.session;
                    break;
                }
                return true;
            }
        }
        // Reached only from the sticker branches once an item exists, and the session must be set
        // by then. Without a menu controller the press is consumed with no menu.
        NullChecks.checkValueNotNull(fbUserSession);
        StickerMenuController menuController = stickerItem.menuController;
        if (menuController != null) {
            Sticker sticker = stickerItem.sticker;
            int position = stickerItem.position;
            NullChecks.checkFieldNotNull(sticker);
            // Actions are keyed by StickerAction, so each action appears at most once. The send
            // action targets the sticker's position in the tray.
            EnumMap actions = new EnumMap<>(StickerAction.class);
            StickerAction sendAction = StickerAction.SEND;
            StickerTrayController trayController = menuController.trayController;
            actions.put(sendAction, new SendStickerAction(trayController, position));
            // Removal is only offered on one particular surface.
            if (trayController.surface == StickerSurfaces.REMOVABLE_SURFACE) {
                actions.put(StickerAction.REMOVE, new RemoveStickerAction(trayController, 1));
            }
            StickerContextMenu contextMenu = trayController.contextMenu;
            Context context = trayController.context;
            StickerContext stickerContext = trayController.stickerContext;
            contextMenu.showActionMenu(context, v, null, trayController.conversationTarget, sticker, stickerContext, trayController.surface, actions, StickerMenuOptions.create(31));
            ConversationTarget conversationTarget = trayController.conversationTarget;
            // The preview appears only when a conversation target exists, while the action menu
            // above is shown either way.
            if (conversationTarget != null) {
                contextMenu.showPreview(context, v, null, conversationTarget, sticker, trayController.stickerContext, trayController.surface);
            }
            StickerLongPressListener longPressListener = trayController.longPressListener;
            // A registered listener is told which sticker was long-pressed, along with the tray's
            // analytics tag and the sticker's position.
            if (longPressListener != null) {
                longPressListener.onStickerLongPressed(sticker, trayController.analyticsTag, position);
            }
        }
        return true;
    }
}
