/*
 * Abstract, so only subclasses can be instantiated; holds an int code and a boxed Integer extra.
 */
package app.messaging;

public abstract class IntBoxed {
    public int code;
    public Integer extra;
}
