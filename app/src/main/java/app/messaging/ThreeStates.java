/*
 * Holds three FlagsProvider fields with no behaviour of their own.
 */
package app.messaging;

public final class ThreeStates {
    public FlagsProvider first;
    public FlagsProvider second;
    public FlagsProvider third;
}
