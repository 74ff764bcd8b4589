/*
 * Holds two ConcurrentHashMap references and two ServiceLocator7 references. The maps reject null
 * keys and values.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolder2 {

    public ConcurrentHashMap mapA;
    public ConcurrentHashMap mapB;
    public ServiceLocator7 locatorA;
    public ServiceLocator7 locatorB;
}
