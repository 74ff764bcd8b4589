package app.messaging;

/**
 * Returns a boxed Integer, so unboxing a null result throws NullPointerException.
 */
public interface CountProvider8 {
    Integer getCount();
}
