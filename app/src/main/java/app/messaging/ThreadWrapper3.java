/*
 * The interface that ThreadWrapper2 implements under the name ThreadWrapper, which the first
 * commit also gives to a class that MailboxNotificationHandler builds from a result set; it stands
 * here under its own name.
 */
package app.messaging;

public interface ThreadWrapper3 {
    MessageThreadInfo getThread();
}
