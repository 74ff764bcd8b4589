/*
 * The role a palette color plays; ColorPalette5 pairs each of its colors with one of these by
 * index.
 */
package app.messaging;

public enum PaletteRole {
    ROLE_1,
    ROLE_2,
    ROLE_3,
    ROLE_4,
    ROLE_5
}
