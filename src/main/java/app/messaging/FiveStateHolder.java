/*
 * Groups a ResultHelperFactory with an adapter, a binder, a scope and a name.
 */
package app.messaging;

public final class FiveStateHolder {
    public ResultHelperFactory factory;
    public ResultAdapter first;
    public ResultBinder second;
    public ResultScope third;
    public String name;
}
