/*
 * Stateless error marker: every ErrorState2 equals every other and shares one fixed hash, so the
 * INSTANCE singleton can represent them all.
 */
package app.messaging;

public final class ErrorState2 extends SimpleState {
    public static final ErrorState2 INSTANCE = new ErrorState2(0);

    public ErrorState2() {}

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ErrorState2);
    }

    @Override
    public int hashCode() {
        return 992120800;
    }

    @Override
    public String toString() {
        return "Error";
    }

    public ErrorState2(int i) {}
}
