package app.messaging;

/**
 * A GraphQL node with: contact section node.
 */
public interface ContactSectionHolder extends GraphQlNodeMarker {
    ContactSectionFields getContactSectionNode();
}
