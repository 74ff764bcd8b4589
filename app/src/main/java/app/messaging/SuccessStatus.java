/*
 * A stateless status value printed as "SUCCESS". Its instances are all equal, differ from
 * SuccessState2, and share one fixed hash.
 */
package app.messaging;

public final class SuccessStatus implements StatusState {
    public static final SuccessStatus INSTANCE = new SuccessStatus(0);

    public SuccessStatus() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SuccessStatus);
    }

    @Override
    public final int hashCode() {
        return 57601604;
    }

    @Override
    public final String toString() {
        return "SUCCESS";
    }

    public SuccessStatus(int i) {
    }
}
