/*
 * A view that PersonaMetaWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PersonaMetaFields {
    PersonaVersionFields getVersionInfo();

    String getLocale();

    String getRegion();

    PersonaOptionListBFields getItemsList();

    PersonaVisibility getVisibility();

    TypedInfo getPriority();

    PersonaState getState();

    String getNickname();

    String getTitle();

    String getTimezone();

    boolean isVerified();

    boolean isBlocked();

    String getName();
}
