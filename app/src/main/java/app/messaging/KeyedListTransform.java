/*
 * Combines a List and a StableKeyed argument into one Object result.
 */
package app.messaging;

import java.util.List;

public interface KeyedListTransform {
    Object transform(List list, StableKeyed stableKeyed);
}
