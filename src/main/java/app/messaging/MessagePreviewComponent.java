/*
 * Wraps one message bubble in an 80-high container and feeds it the session and the message held
 * in messageHolder. Each required prop is flagged in the builder's bit set right after it is
 * assigned: bit 0 for the session and bit 1 for the content.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;

import java.util.ArrayList;
import java.util.BitSet;

public final class MessagePreviewComponent extends BaseComponent {
    public FbUserSession userSession;
    public MessageHolder messageHolder;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        ComponentBox style = ModifierFactory2.withHeight(DrawableFactory.emptyBox(componentContext3, 0), 80.0F);
        ArrayList children = Helpers.newArrayList();
        MessageBubbleBuilder bubbleBuilder = MessageBubbleComponent.create(componentContext3.componentContext);
        FbUserSession session = this.userSession;
        MessageBubbleComponent bubble = bubbleBuilder.component;
        bubble.userSession = session;
        BitSet bitSet = bubbleBuilder.requiredProps;
        bitSet.set(0);
        // messageHolder must be non-null. Its message is wrapped in a new MessageContent instead
        // of being passed directly.
        Message message = this.messageHolder.message;
        MessageContent content = new MessageContent();
        content.message = message;
        bubble.content = content;
        bitSet.set(1);
        bubbleBuilder.finish();
        MessageBubbleComponent built = bubbleBuilder.build();
        // A null build result is skipped, which leaves the container with no children.
        if (built != null) {
            children.add(built);
        }
        return AppointmentEventHelper.container(style, children, false);
    }
}
