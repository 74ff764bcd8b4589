package app.messaging;

/**
 * A tree model that carries one action node (a profile in ProfileHolder8, a match summary in
 * MatchOwnerWrapper); each implementer narrows the node's type.
 */
public interface ActionProvider {
    Object getAction();
}
