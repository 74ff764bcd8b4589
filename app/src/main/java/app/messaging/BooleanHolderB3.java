package app.messaging;

/**
 * Both constructors leave flag at its default of false, and the int argument is not read.
 */
public final class BooleanHolderB3 {
    public boolean flag;

    public BooleanHolderB3() {
    }

    public BooleanHolderB3(int i) {
    }
}
