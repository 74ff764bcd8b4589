/*
 * Holds four public boolean flags, each false until a caller sets it.
 */
package app.messaging;

public final class BooleanQuadHolder {
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
}
