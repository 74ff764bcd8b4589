/*
 * The index mapper used when none is given: both maps leave the index as it is.
 */
package app.messaging;

public final class DefaultIndexMapper implements IndexMapper {
    @Override
    public int mapIndexFirst(int index) {
        return index;
    }

    @Override
    public int mapIndexSecond(int index) {
        return index;
    }
}
