/*
 * The interface that DeprecatedEventReporter implements under the name EventReporter, which the
 * first commit also gives to a class (EventReporter.java); it stands here under its own name.
 */
package app.messaging;

public interface EventReporter3 {
    @kotlin.Deprecated(message = " ", replaceWith = @kotlin.ReplaceWith(expression = " ", imports = {}))
    ErrorReporter2 createEvent(String str, int i);
    ErrorReporter2 createBooleanEvent(Boolean bool, String str, int i);
    ErrorReporter2 createRangeEvent(String str, int i, int i2);
    void reportEvent(int i, String str);
}
