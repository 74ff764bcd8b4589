/*
 * Turns a raw List into a single untyped Object result.
 */
package app.messaging;

import java.util.List;

public interface ValueMapper {
	default Object transform(List list) {
	    return null;
	}

    default Object map(Object obj) {
        return null;
    }
}
