/*
 * The window EditBuffer edits in: a char array of the given capacity whose chars between gapStart
 * and gapEnd are free, so an insertion at the gap only fills it.
 */
package app.messaging;

public final class GapBuffer {
    public int capacity;
    public char[] chars;
    public int gapStart;
    public int gapEnd;
}
