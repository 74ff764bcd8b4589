package app.messaging;

/**
 * Every field starts null, and the holder neither validates nor links them.
 */
public final class StringPairHolder4 {

    public String text0;
    public Cancellable3 cancellable;
    public String text1;
    public TaskHandle taskHandle;
    public FetchRequest fetchRequest;
}
