/*
 * Holds a count, four CharSequence fields and an enabled flag starting false.
 */
package app.messaging;

public final class CharSequenceState {
    public int count;
    public CharSequence first;
    public CharSequence second;
    public CharSequence third;
    public CharSequence fourth;
    public boolean enabled;
}
