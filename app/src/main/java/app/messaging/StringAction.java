/*
 * Receives either a single string or a key-value pair.
 */
package app.messaging;

public interface StringAction
{
    void onString(String value);
    void onPair(KeyValue key, ValueItem2 value);
}
