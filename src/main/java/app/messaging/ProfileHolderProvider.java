/*
 * A view that ProfileHolderModel implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ProfileHolderProvider {
    public ProfileProvider getProfileHolder();
}
