package app.messaging;

public interface ItemBinder2 {
    /**
     * Takes one IdListener and returns nothing.
     */
    void bind(IdListener entryListener);
}
