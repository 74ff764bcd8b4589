/*
 * Mutable QueueNode reference plus flag; they start null and false, the int argument unused.
 */
package app.messaging;

public final class QueueNodeHolder {
    public QueueNode value;
    public boolean flag;

    public QueueNodeHolder() {
    }

    public QueueNodeHolder(int i) {
    }
}
