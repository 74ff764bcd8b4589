/*
 * Composer plugin that tracks a message being edited, keeping its id and text in two value
 * holders. It routes each subscribed event to the matching handler in EditMessageActions.
 * onInitialize runs once and seeds both holders from the saved-state bundle. After that,
 * onComposerEvent passes the handlers the holders, the controller, the text input proxy and
 * session info from the capability registry. Data-source events update a static message count kept
 * on EditMessageActions, not state on this instance.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.activity.event.OnSaveInstanceStateEvent;
import com.facebook.xapp.messaging.composer.backpress.event.BackPressEvent;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.datasource.event.RenderedMessagesComposerEvent;
import com.facebook.xapp.messaging.composer.edit.event.CancelMessageEditEvent;
import com.facebook.xapp.messaging.composer.edit.event.SendEditedMessageEvent;
import com.facebook.xapp.messaging.composer.edit.event.SetMessageEditEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.text.event.TextChangedEventInternal;

import java.util.HashSet;
import java.util.Set;

public final class EditMessagePlugin2 implements ComposerPlugin {
    public final ComposerController controller;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final PerfLogger messageSender;
    public final Bundle savedState;
    public final ThreadCache logger;
    public final BidiWrapper vaultContext;
    public final ChatHeadsMenuHelper textInputProxy;
    /**
     * Id of the message under edit. It starts as an empty string, but onInitialize overwrites it
     * with the saved value or null.
     */
    public final ValueHolder12 editMessageId;
    /**
     * Text of the message under edit, seeded the same way as editMessageId.
     */
    public final ValueHolder12 editMessageText = new ValueHolder12("");
    /**
     * Set once onInitialize has run, making any repeat call a no-op.
     */
    public boolean initialized;
    /**
     * Subscription set, built lazily and cached after the first getSubscribedEvents call.
     */
    public HashSet eventTypes;

    /**
     * Throws when controller, logger, vaultContext or textInputProxy is null. savedState,
     * userSession, threadKey and messageSender are stored without a check and may be null.
     */
    public EditMessagePlugin2(Bundle savedState, FbUserSession userSession, ThreadKey threadKey, BidiWrapper vaultContext, ComposerController controller, ThreadCache logger, PerfLogger messageSender, ChatHeadsMenuHelper textInputProxy) {
        this.savedState = savedState;
        this.controller = controller;
        if (controller == null) {
            throw CollectionFactory.createException("Required prop controller must be set");
        }
        this.messageSender = messageSender;
        this.threadKey = threadKey;
        this.logger = logger;
        if (logger == null) {
            throw CollectionFactory.createException("Required prop logger must be set");
        }
        this.vaultContext = vaultContext;
        if (vaultContext == null) {
            throw CollectionFactory.createException("Required prop vaultContext must be set");
        }
        this.textInputProxy = textInputProxy;
        if (textInputProxy == null) {
            throw CollectionFactory.createException("Required prop textInputProxy must be set");
        }
        this.editMessageId = new ValueHolder12("");
        this.userSession = userSession;
    }

    /**
     * Builds the set on the first call and returns that same instance on every later call.
     */
    @Override
    public Set getSubscribedEvents() {
        HashSet set = eventTypes;
        if (set == null) {
            set = new HashSet();
            set.add(OnSaveInstanceStateEvent.class);
            set.add(RenderedMessagesComposerEvent.class);
            set.add(SetMessageEditEvent.class);
            set.add(CancelMessageEditEvent.class);
            set.add(TextChangedEventInternal.class);
            set.add(SendEditedMessageEvent.class);
            set.add(BackPressEvent.class);
            set.add(DataSourceComposerEvent.class);
            eventTypes = set;
        }

        return set;
    }

    @Override
    public String getPluginName() {
        return "EditMessagePlugin";
    }

    /**
     * isRestored is not consulted; only the initialized flag prevents a second run.
     */
    @Override
    public void onInitialize(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 eventBus, boolean isRestored) {
        Preconditions2.checkNotNullParameter(eventBus, 0);
        Preconditions2.checkNotNullParameter(capabilityRegistry, 1);
        Preconditions2.checkNotNullParameter(capabilities, 2);

        if (initialized) {
            return;
        }

        Bundle bundle = savedState;

        Preconditions2.checkNotNullParameter(editMessageId, 1);

        // With no bundle, or a missing key, both holders end up null instead of the empty string
        // they started with.
        String s1 = bundle != null ? bundle.getString("COMPOSER_EDIT_MESSAGE_ID") : null;
        editMessageId.value = s1;

        String s2;
        if (bundle != null) {
            s2 = bundle.getString("COMPOSER_EDIT_MESSAGE_TEXT");
        } else {
            s2 = null;
        }
        editMessageText.value = s2;

        initialized = true;
    }

    /**
     * Dispatches on the concrete event class; an event that matches no branch does nothing.
     */
    @Override
    public void onComposerEvent(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 eventBus, ComposerEvent event) {
        Preconditions2.checkNotNullParameter(eventBus, 0);
        Preconditions2.checkNotNullParameter(event, 1);
        Preconditions2.checkNotNullParameter(capabilityRegistry, 2);

        if (event instanceof OnSaveInstanceStateEvent) {
            OnSaveInstanceStateEvent eventObj = (OnSaveInstanceStateEvent) event;
            ChatHeadsMenuHelper textInputProxy = this.textInputProxy;
            EditMessageActions.onSaveInstanceState(eventObj, (ComposerSessionInfo) capabilityRegistry.lookup(ComposerSessionInfo.class), textInputProxy);
        } else if (event instanceof RenderedMessagesComposerEvent) {
            RenderedMessagesComposerEvent eventObj = (RenderedMessagesComposerEvent) event;
            // Only this branch and the SetMessageEditEvent branch receive the id and text holders.
            // The other branches work from the controller, session info and the proxy.
            EditMessageActions.onRenderedMessages(eventBus, eventObj, editMessageId, editMessageText);
        } else if (event instanceof SetMessageEditEvent) {
            SetMessageEditEvent eventObj = (SetMessageEditEvent) event;
            ChatHeadsMenuHelper textInputProxy = this.textInputProxy;
            EditMessageActions.onSetMessageEdit(vaultContext, capabilityRegistry, eventBus, controller, eventObj, editMessageId, editMessageText, textInputProxy);
        } else if (event instanceof CancelMessageEditEvent) {
            ChatHeadsMenuHelper textInputProxy = this.textInputProxy;
            EditMessageActions.onCancelMessageEdit(userSession, threadKey, capabilityRegistry, eventBus, controller, (ComposerSessionInfo) capabilityRegistry.get(ComposerSessionInfo.class), logger, textInputProxy);
        } else if (event instanceof TextChangedEventInternal) {
            ChatHeadsMenuHelper textInputProxy = this.textInputProxy;
            EditMessageActions.onTextChanged(capabilityRegistry, (ComposerSessionInfo) capabilityRegistry.get(ComposerSessionInfo.class), textInputProxy);
        } else if (event instanceof SendEditedMessageEvent) {
            ComposerSessionInfo sessionInfo = (ComposerSessionInfo) capabilityRegistry.get(ComposerSessionInfo.class);
            ThreadKey threadKey = this.threadKey;
            ChatHeadsMenuHelper textInputProxy = this.textInputProxy;
            ComposerController controller = this.controller;
            ThreadCache logger = this.logger;
            FbUserSession userSession = this.userSession;
            PerfLogger n = this.messageSender;
            // Sending an edit is the only path that receives messageSender, along with the logger,
            // user session and thread key.
            EditMessageActions.onSendEditedMessage(userSession, threadKey, capabilityRegistry, eventBus, controller, sessionInfo, logger, n, textInputProxy);
        } else if (event instanceof BackPressEvent) {
            ChatHeadsMenuHelper textInputProxy = this.textInputProxy;
            EditMessageActions.onBackPress(capabilityRegistry, eventBus, controller, (ComposerSessionInfo) capabilityRegistry.get(ComposerSessionInfo.class), textInputProxy);
        } else if (event instanceof DataSourceComposerEvent) {
            Object data = ((DataSourceComposerEvent) event).data;
            if (data instanceof ComposerDataSourceItem) {
                // Example: a data source with 4 items sets messageCount to 5. The count is static,
                // so the most recent data-source event from any instance wins. Payloads of other
                // types leave it unchanged.
                EditMessageActions.messageCount = ((ComposerDataSourceItem) data).items.size() + 1;
            }
        }
    }
}
