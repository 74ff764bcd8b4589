/*
 * The inbox group under a profile (ProfileModel7.getProfileInfo, read as InboxGroupWrapper).
 */
package app.messaging;

public interface InboxGroupShape {
}
