/*
 * Abstract base exposing one public String text, null by default.
 */
package app.messaging;

public abstract class StringHolder7 {
    public String text;
}
