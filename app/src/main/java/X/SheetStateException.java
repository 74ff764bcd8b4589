package X;

/** The bottom sheet was not in a state that allows the requested change. */
public class SheetStateException extends RuntimeException {
}
