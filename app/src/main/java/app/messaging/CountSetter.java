package app.messaging;

/**
 * What its implementers give: set count.
 */
public interface CountSetter {
    void setCount(Integer num);
}
