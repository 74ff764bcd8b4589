/*
 * Abstract base holding a single mutable label string.
 */
package app.messaging;

public abstract class LabelHolder24 {
    public String label;
}
