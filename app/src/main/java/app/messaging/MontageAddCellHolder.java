/*
 * Exposes one MediaLimits constant, the montage viewer sheet story add cell.
 */
package app.messaging;

public abstract class MontageAddCellHolder {
    public static final MediaLimits addCellType = MediaLimits.MONTAGE_VIEWER_SHEET_STORY_ADD_CELL;
}
