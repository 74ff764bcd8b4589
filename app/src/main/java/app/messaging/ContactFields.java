package app.messaging;

/**
 * A GraphQL node with a contact's fields: names, phone, email, category and country code.
 */
public interface ContactFields extends GraphQlNodeMarker {
    String getFirstName();

    String getLastName();

    String getPhone();

    String getEmail();

    String getCategoryName();

    String getCountryCode();
}
