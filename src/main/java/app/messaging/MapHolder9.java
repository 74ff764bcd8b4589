/*
 * Exposes a TypedLruCache built with argument 1 through the Map interface.
 */
package app.messaging;

import java.util.Map;

public final class MapHolder9 {

    public final Map value = new TypedLruCache(1);
}
