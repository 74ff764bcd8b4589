/*
 * Owns one ConcurrentHashMap from CoroutineUtils, created per instance and never reassigned.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolder4 {

    public final ConcurrentHashMap map = CoroutineUtils.newConcurrentHashMap();

}
