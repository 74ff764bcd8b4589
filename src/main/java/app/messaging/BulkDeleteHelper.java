/*
 * Drives the composer's multi-select delete mode for one thread: entering it, keeping its composer
 * action in step with the selection, showing the delete sheet, and leaving or clearing it. Each
 * handler rebuilds the composer action through createBulkDeleteAction and hands it to the
 * capability registry, so the title follows the current selection count. The per-thread selection
 * lives in a SelectionStore, and the selected count is cached in a ValueHolder12 passed in by the
 * caller. showBulkDeleteDialog turns that selection into Options that decide which delete choices
 * the bottom sheet offers.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.orca.sheul.R;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.activate.event.DeactivateAllEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;
import com.facebook.xapp.messaging.composer.replacement.event.EnterBulkDeleteEvent;
import com.facebook.xapp.messaging.composer.replacement.event.ResetComposerReplacementEvent;
import com.facebook.xapp.messaging.message.multiselect.bottomsheet.BulkDeleteBottomDialogFragment;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.FragmentManager;

public abstract class BulkDeleteHelper {
    /**
     * Builds the composer action for a selection of i messages. With i > 0 the title is a plural
     * string for the count and the action type is 6; with zero or a negative count a fixed string
     * is used and the type is 4. For example, i = 3 gives the plural title for 3 and type 6. The
     * 19 passed to ActionItem3 is the same number that onCancelBulkDelete compares with
     * actionItem3.kind.
     */
    public static final ActionItem3 createBulkDeleteAction(ThreadKey threadKey, ComposerContext2 composerContext2, int i) {
        ThemeBuilder themeBuilder = new ThemeBuilder();
        themeBuilder.style = RuntimeHelpers.defaultStyle();
        Context context = composerContext2.context;
        if (i > 0) {
            themeBuilder.title = ContinuationHelper.getQuantityString(context.getResources(), Integer.valueOf(i), 2132019968);
        } else {
            themeBuilder.title = context.getString(2132019969);
        }
        themeBuilder.actionType = i > 0 ? 6 : 4;
        themeBuilder.setActionName(CapabilityInfo.BULK_DELETE.actionName);
        ProviderFactory2.touch(82155);
        // Secondary text is added only for advanced-crypto threads, and only while the config flag
        // is on.
        if (threadKey.isAdvancedCrypto() && CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72340001022874057L)) {
            themeBuilder.secondaryText = context.getString(2132019970);
        }
        return new ActionItem3(new GroupCallState(themeBuilder), 19);
    }

    public static final void showBulkDeleteDialog(View view, FbUserSession fbUserSession, ComposerSettings composerSettings, ComposerFeature composerFeature, ThreadKey threadKey, Capabilities capabilities, ComposerContext2 composerContext2, ValueHolder12 valueHolder12, CtaClickEvent ctaClickEvent, MessageDeletionHelper messageDeletionHelper, CallController2 callController2, Integer num) {
        Preconditions2.checkArgNotNull(composerContext2);
        Preconditions2.checkNotNull(callController2);
        AnimationUtils2.checkBindings(view, fbUserSession, threadKey, messageDeletionHelper, composerSettings);
        Preconditions2.checkFeatureNotNull(composerFeature);
        Preconditions2.checkHolderNotNull(valueHolder12);
        // Acts only for a bulk-delete CTA with a non-null num; any other click returns without
        // logging or showing anything.
        if (ctaClickEvent.action.getType() == CapabilityInfo.BULK_DELETE && num != null) {
            Number number = (Number) valueHolder12.value;
            long j = 0;
            // Logs with the cached selection count, or zero when the holder is empty.
            ComposerFeature.logEvent(fbUserSession, threadKey, "multi_select_view_delete", null, MessagingUtils2.longOrZero(number));
            BulkDeleteExitListener bulkDeleteExitListener = new BulkDeleteExitListener(fbUserSession, composerFeature, threadKey, composerContext2, valueHolder12);
            MessageForwarder messageForwarder = (MessageForwarder) ServiceLocator4.get(fbUserSession, 66286);
            Number number2 = (Number) valueHolder12.value;
            if (number2 != null) {
                j = number2.longValue();
            }
            SelectionState2 selectionState2 = (SelectionState2) ((SelectionStore) ServiceLocator7.resolve(messageForwarder.provider)).forKey(threadKey).state.get();
            Map selectedMessages;
            // A missing state or a missing entry map is treated as an empty selection, so the loop
            // below simply does not run.
            if (selectionState2 == null || (selectedMessages = selectionState2.entries) == null) {
                selectedMessages = MapFactory2.newMap();
            }
            ArrayList newArrayList = CollectionFactory.newArrayList();
            ArrayList newArrayList2 = CollectionFactory.newArrayList();
            AbstractMap mConfig = CoroutineUtils.newLinkedMap();
            // These capability flags are starting values that the loop narrows or widens per
            // selected message.
            boolean has = capabilities.has(122);
            boolean has2 = capabilities.has(102);
            Iterator it = CollectionFactory.entryIterator(selectedMessages);
            int i = 0;
            int i2 = 0;
            int i3 = 0;
            boolean z = false;
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) CollectionFactory.nextEntry(it);
                // Unselected entries are skipped entirely and count toward neither total.
                if (((SelectionEntry) entry.getValue()).isSelected) {
                    newArrayList.add(entry.getKey());
                    newArrayList2.add(((SelectionEntry) entry.getValue()).message);
                    mConfig.put(entry.getKey(), ((SelectionEntry) entry.getValue()).message);
                    boolean z3 = false;
                    // Stays true only while every selected message is outgoing; a single incoming
                    // one turns it off for the rest of the loop.
                    has = has && ((SelectionEntry) entry.getValue()).isOutgoing;
                    // z3 marks a message that has a pending confirmation and can be deleted for
                    // everyone; z records whether any such message was seen.
                    if (PendingCallToActionChecker.hasPendingConfirmation(((SelectionEntry) entry.getValue()).message) && ((SelectionEntry) entry.getValue()).canDeleteForEveryone) {
                        z3 = true;
                    }
                    z = z || z3;
                    // Any selected message without that mark turns the delete-for-me option on.
                    has2 = has2 || !z3;
                    if (((SelectionEntry) entry.getValue()).canDeleteForEveryone) {
                        i++;
                    } else {
                        i2 += 1;
                    }
                }
            }
            // Delete for everyone is offered only when every selected message allows it
            boolean z4 = has && i2 == 0;
            boolean z2 = has2;
            // When every selected message can be deleted for everyone and at least one has a
            // pending confirmation, delete-for-me becomes the opposite of delete-for-everyone.
            // Example: two outgoing messages, both deletable for everyone, one pending, capability
            // 122 present: i = 2, i2 = 0, z4 = true, so z2 = false and only the everyone choice is
            // shown.
            if (i2 == 0 && z) {
                z2 = !z4;
            }
            Options options = new Options();
            options.keys = newArrayList;
            options.messages = newArrayList2;
            options.keyToMessage = mConfig;
            options.showEveryone = z4;
            options.showForMe = z2;
            options.forEveryoneCount = i;
            options.forMeCount = i2;
            // Carries the selection, the Options and the cached count j to the handlers for the
            // sheet's results.
            BulkActionDialogListener bulkActionDialogListener = new BulkActionDialogListener(view, composerSettings, threadKey, composerContext2, messageDeletionHelper, bulkDeleteExitListener, messageForwarder, options, j);
            FragmentManager fragmentManager = callController2.getFragmentManager();
            // Without a fragment manager no sheet is built and no listeners are registered.
            if (fragmentManager != null) {
                int i4 = 2132022345;
                ProviderFactory2.touch(232026);
                // The delete-for-me label switches to the second string when this config flag is
                // enabled.
                if (CoroutineUtils.isEnabled(ProviderFactory.getMobileConfig(messageForwarder.userSession, 0), 72341800613848314L)) {
                    i4 = 2132022346;
                }
                Resources resources = composerContext2.context.getResources();
                List list = options.keys;
                // The sheet title is a plural string for the number of selected keys, which can be
                // zero.
                String quantityString = resources.getQuantityString(R.plurals.plurals_0x7f120028, list.size(), CollectionFactory.boxInt(list.size()));
                Preconditions2.checkValueNotNull(quantityString);
                BulkDeleteBottomDialogFragment bulkDeleteBottomDialogFragment = new BulkDeleteBottomDialogFragment(0);
                Bundle newBundle = CollectionFactory.newBundle();
                newBundle.putString(StringTable4.getString(195), quantityString);
                newBundle.putInt("delete_for_everyone_label_res_arg", 2132022344);
                newBundle.putInt("delete_for_me_label_res_arg", i4);
                newBundle.putBoolean("should_show_delete_for_everyone_arg", options.showEveryone);
                newBundle.putBoolean("should_show_delete_for_you_arg", options.showForMe);
                bulkDeleteBottomDialogFragment.setArguments(newBundle);
                // The sheet is attached only while the manager has not saved its state and is not
                // destroyed, since a fragment transaction cannot be committed then.
                if (!fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()) {
                    bulkDeleteBottomDialogFragment.A1J(fragmentManager, "BulkDeleteBottomDialog");
                }
                // The three result keys all go to the same dialog listener, told apart by codes 8,
                // 9 and 10. They are registered even when the sheet was not attached above.
                FragmentListener.setListener(bulkDeleteBottomDialogFragment, "on_delete_for_everyone", new ClickListener(bulkActionDialogListener, 8));
                FragmentListener.setListener(bulkDeleteBottomDialogFragment, "on_delete_for_me", new ClickListener(bulkActionDialogListener, 9));
                FragmentListener.setListener(bulkDeleteBottomDialogFragment, "on_back_press", new ClickListener(bulkActionDialogListener, 10));
            }
        }
    }

    /**
     * Handles entering selection mode: logs only when the event is enabled, using the count in
     * valueHolder122 rather than the event's count. It then caches enterBulkDeleteEvent.count in
     * valueHolder12 and dispatches a rebuilt action for that count.
     */
    public static final void onEnterBulkDelete(FbUserSession fbUserSession, ComposerFeature composerFeature, ThreadKey threadKey, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext2, ValueHolder12 valueHolder12, ValueHolder12 valueHolder122, EnterBulkDeleteEvent enterBulkDeleteEvent, ActionItem3 actionItem3) {
        Preconditions2.checkParamNotNull(composerContext2);
        AnimationUtils2.checkBindings(fbUserSession, composerFeature, threadKey, valueHolder12, valueHolder122);
        if (enterBulkDeleteEvent.enabled) {
            ComposerFeature.logEvent(fbUserSession, threadKey, "multi_select_view_select", null, MessagingUtils2.longOrZero((Number) valueHolder122.value));
        }
        // A current action of kind 0 causes every other composer activation to be deactivated
        // first.
        if (actionItem3.kind == 0) {
            EventBus.post(composerContext2, DeactivateAllEvent.INSTANCE);
        }
        valueHolder12.value = Integer.valueOf(enterBulkDeleteEvent.count);
        capabilityRegistry.dispatch(createBulkDeleteAction(threadKey, composerContext2, enterBulkDeleteEvent.count));
    }

    /**
     * Leaving selection mode works only when the current action has kind 19. It logs the cached
     * count, sets the thread's selection to CLEARED and resets the composer replacement. Any other
     * kind leaves everything as it is.
     */
    public static final void onCancelBulkDelete(FbUserSession fbUserSession, ComposerFeature composerFeature, ThreadKey threadKey, ComposerContext2 composerContext2, ValueHolder12 valueHolder12, ActionItem3 actionItem3) {
        Preconditions2.checkParamNotNull(composerContext2);
        Preconditions2.checkNotNull(fbUserSession);
        MessagingHelpers2.requireAllTypes(threadKey, composerFeature, valueHolder12);
        if (actionItem3.kind == 19) {
            ComposerFeature.logEvent(fbUserSession, threadKey, "multi_select_view_cancel", null, MessagingUtils2.longOrZero((Number) valueHolder12.value));
            ((SelectionStore) ServiceLocator4.get(fbUserSession, 82156)).forKey(threadKey).updater.update(SelectionState2.CLEARED);
            EventBus.post(composerContext2, ResetComposerReplacementEvent.INSTANCE);
        }
    }

    /**
     * Recounts the selected entries and refreshes both the cached count and the action. When the
     * state is null or has no entries, neither is touched. Example: three entries with two
     * selected store 2 and dispatch an action titled for 2 with type 6.
     */
    public static final void refreshBulkDeleteSelection(FbUserSession fbUserSession, ThreadKey threadKey, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext2, ValueHolder12 valueHolder12) {
        RuntimeHelpers.checkNotNull3(fbUserSession, threadKey, valueHolder12);
        SelectionState2 selectionState2 = (SelectionState2) ((SelectionStore) ServiceLocator4.get(fbUserSession, 82156)).forKey(threadKey).state.get();
        if (selectionState2 != null) {
            Map map = selectionState2.entries;
            if (map != null && !map.isEmpty()) {
                int i = 0;
                if (!map.isEmpty()) {
                    Iterator it = CollectionFactory.entryIterator(map);
                    while (it.hasNext()) {
                        if (((SelectionEntry) RuntimeHelpers.nextValue(it)).isSelected) {
                            i++;
                        }
                    }
                }
                valueHolder12.value = Integer.valueOf(i);
                capabilityRegistry.dispatch(createBulkDeleteAction(threadKey, composerContext2, i));
            }
        }
    }

    /**
     * Resets the thread's selection state to null when no Activity can be found in the context
     * chain, or when the Activity's isChangingConfigurations() differs from the value returned by
     * RuntimeHelpers.wasRotating. When the two agree, the selection is kept. That value is read
     * before the thread key is checked.
     */
    public static final void clearSelectionUnlessRotating(FbUserSession fbUserSession, ThreadKey threadKey, ComposerContext2 composerContext2) {
        boolean wasRotating = RuntimeHelpers.wasRotating(composerContext2, fbUserSession);
        Preconditions2.checkKeyNotNull(threadKey);
        Activity activity = (Activity) ContextUtils.findContextOfType(composerContext2.context, Activity.class);
        if (activity == null || activity.isChangingConfigurations() != wasRotating) {
            ((SelectionStore) ServiceLocator4.get(fbUserSession, 82156)).forKey(threadKey).state.set(null);
        }
    }
}
