/*
 * Abstract base carrying one public boolean, false until a subclass or caller sets it.
 */
package app.messaging;

public abstract class BoolHolder {
    public boolean value;
}
