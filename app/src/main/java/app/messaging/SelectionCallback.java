/*
 * Declares two callbacks that implementers must supply: onCancel, and onSelected with the chosen
 * string.
 */
package app.messaging;

public interface SelectionCallback {
    void onCancel();

    void onSelected(String selection);
}
