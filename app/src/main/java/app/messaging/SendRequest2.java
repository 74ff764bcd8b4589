/*
 * The send request that a thread info keeps under RequestKey.REPLY_KEY: info is the thread info
 * of the message that the reply answers.
 */
package app.messaging;

public class SendRequest2 implements MessageMetadata3 {
    public MessageThreadInfo info;
}
