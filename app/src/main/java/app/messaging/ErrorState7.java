/*
 * Error loading state in which every ErrorState7 equals every other, hashes to one fixed constant
 * and prints as Error.
 */
package app.messaging;

public final class ErrorState7 implements LoadingState17 {
    public static final ErrorState7 INSTANCE = new ErrorState7(0);

    public ErrorState7() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ErrorState7);
    }

    @Override
    public int hashCode() {
        return -2011199428;
    }

    @Override
    public String toString() {
        return "Error";
    }

    public ErrorState7(int i) {
    }
}
