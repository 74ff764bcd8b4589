/*
 * A background that a story (montage) canvas can take: the colours of its gradient, top left to
 * bottom right, and the string resource that names it (0 for a colour that came from options).
 */
package com.facebook.messaging.montage.util.colors;

public final class MontageBackgroundColor {
    public int[] gradientColors;
    public int nameRes;
}
