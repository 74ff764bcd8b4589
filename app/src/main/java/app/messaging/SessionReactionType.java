package app.messaging;

import java.util.HashMap;
import java.util.Map;

/**
 * The kind of a user reaction that a session record lists: a move between two modules (ordinal 0)
 * or an account switch (ordinal 1). BY_NAME finds a kind by the name its record stores.
 */
public enum SessionReactionType {
    NAVIGATION,
    ACCOUNT_SWITCH;

    public static final Map<String, SessionReactionType> BY_NAME = new HashMap<>();

    static {
        for (SessionReactionType type : values()) {
            BY_NAME.put(type.name(), type);
        }
    }
}
