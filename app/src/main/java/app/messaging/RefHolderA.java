package app.messaging;

/**
 * A GraphQL node with: ref a, item. Each implementer gives the members it reads; the others stay
 * empty.
 */
public interface RefHolderA extends GraphQlNodeMarker {
    default ChallengeApi getRefA() {
        return null;
    }

    default ItemApi getItem() {
        return null;
    }
}
