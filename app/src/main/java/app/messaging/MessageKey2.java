/*
 * The key class that HasMoreMessagesKey extends under the name MessageKey, which the first commit
 * also gives to a composer section class (MessageKey.java); it stands here under its own name.
 */
package app.messaging;

public abstract class MessageKey2 {
    public abstract String getKey();

    public abstract String getType();
}
