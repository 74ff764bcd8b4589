package app.messaging;

/**
 * How a bottom sheet takes its height: ContentMatch, HalfScreen or FullHeight.
 */
public abstract class SheetBehavior {
}
