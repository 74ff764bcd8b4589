/*
 * The base of the props that a thread view's source is made from: it keeps the name the props
 * class gives itself, which their toString prints first.
 */
package app.messaging;

public abstract class ThreadSourceBase {
    public final String name;

    public ThreadSourceBase(String name) {
        this.name = name;
    }
}
