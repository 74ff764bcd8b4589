/*
 * Holds one DataModel built with no node (null) in a final field.
 */
package app.messaging;

public final class DataModelHolder {
    public final DataModel model = new DataModel(null);

}
