/*
 * Boxes one Boolean that, unlike a primitive, starts null rather than false.
 */
package app.messaging;

public final class BooleanBox {
    public Boolean enabled;
}
