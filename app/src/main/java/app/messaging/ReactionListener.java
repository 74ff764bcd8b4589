/*
 * Reaction callbacks carrying Capabilities and boxed Boolean and Long values that may be null;
 * only onReactionClick has a default, which does nothing.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.reactions.model.Reaction;

public interface ReactionListener {
    void onReaction(Capabilities capabilities, Reaction reaction, Boolean bool, Long l, Long l2, String str, String str2);

    void onReactionUpdate(Capabilities capabilities, Boolean bool, Long l, String str, String str2, String str3);

    default void onReactionClick(Reaction reaction) {
    }
}
