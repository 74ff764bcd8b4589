/*
 * Supplies a thread list's messages by returning the list field of the given BottomSheetConfig2
 * directly, after rejecting a null config.
 */
package app.messaging;

import java.util.List;

public final class ThreadListItemsSource implements MessagesProvider {
    @Override
    public List getMessages(BottomSheetConfig2 bottomSheetConfig2) {
        Preconditions2.checkNotNull(bottomSheetConfig2);
        return bottomSheetConfig2.messages;
    }
}
