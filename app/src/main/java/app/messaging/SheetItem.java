package app.messaging;

/**
 * One item of a bottom sheet, kept with the time it was recorded.
 */
public class SheetItem {
}
