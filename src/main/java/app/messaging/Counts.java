/*
 * Exposes two integer counts and a double score. Each is a direct ModelRuntime read under its own
 * key, with no derived values.
 */
package app.messaging;

public final class Counts extends BaseModel2 implements CountsHolder {

    @Override
    public int getLikeCount() {
        return ModelRuntime.getInt(256458258);
    }

    @Override
    public int getShareCount() {
        return ModelRuntime.getInt(109250890);
    }

    @Override
    public double getScore() {
        return ModelRuntime.getDouble(111972721);
    }

    public Counts(ElementNode elementNode) {
        super(elementNode);
    }
}
