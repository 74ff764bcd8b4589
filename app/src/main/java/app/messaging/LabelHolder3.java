/*
 * Abstract base carrying one public String label, null until assigned.
 */
package app.messaging;

public abstract class LabelHolder3 {
    public String label;
}
