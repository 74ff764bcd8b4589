/*
 * The content of a button row section, as a ButtonRowViewModel holds it (ButtonRowFactory builds
 * the view model for such content).
 */
package app.messaging;

public interface ButtonRowSectionContent {
}
