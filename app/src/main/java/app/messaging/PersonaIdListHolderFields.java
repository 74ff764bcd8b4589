package app.messaging;

/**
 * A GraphQL node with: id list.
 */
public interface PersonaIdListHolderFields extends GraphQlNodeMarker {
    PersonaIdListFields getIdList();
}
