package app.messaging;

import java.util.List;

/**
 * Returns a raw List built from the given MessageSettings; elements are untyped.
 */
public interface MessagesProvider {
    List getMessages(MessageSettings value);
}
