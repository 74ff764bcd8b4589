/*
 * Keeps a reference to one education tips bottom sheet fragment; the constructor sets the final
 * field once and does not check for null.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.channelcreation.chatsuggestioneducationtipsbottomsheet.ChatSuggestionsEducationTipsBottomSheetDialogFragment;

/**
 * Holds a {@link ChatSuggestionsEducationTipsBottomSheetDialogFragment}.
 */
public final class ChatSuggestionsTipsHolder {

    public final ChatSuggestionsEducationTipsBottomSheetDialogFragment fragment;

    public ChatSuggestionsTipsHolder(ChatSuggestionsEducationTipsBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }
}
