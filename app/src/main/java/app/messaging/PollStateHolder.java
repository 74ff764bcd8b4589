/*
 * The poll settings of a story's seen sheet, as a service (id 115090) that the seen sheet's list
 * reads: sheetMode, the audience the poll's votes are shown to (null or UNSET while not set),
 * decides whether the voter rows show their glyph.
 */
package app.messaging;

public final class PollStateHolder {
    public SheetMode sheetMode;
}
