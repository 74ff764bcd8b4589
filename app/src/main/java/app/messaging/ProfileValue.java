/*
 * A profile's value node (ProfileModel5.getProfile, ProfileSource3.getValueNode). Callers only hand
 * it on.
 */
package app.messaging;

public interface ProfileValue {
}
