/*
 * A rendered message row whose impression may be logged: RenderedMessagesCallback logs it only
 * when shouldLog is set and skipLogging is not.
 */
package app.messaging;

public class MessageItem2 {
    public boolean skipLogging;
    public boolean shouldLog;
}
