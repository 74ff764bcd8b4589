package app.messaging;

/**
 * index defaults to 0, and holder stays null until assigned.
 */
public final class IndexedHolder3 {
   public int index;
   public ExtrasSerializer holder;
}
