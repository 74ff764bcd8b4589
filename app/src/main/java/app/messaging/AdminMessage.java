/*
 * An admin message in a thread: a message the thread itself posts about a change (a member added,
 * a setting changed), which the message lists handle apart from messages people send.
 */
package app.messaging;

public class AdminMessage {
}
