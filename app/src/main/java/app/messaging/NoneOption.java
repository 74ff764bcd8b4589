/*
 * OptionType value with no state: all NoneOption instances compare equal and share one constant
 * hash. Its toString text "None" is the same as NoneDisplay's.
 */
package app.messaging;

public final class NoneOption implements OptionType {
    public static final NoneOption INSTANCE = new NoneOption(0);

    public NoneOption() {
    }

    public NoneOption(int i) {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof NoneOption;
    }

    @Override
    public int hashCode() {
        return -887944981;
    }

    @Override
    public String toString() {
        return "None";
    }
}
