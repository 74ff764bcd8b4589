package app.messaging;

import com.facebook.xapp.messaging.reactions.customreactions.fragment.CustomReactionFragment;

public final class CustomReactionHolder {

    /**
     * Holds the fragment strongly; it stays reachable as long as this holder does.
     */
    public final CustomReactionFragment fragment;

    /**
     * Constructs the holder with the given fragment.
     *
     * @param reactionFragment the custom reaction fragment to hold
     */
    public CustomReactionHolder(CustomReactionFragment reactionFragment) {
        this.fragment = reactionFragment;
    }
}
