package app.messaging;

/**
 * A GraphQL node with: contact section.
 */
public interface ContactSectionFields extends GraphQlNodeMarker {
    ContactListHolder getContactSection();
}
