/*
 * Keeps one MessageTakeDownMustacheTextImplementation in the final field implementation; the
 * constructor stores the given reference unchecked, null included, and it never changes afterward.
 */
package app.messaging;

import com.facebook.messaging.wellbeing.enforcementfairness.plugins.takedown.message.mustachetext.MessageTakeDownMustacheTextImplementation;

public final class MessageTakeDownMustacheTextHolder {

    public final MessageTakeDownMustacheTextImplementation implementation;

    public MessageTakeDownMustacheTextHolder(MessageTakeDownMustacheTextImplementation messageTakeDownMustacheTextImplementation) {
        this.implementation = messageTakeDownMustacheTextImplementation;
    }
}
