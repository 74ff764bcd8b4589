/*
 * Supplies a title string and a subtitle string through two methods.
 */
package app.messaging;

public interface TitleProvider4 {
	String getTitle();

	String getSubtitle();
}
