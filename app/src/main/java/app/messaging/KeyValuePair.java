/*
 * Immutable ContentPayload of two strings. The constructor checks the key and then the value with
 * Preconditions before assigning either.
 */
package app.messaging;

public final class KeyValuePair implements ContentPayload {
    public final String key;
    public final String value;

    public KeyValuePair(String str, String str2) {
        Preconditions.checkFirstNotNull(str);
        Preconditions.checkSecondNotNull(str2);
        this.key = str;
        this.value = str2;
    }
}
