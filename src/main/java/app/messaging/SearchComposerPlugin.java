/*
 * Composer plugin for an external share preview. It keeps its state in ValueHolder12 cells that
 * are shared with ExternalSharePreviewHelper. The first composer state change hands all cells to
 * the helper's initialize call. After that, onComposerEvent dispatches on the event type: it
 * updates a cell directly, posts to the capability registry, or calls the matching helper method
 * with the relevant cells. Because the cells are shared, a change made here is visible to the
 * helper, and the helper's changes are visible here.
 */
package app.messaging;

import android.text.Editable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.externalshare.event.ClearExternalSharePreviewEvent;
import com.facebook.xapp.messaging.composer.externalshare.event.DismissExternalSharePreviewEvent;
import com.facebook.xapp.messaging.composer.externalshare.event.SetExternalSharePreviewEvent;
import com.facebook.xapp.messaging.composer.externalshare.event.UseDataFetchExternalSharePreviewEvent;
import com.facebook.xapp.messaging.composer.send.event.MessageSentEvent;
import com.facebook.xapp.messaging.composer.text.event.SendTextEvent;
import com.facebook.xapp.messaging.composer.thread.event.OnThreadClosedEvent;
import com.facebook.xapp.messaging.feature.zero.event.IsDialtoneEnabledChangeEvent;

import java.util.HashSet;

public final class SearchComposerPlugin implements ComposerPlugin {
    public HashSet eventTypes;
    /**
     * Starts false and is passed only to initialize.
     */
    public final ValueHolder12 isPreviewVisible = new ValueHolder12(false);
    public boolean hasInitialized;
    public final FbUserSession userSession;
    public final ValueHolder12 threadClosedState;
    public final ValueHolder12 dialtoneChangedState;
    /**
     * Required at construction; a null Boolean throws before the plugin exists, so the field
     * always holds a real value.
     */
    public final boolean initialDialtoneEnabled;
    public final ValueHolder12 isSending;
    public final ValueHolder12 dialtoneState;
    public final ValueHolder12 dialtoneFlag;
    public final ValueHolder12 shouldSendText;
    /**
     * Seeded with null and then passed to initialize. The events that read it later treat its
     * content as a SharePreviewTextWatcher.
     */
    public final ValueHolder12 pendingPreview;
    public final ValueHolder12 previewText;

    public SearchComposerPlugin(FbUserSession fbUserSession, Boolean bool) {
        this.pendingPreview = new ValueHolder12(null);
        this.shouldSendText = new ValueHolder12(false);
        if (bool == null) {
            throw CollectionFactory.newException("Required prop initialIsDialtoneEnabled must be set");
        }
        this.initialDialtoneEnabled = bool.booleanValue();
        this.previewText = new ValueHolder12("");
        this.isSending = new ValueHolder12(false);
        this.dialtoneState = new ValueHolder12(false);
        this.dialtoneFlag = new ValueHolder12(false);
        HashSet set = new HashSet();
        // Starts as an empty mutable set. OnThreadClosedEvent replaces it with an immutable empty
        // set instead of clearing it.
        this.threadClosedState = new ValueHolder12(set);
        this.userSession = fbUserSession;
        this.dialtoneChangedState = new ValueHolder12(false);
    }

    /**
     * Eight event types are subscribed. The set is built on the first call and cached afterwards.
     */
    @Override
    public java.util.Set getSubscribedEvents() {
        HashSet hashSet = this.eventTypes;
        if (hashSet == null) {
            hashSet = new HashSet();
            hashSet.add(SetExternalSharePreviewEvent.class);
            hashSet.add(ClearExternalSharePreviewEvent.class);
            hashSet.add(DismissExternalSharePreviewEvent.class);
            hashSet.add(UseDataFetchExternalSharePreviewEvent.class);
            hashSet.add(MessageSentEvent.class);
            hashSet.add(SendTextEvent.class);
            hashSet.add(OnThreadClosedEvent.class);
            hashSet.add(IsDialtoneEnabledChangeEvent.class);
            this.eventTypes = hashSet;
        }
        return hashSet;
    }

    @Override
    public String getName() {
        // The reported name differs from the class name.
        return "ExternalSharePreviewPlugin";
    }

    @Override
    public void onComposerEvent(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext2, ComposerEvent composerEvent) {
        Preconditions2.checkNotNullParameter(composerEvent, 1);
        Preconditions2.checkNotNullParameter(capabilityRegistry, 2);
        // Checks run in a fixed instanceof order, so only the first matching branch handles an
        // event, and unlisted types do nothing.
        if (composerEvent instanceof SetExternalSharePreviewEvent) {
            SetExternalSharePreviewEvent setExternalSharePreviewEvent = (SetExternalSharePreviewEvent) composerEvent;
            ValueHolder12 valueHolder12 = this.isSending;
            ValueHolder12 valueHolder122 = this.previewText;
            ValueHolder12 valueHolder123 = this.threadClosedState;
            ExternalSharePreviewHelper.onSetPreview(capabilityRegistry, setExternalSharePreviewEvent, valueHolder12, valueHolder122, valueHolder123);
        } else if (composerEvent instanceof ClearExternalSharePreviewEvent) {
            // Clearing posts a MessageSendHelper with null and false to the registry instead of
            // changing any local cell.
            capabilityRegistry.post(new MessageSendHelper(null, false));
        } else if (composerEvent instanceof DismissExternalSharePreviewEvent) {
            DismissExternalSharePreviewEvent dismissExternalSharePreviewEvent = (DismissExternalSharePreviewEvent) composerEvent;
            ValueHolder12 valueHolder124 = this.threadClosedState;
            ExternalSharePreviewHelper.onDismiss(capabilityRegistry, dismissExternalSharePreviewEvent, valueHolder124);
        } else if (composerEvent instanceof UseDataFetchExternalSharePreviewEvent) {
            // The watcher is taken from pendingPreview, and it re-runs its text handling on its
            // current editable only when one is present.
            SharePreviewTextWatcher textWatcher = (SharePreviewTextWatcher) this.pendingPreview.get();
            Editable editable = textWatcher.editable;
            if (editable != null) {
                textWatcher.afterTextChanged(editable);
            }
        } else if (composerEvent instanceof MessageSentEvent) {
            ValueHolder12 valueHolder125 = this.shouldSendText;
            // The raw value field is read first, and get() is called only when that field is null.
            Object pendingValue = this.pendingPreview.value;
            if (pendingValue == null) {
                pendingValue = this.pendingPreview.get();
            }
            SharePreviewTextWatcher preview = (SharePreviewTextWatcher) pendingValue;
            ValueHolder12 valueHolder126 = this.isSending;
            ValueHolder12 valueHolder127 = this.dialtoneState;
            ValueHolder12 valueHolder128 = this.threadClosedState;
            // The helper receives the shouldSendText cell that SendTextEvent sets, together with
            // the sending, dialtone and thread-closed cells.
            ExternalSharePreviewHelper.onMessageSent(capabilityRegistry, preview, valueHolder126, valueHolder125, valueHolder127, valueHolder128, false);
        } else if (composerEvent instanceof SendTextEvent) {
            // SendTextEvent only raises this flag; the flag is read when the next MessageSentEvent
            // passes it to the helper.
            this.shouldSendText.value = true;
        } else if (composerEvent instanceof OnThreadClosedEvent) {
            ValueHolder12 valueHolder129 = this.threadClosedState;
            Preconditions2.checkNotNullParameter(valueHolder129, 0);
            Object updated = EmptyImmutableSet.EMPTY;
            valueHolder129.value = updated;
        } else if (composerEvent instanceof IsDialtoneEnabledChangeEvent) {
            IsDialtoneEnabledChangeEvent event = (IsDialtoneEnabledChangeEvent) composerEvent;
            RuntimeHelpers.checkNotNull3(this.dialtoneState, this.dialtoneChangedState, this.dialtoneFlag);
            // The state and flag cells copy the event's value, and the changed cell takes its
            // inverse. Example: enabled true gives true, false and true; enabled false gives
            // false, true and false.
            this.dialtoneState.value = event.enabled;
            ValueHolder12.setBoolean(this.dialtoneChangedState, !event.enabled);
            this.dialtoneFlag.value = event.enabled;
        }
    }

    @Override
    public void onComposerStateChanged(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext2, boolean z) {
        Preconditions2.checkNotNullParameter(composerContext2, 0);
        Preconditions2.checkNotNullParameter(capabilityRegistry, 1);
        Preconditions2.checkNotNullParameter(capabilities, 2);
        // The preview state is wired up only once per plugin instance
        if (!this.hasInitialized) {
            // The registry's ComposerContext2 capability is passed along with the composerContext2
            // argument, so the helper gets both.
            ExternalSharePreviewHelper.initialize(this.userSession, composerContext2, this.pendingPreview, this.dialtoneFlag, this.isSending, this.shouldSendText, this.dialtoneState, this.dialtoneChangedState, this.isPreviewVisible, this.previewText, this.threadClosedState, (ComposerContext2) capabilityRegistry.getCapability(ComposerContext2.class), this.initialDialtoneEnabled, false);
            // The flag is set only after initialize returns, so if initialize throws, the next
            // state change tries again.
            this.hasInitialized = true;
        }
    }
}
