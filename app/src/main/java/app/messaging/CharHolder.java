/*
 * Mutable holder for a text, a flag and a start and end position, all starting null, false or 0.
 */
package app.messaging;

public final class CharHolder {
    public CharSequence text;
    public boolean flag;
    public int start;
    public int end;

    public CharHolder() {}

    public CharHolder(int i) {}
}
