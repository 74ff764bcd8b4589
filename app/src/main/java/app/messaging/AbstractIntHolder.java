package app.messaging;

/* Field: value (int) */
public abstract class AbstractIntHolder {
    /**
     * Abstract base; subclasses inherit this field, which starts at 0.
     */
    public int value;
}
