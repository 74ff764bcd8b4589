/*
 * getBadgeCount returns a boxed Integer, so it can return null.
 */
package app.messaging;

/**
 * Profile summary information.
 */
public interface ProfileInfo {
    String getName();
    String getUsername();
    Integer getBadgeCount();
    boolean isVerified();
}
