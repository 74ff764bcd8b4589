/*
 * Error loading state in which every ErrorState equals every other, hashes to one fixed constant
 * and prints as Error.
 */
package app.messaging;

public final class ErrorState implements LoadingState {
    public static final ErrorState INSTANCE = new ErrorState(0);

    public ErrorState() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ErrorState);
    }

    @Override
    public int hashCode() {
        return -2011199428;
    }

    @Override
    public String toString() {
        return "Error";
    }

    public ErrorState(int i) {
    }
}
