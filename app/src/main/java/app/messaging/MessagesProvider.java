/*
 * Two getMessages overloads, by settings or sheet config, both defaulting to null.
 */
package app.messaging;

import java.util.List;

public interface MessagesProvider {
    default List getMessages(MessageSettings value) {
        return null;
    }

    default List getMessages(BottomSheetConfig2 config) {
        return null;
    }
}
