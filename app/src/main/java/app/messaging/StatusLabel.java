/*
 * Mutable status type with a label string, both null until assigned.
 */
package app.messaging;

public final class StatusLabel {
    public StatusType status;
    public String label;

    public StatusLabel() {
    }

    public StatusLabel(int i) {
    }
}
