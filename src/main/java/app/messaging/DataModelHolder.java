/*
 * Holds one DataModel built with argument 0 in a final field.
 */
package app.messaging;

public final class DataModelHolder {
    public final DataModel model = new DataModel(0);

}
