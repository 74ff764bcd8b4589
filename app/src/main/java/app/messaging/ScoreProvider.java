package app.messaging;

/**
 * A node that carries a score. The implementers give the score as their own node type
 * (ConfigNode3 an EditorState, UserHolderWrapper a UserProvider); null when one gives none.
 */
public interface ScoreProvider {
    default Object getScore() {
        return null;
    }
}
