/*
 * The thread prompt service behind id 115294, as MessengerUtils.getThreadPromptHelper hands it
 * out; no caller calls a member of it yet.
 */
package app.messaging;

public interface ThreadPromptHelper {
}
