package app.messaging;

/**
 * Coordinates node with four int fields: latitude, longitude, zoom and accuracy.
 */
public final class CoordsNode extends GraphQlTree implements CoordsNodeModel {
    public CoordsNode(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public int getLatitudeE6() {
        return this.getIntValue(532641295);
    }
    
    @Override
    public int getLongitudeE6() {
        return this.getIntValue(-1914737511);
    }
    
    @Override
    public int getZoom() {
        return this.getIntValue(1588509999);
    }
    
    @Override
    public int getAccuracy() {
        return this.getIntValue(-1461311530);
    }
    
    @Override
    public boolean hasLatitudeE6() {
        // Each has-method uses the same key as its getter. This lets callers tell a stored value
        // from whatever getIntValue returns for an absent field, so check first when zero is a
        // valid coordinate.
        return this.hasFieldValue(532641295);
    }
    
    @Override
    public boolean hasLongitudeE6() {
        return this.hasFieldValue(-1914737511);
    }
    
    @Override
    public boolean hasZoom() {
        return this.hasFieldValue(1588509999);
    }
    
    @Override
    public boolean hasAccuracy() {
        return this.hasFieldValue(-1461311530);
    }
}
