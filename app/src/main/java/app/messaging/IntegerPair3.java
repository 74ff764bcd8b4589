package app.messaging;

/**
 * Two nullable Integers and a flag, all left at defaults by both constructors.
 */
public final class IntegerPair3 {
    public boolean flag;
    public Integer first;

    public Integer second;

    public IntegerPair3() {
    }

    public IntegerPair3(int i) {
    }
}
