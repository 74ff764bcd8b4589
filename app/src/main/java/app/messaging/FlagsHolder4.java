package app.messaging;

/**
 * Three boolean flags, all false from either constructor; the int argument is ignored.
 */
public final class FlagsHolder4 {
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;

    public FlagsHolder4() {
    }

    public FlagsHolder4(int i) {
    }
}
