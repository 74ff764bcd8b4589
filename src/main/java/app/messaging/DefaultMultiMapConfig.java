/*
 * Builds one MultiMapConfig from ConfigVersion 6, passing the same empty map value in all ten map
 * positions.
 */
package app.messaging;

public abstract class DefaultMultiMapConfig {
    public static final MultiMapConfig config;

    static {
        EmptyMapValue emptyMap = MapFactory2.emptyMap();
        config = new MultiMapConfig(new ConfigVersion(6), emptyMap, emptyMap, emptyMap, emptyMap, emptyMap, emptyMap, emptyMap, emptyMap, emptyMap, emptyMap);
    }
}
