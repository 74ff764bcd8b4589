package messaging;

/** A message's menu sheet (a SheetState) and the item that it was opened on. */
public final class MenuHolder {
    public final Object sheet;
    public final Object item;

    public MenuHolder(Object sheet, Object item) {
        this.sheet = sheet;
        this.item = item;
    }
}
