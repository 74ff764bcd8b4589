package app.messaging;

@kotlin.Deprecated(
        message = "This is deprecated by ShortNameGetter"
)
public final class NameGetterHolder {

    /**
     * shortNameEnabled starts false; nameGetter starts null until assigned.
     */
    public boolean shortNameEnabled;
    public MessagesCache nameGetter;
}
