package messaging;

/** What a menu dialog row is made from; MenuDialogItem takes the values as they are set. */
public final class MenuDialogItemBuilder {
    public int id;
    public CharSequence label;
    public int iconRes;
    public String tag;
}
