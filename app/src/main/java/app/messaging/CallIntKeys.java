/*
 * Holds one ScopeVersion constant, constructed once at class initialization.
 */
package app.messaging;

public abstract class CallIntKeys {
    public static final ScopeVersion callIntKey = new ScopeVersion(621096115);
}
