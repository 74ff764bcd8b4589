/*
 * The view model of one section of a bot response; its factory makes it from the section's
 * content, and shouldShow tells whether the section is shown.
 */
package app.messaging;

public interface ViewModel2 {
	boolean shouldShow();
}
