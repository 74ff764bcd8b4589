/*
 * The style of the share icons that a SharingDelegate asks for: COLORED by default, MONOCHROME for
 * mode 1, LARGE_COLORED for mode 2 (see DisplayConfigImpl).
 */
package app.messaging;

public enum IconStyle2 implements SharingOptions {
    COLORED,
    MONOCHROME,
    LARGE_COLORED
}
