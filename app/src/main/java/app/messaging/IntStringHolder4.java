/*
 * Int code plus String name, which default to 0 and null respectively.
 */
package app.messaging;

public final class IntStringHolder4 {
    public int code;
    public String name;
}
