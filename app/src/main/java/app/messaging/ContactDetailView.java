package app.messaging;

/** What callers read from ContactDetailModel through this type. */
public interface ContactDetailView {
    String getEmail();

    String getPhone();

    String getWebsite();

    String getType();
}
