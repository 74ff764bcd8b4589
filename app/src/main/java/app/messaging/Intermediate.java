/*
 * Another stateless install phase; both constructors do nothing, so every instance is equal to
 * INSTANCE and hashes the same.
 */
package app.messaging;

public final class Intermediate extends InstallPhase {
    public static final Intermediate INSTANCE = new Intermediate(0);

    public Intermediate() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Intermediate);
    }

    @Override
    public int hashCode() {
        return 1210990720;
    }

    @Override
    public String toString() {
        return "Intermediate";
    }

    /**
     * The int argument is never read; INSTANCE passes 0.
     */
    public Intermediate(int unused) {
    }
}
