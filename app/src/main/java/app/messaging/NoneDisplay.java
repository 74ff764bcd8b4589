/*
 * DisplayType2 value with no state: every NoneDisplay is equal to every other, with one constant
 * hash and the text "None".
 */
package app.messaging;

public final class NoneDisplay implements DisplayType2 {
    public static final NoneDisplay INSTANCE = new NoneDisplay(0);

    public NoneDisplay() {
    }

    public NoneDisplay(int i) {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof NoneDisplay;
    }

    @Override
    public int hashCode() {
        return 1568556143;
    }

    @Override
    public String toString() {
        return "None";
    }
}
