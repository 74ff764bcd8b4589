/*
 * Abstract base holding a single mutable label string.
 */
package app.messaging;

public abstract class LabelHolder {
    public String label;
}
