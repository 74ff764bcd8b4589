/*
 * Holds a static module set; the constructor throws, so instances are never created.
 */
package app.messaging;

import java.util.Set;

public abstract class MsysModuleSets {
    public static Set moduleSet;

    public MsysModuleSets() {
        throw ExceptionFactory.createAndThrow();
    }
}
