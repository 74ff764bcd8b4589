package app.messaging;

/**
 * A value that a request handler gets back: a key and value pair, a stored object, a string or a
 * text (KeyValuePair2, ObjectValue, StringValue2, TextValue5).
 */
public abstract class ValueBase {
}
