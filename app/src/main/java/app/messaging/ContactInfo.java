/*
 * getSortOrder returns a boxed Integer, so unlike a primitive it can return null.
 */
package app.messaging;

/**
 * Contact details.
 */
public interface ContactInfo {
    String getDisplayName();
    Integer getSortOrder();
    String getPhone();
    String getEmail();
    String getAvatarUrl();
}
