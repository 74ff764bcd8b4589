package app.messaging;

/**
 * The six theme colors as ARGB ints: a dark and a light shade each of blue, purple and pink.
 */
public final class ThemePaletteColors {
    public int darkBlue;
    public int darkPurple;
    public int darkPink;
    public int lightBlue;
    public int lightPurple;
    public int lightPink;
}
