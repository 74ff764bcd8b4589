/*
 * Reducer-style helpers: each builds a new MediaState3 by copying every field of the current
 * state, replaces a few and passes the result to ActionDispatcher.dispatch, leaving the old state
 * untouched. onNewMessages advances the last message id and grows the new-message count.
 * onTextChanged tracks whether the composer text is non-empty. applyOptions reloads most fields
 * from ThemeOptions while keeping the text and new-message flags. The constructor is positional,
 * so its 21 arguments must keep the same order in all three calls.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.aibot.event.MarketplaceMetaAITrustNewMessagesEvent;

import java.util.List;

public abstract class AiBotComposerStateUpdater {
    public static final void onNewMessages(MarketplaceMetaAITrustNewMessagesEvent marketplaceMetaAITrustNewMessagesEvent, ActionDispatcher actionDispatcher, MediaState3 mediaState3) {
        List list = marketplaceMetaAITrustNewMessagesEvent.messages;
        // An empty batch dispatches nothing, so the state stays as it was.
        if (list.isEmpty()) {
            return;
        }
        // Counts id changes starting from the stored last id. For example, stored 7 with messages
        // [7,8,8,9] adds 2; with no stored id, the first message counts as well.
        int countTransitions = ListChangeCounter.countTransitions(mediaState3.lastMessageId, list);
        // The final element of the batch becomes the new lastMessageId.
        long lastMessageId = CollectionUtils2.toLong(ListUtils2.last(list));
        Preconditions2.checkNotNullParameter(mediaState3.suggestions, 19);
        // The 20th argument, the hasNewMessages slot, is set to true, and the count grows by the
        // transitions just computed.
        actionDispatcher.dispatch(new MediaState3(mediaState3.selectedIndex, Long.valueOf(lastMessageId), mediaState3.threadId, mediaState3.title, mediaState3.subtitle, mediaState3.description, mediaState3.placeholder, mediaState3.suggestions, mediaState3.rating, mediaState3.newMessageCount + countTransitions, mediaState3.hasText, mediaState3.hadText, mediaState3.enabled, mediaState3.showHeader, mediaState3.showBanner, mediaState3.showFooter, mediaState3.showPrompts, mediaState3.showSuggestions, mediaState3.showActions, true, mediaState3.trusted));
    }

    public static final void onTextChanged(ActionDispatcher actionDispatcher, AiTypeaheadInputModel aiTypeaheadInputModel, MediaState3 mediaState3) {
        Preconditions2.checkNotNull(aiTypeaheadInputModel);
        // hasText is true exactly when the text length is non-zero.
        boolean hasText = BooleanUtils2.isNotZero(aiTypeaheadInputModel.getText().length());
        Preconditions2.checkNotNullParameter(mediaState3.suggestions, 19);
        // The previous hasText moves into the hadText slot, so the state keeps both the current
        // and the prior emptiness. Typing the first character into an empty field gives hasText
        // true and hadText false.
        actionDispatcher.dispatch(new MediaState3(mediaState3.selectedIndex, mediaState3.lastMessageId, mediaState3.threadId, mediaState3.title, mediaState3.subtitle, mediaState3.description, mediaState3.placeholder, mediaState3.suggestions, mediaState3.rating, mediaState3.newMessageCount, hasText, mediaState3.hasText, mediaState3.enabled, mediaState3.showHeader, mediaState3.showBanner, mediaState3.showFooter, mediaState3.showPrompts, mediaState3.showSuggestions, mediaState3.showActions, mediaState3.hasNewMessages, mediaState3.trusted));
    }

    public static final void applyOptions(ActionDispatcher actionDispatcher, MediaState3 mediaState3, ThemeOptions themeOptions) {
        // enabled is true only when the options value compares equal to true.
        boolean enabled = BooleanUtils2.equalsBoolean(themeOptions.enabled, true);
        String str = themeOptions.title;
        String str2 = themeOptions.subtitle;
        String str3 = themeOptions.description;
        String str4 = themeOptions.placeholder;
        boolean showBanner = BooleanUtils3.isTrue(themeOptions.showBanner);
        boolean showFooter = BooleanUtils3.isTrue(themeOptions.showFooter);
        boolean showHeader = BooleanUtils3.isTrue(themeOptions.showHeader);
        boolean showPrompts = BooleanUtils3.isTrue(themeOptions.showPrompts);
        boolean showSuggestions = BooleanUtils3.isTrue(themeOptions.showSuggestions);
        boolean showActions = BooleanUtils3.isTrue(themeOptions.showActions);
        int i = themeOptions.newMessageCount;
        Long l = themeOptions.lastMessageId;
        Long l2 = themeOptions.threadId;
        boolean trusted = BooleanUtils3.isTrue(themeOptions.trusted);
        Integer valueOf = themeOptions.selectedIndex;
        List list = themeOptions.suggestions;
        double d = themeOptions.rating;
        // These three come from the current state rather than the options, so applying a theme
        // does not reset text tracking or the new-message flag.
        boolean z = mediaState3.hasText;
        boolean z2 = mediaState3.hadText;
        boolean z3 = mediaState3.hasNewMessages;
        Preconditions2.checkNotNullParameter(list, 19);
        actionDispatcher.dispatch(new MediaState3(valueOf, l, l2, str, str2, str3, str4, list, d, i, z, z2, enabled, showHeader, showBanner, showFooter, showPrompts, showSuggestions, showActions, z3, trusted));
    }
}
