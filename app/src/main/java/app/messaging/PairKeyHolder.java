/*
 * Two ScopeVersion constants built once from fixed integer values.
 */
package app.messaging;

public abstract class PairKeyHolder {
    public static final ScopeVersion firstKey = new ScopeVersion(683840282);
    public static final ScopeVersion secondKey = new ScopeVersion(2089273984);
}
