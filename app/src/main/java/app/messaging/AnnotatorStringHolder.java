/*
 * Holds a label, an annotator and an enabled flag that stays false until set.
 */
package app.messaging;

public final class AnnotatorStringHolder {
    public String label;
    public Annotator annotator;
    public boolean enabled;
}
