/*
 * Maps an index two ways; DEFAULT is IndexMapperDefaults.INSTANCE.
 */
package app.messaging;

public abstract interface IndexMapper {

    public static IndexMapperDefaults DEFAULT = IndexMapperDefaults.INSTANCE;

    public abstract int mapIndexFirst(int index);
    public abstract int mapIndexSecond(int index);
}
