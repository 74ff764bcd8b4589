/*
 * Declares a supplier-style interface whose one method returns a String.
 */
package app.messaging;

public interface TextProvider5 {
	String getText();
}
