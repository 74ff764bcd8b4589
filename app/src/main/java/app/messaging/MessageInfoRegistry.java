/*
 * Looks up a MessageInfo3 by Class, and checks whether a Class has an entry.
 */
package app.messaging;

public interface MessageInfoRegistry {
    MessageInfo3 getMessageInfo(Class clazz);
    boolean hasEntry(Class clazz);
}
