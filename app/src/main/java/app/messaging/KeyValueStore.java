/*
 * String store: buildKey returns a key from a MessageStatus and two strings; the others read and
 * write.
 */
package app.messaging;

public interface KeyValueStore {
    String buildKey(MessageStatus messageStatus, String str, String str2);

    String getString(String str);

    String getStringOrDefault(String str);

    void setValue(String str, String str2);
}
