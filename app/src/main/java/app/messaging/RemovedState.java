/*
 * AttachmentState marker with no data. All instances are equal, hash to one negative constant and
 * print "Removed".
 */
package app.messaging;

public final class RemovedState implements AttachmentState {
    public static final RemovedState INSTANCE = new RemovedState(0);

    public RemovedState() {
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof RemovedState;
    }

    @Override
    public int hashCode() {
        return -75359069;
    }

    @Override
    public String toString() {
        return "Removed";
    }

    public RemovedState(int i) {
    }
}
