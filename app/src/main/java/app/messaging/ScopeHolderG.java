package app.messaging;

/**
 * A GraphQL node with: scope g.
 */
public interface ScopeHolderG extends GraphQlNodeMarker {
    SectionSpec getScopeG();
}
