/*
 * Declares a callback for an AvatarEvent with two strings, and a no-argument reset.
 */
package app.messaging;

public interface ResultPicker {
	void onResultSelected(AvatarEvent avatarEvent, String first, String second);

	void onReset();
}
