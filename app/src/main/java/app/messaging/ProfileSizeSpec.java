/*
 * The sizes of a profile picture: its size, the width of its stroke and the margin around it. The
 * fields are assignable, so a change to a shared spec reaches every reader.
 */
package app.messaging;

public final class ProfileSizeSpec {
    public float size;
    public float strokeWidth;
    public float margin;
}
