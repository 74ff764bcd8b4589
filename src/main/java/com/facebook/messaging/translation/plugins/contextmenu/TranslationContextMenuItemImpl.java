/*
 * Holds the state for the translate context-menu action: the message, thread, session and plugin
 * container it acts on. Its single helper looks up the translation state plugin in the container.
 * Only when that state is loaded does it return the stored translation for this item's message,
 * and otherwise it returns null.
 */
package com.facebook.messaging.translation.plugins.contextmenu;

import app.messaging.ActionSource;
import app.messaging.AnalyticsLogger5;
import app.messaging.LazyProvider4;
import app.messaging.MenuItemIds;
import app.messaging.MessageTranslation;
import app.messaging.TranslationCache;
import app.messaging.TranslationState;
import app.messaging.TranslationStateHolder;
import app.messaging.TranslationStateLoaded;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class TranslationContextMenuItemImpl {
    public static final int _id = MenuItemIds.TRANSLATE.id;
    public Context context;
    public FbUserSession userSession;
    public ActionSource actionSource;
    public TranslationCache translationCache;
    public Message message;
    public ThreadSummary threadSummary;
    public LazyProvider4 lazyProvider;
    public AnalyticsLogger5 pluginContainer;

    public static final MessageTranslation getMessageTranslation(TranslationContextMenuItemImpl thisItem) {
        AnalyticsLogger5 analyticsLogger5 = thisItem.pluginContainer;
        TranslationStateHolder translationStateHolder;
        TranslationState translationState;
        // A null container and a container without the state plugin both leave the state null, and
        // the instanceof check below turns that into a null result.
        if (analyticsLogger5 != null && (translationStateHolder = (TranslationStateHolder) analyticsLogger5.getPlugin(TranslationStateHolder.class)) != null) {
            translationState = translationStateHolder.state;
        } else {
            translationState = null;
        }
        if (translationState instanceof TranslationStateLoaded) {
            // Loaded translations are keyed by message id, so a message with no entry yields null.
            // The message field must be set before this call, or reading its id throws.
            return (MessageTranslation) ((TranslationStateLoaded) translationState).translations.get(thisItem.message.messageId);
        }
        return null;
    }
}
