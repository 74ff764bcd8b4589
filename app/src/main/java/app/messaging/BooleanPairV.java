/*
 * Two public boolean flags, false by default, with no methods reading or changing them.
 */
package app.messaging;

public final class BooleanPairV {
    public boolean flagA;
    public boolean flagB;
}
