package app.messaging;

/**
 * A node with its link info.
 */
public interface LinkInfoHolderLike extends GraphQlNodeMarker {
    Strings4 getLinkInfo();
}
