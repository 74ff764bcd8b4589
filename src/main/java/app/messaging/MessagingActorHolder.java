/*
 * Links an actor connection and a set of actor flags, both read from the tree data kept in
 * BaseModelWithTree.
 */
package app.messaging;

public final class MessagingActorHolder extends BaseModelWithTree implements MessagingActorType {
    @Override
    public NamedEntityConnectionType getMessagingActor() {
        // Reads the same key as NamedEntityEdge's node, but names the type MessagingActor and
        // reinterprets it as NamedEntityConnection.
        return (NamedEntityConnectionType) getCachedNullableAbstractReinterpret(1911416938, "MessagingActor", NamedEntityConnection.class, -1175077604);
    }

    @Override
    public BooleanFlagType getActorFlags() {
        return (BooleanFlagType) getTree(BooleanFlag3.class, 501348771);
    }

    public MessagingActorHolder(int i, int[] iArr) {
        super(i, iArr);
    }
}
