/*
 * Turns a raw List into a single untyped Object result.
 */
package app.messaging;

import java.util.List;

public interface ValueMapper {
	Object transform(List list);

    default Object map(Object obj) {
        return null;
    }
}
