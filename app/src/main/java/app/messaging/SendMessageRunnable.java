/*
 * The job that MessageSendDispatcher puts on its executor for one message: when run, it hands the
 * message's text to the dispatcher's composer callback, which sends it. source names where the send
 * came from.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;

public final class SendMessageRunnable implements Runnable {
    public final MessageSendDispatcher dispatcher;
    public final Message message;
    public final String source;

    public SendMessageRunnable(MessageSendDispatcher dispatcher, Message message, String source) {
        this.dispatcher = dispatcher;
        this.message = message;
        this.source = source;
    }

    @Override
    public void run() {
        this.dispatcher.callback.sendTextMessage(this.message.text);
    }
}
