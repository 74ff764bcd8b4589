/*
 * A view that PrivacyWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface PrivacyModel {
    String getPrivacyText();

    boolean isPrivacyEnabled();
}
