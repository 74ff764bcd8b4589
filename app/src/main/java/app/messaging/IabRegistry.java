/*
 * Owns one map from CoroutineUtils.newMap, created per instance and never reassigned.
 */
package app.messaging;

import java.util.Map;

public final class IabRegistry {

    public final Map map = CoroutineUtils.newMap();

}
