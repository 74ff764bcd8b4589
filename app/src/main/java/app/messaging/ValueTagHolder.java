package app.messaging;

/** Any value with a string tag */
public final class ValueTagHolder {
    /**
     * value is an untyped Object; a wrong cast fails with ClassCastException.
     */
    public TagSource tagSource;
    public String tag;
    public Object value;
}
