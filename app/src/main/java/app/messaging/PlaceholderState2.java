/*
 * Placeholder prompt state with a singleton INSTANCE; equality is by type and the hash is a
 * constant.
 */
package app.messaging;

public final class PlaceholderState2 extends PromptState {
    public static final PlaceholderState2 INSTANCE = new PlaceholderState2(0);

    public PlaceholderState2() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PlaceholderState2;
    }

    @Override
    public int hashCode() {
        return 1984118173;
    }

    @Override
    public String toString() {
        // The string form is looked up from the string table at call time.
        return StringTable12.lookupString(346);
    }

    public PlaceholderState2(int i) {
    }
}
