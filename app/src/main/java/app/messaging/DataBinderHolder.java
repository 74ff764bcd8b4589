/*
 * Wraps the DataBinder passed to the constructor in a final field.
 */
package app.messaging;

public final class DataBinderHolder {

    public final DataBinder value;

    public DataBinderHolder(final DataBinder dataBinder) {
        this.value = dataBinder;
    }
}
