/*
 * Holds two boolean flags as public fields, both false until assigned.
 */
package app.messaging;

public final class BooleanPairA {
    public boolean flagA;
    public boolean flagB;
}
