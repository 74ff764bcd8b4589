/*
 * SingleSource that keeps the DataSource given at construction in a final field.
 */
package app.messaging;

public final class SingleSourceWrapper implements SingleSource {

    public final DataSource original;

    public SingleSourceWrapper(final DataSource original) {
        this.original = original;
    }

}
