/*
 * The two illustration variants: ColorSchemeResolver gives NORMAL the first illustration colour
 * and ALTERNATE the second, by ordinal.
 */
package app.messaging;

public enum ColorVariant {
    NORMAL,
    ALTERNATE
}
