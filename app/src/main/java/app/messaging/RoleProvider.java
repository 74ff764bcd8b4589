/*
 * A node that holds a contact item: each view of it reads it under its own field (the role or
 * the context item); a view without that field has none.
 */
package app.messaging;

public interface RoleProvider {
    default ContactItemModel getRole() {
        return null;
    }

    default ContactItemModel getContextItem() {
        return null;
    }
}
