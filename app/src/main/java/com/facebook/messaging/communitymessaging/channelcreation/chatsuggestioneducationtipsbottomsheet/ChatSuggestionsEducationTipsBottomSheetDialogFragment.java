/*
 * The bottom sheet with tips on chat suggestions shown while a community channel is created;
 * ChatSuggestionsTipsHolder keeps it for its callbacks.
 */
package com.facebook.messaging.communitymessaging.channelcreation.chatsuggestioneducationtipsbottomsheet;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public class ChatSuggestionsEducationTipsBottomSheetDialogFragment extends MigBottomSheetDialogFragment {
}
