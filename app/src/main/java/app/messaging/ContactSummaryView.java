package app.messaging;

/** What callers read from ContactSummaryModel through this type. */
public interface ContactSummaryView {
    String getDisplayName();

    ContactDetailView getContactDetail();

    String getFirstName();

    String getLastName();

    String getNickname();

    String getInitials();

    String getAvatarUrl();
}
