/*
 * A view that CallUserProfileRef implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface CallUserProfileType {
    CallPageStateEnumsType getCallPageStateEnums();

    String getProfileLabel();

    UserMarkerSource getUserMarkerSource();

    UserFieldSource getUserFieldSource();

    boolean isVerified();
}
