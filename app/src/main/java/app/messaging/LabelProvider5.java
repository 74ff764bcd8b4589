/*
 * Reports a visibility boolean and supplies a label string.
 */
package app.messaging;

public interface LabelProvider5 {
	boolean isVisible();

	String getLabel();
}
