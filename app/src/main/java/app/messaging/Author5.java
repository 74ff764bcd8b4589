package app.messaging;

/**
 * A GraphQL node with: owner ref, id ref, id, name, holder, id tree. Each implementer gives the
 * members it reads; the others stay empty.
 */
public interface Author5 extends GraphQlNodeMarker {
    default RuleHolderA getOwnerRef() {
        return null;
    }

    default IdHolder15 getIdRef() {
        return null;
    }

    String getId();

    String getName();

    default RuleHolderA getHolder() {
        return null;
    }

    default IdHolder15 getIdTree() {
        return null;
    }
}
