/*
 * Replacement texts for the capture flow's strings: the text to show for a string's tag, or null
 * to keep the app's own.
 */
package app.messaging;

public interface StringOverride {
    CharSequence lookup(String tag);
}
