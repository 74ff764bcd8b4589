/*
 * Holds one String name, null until a caller assigns it.
 */
package app.messaging;

public final class NameHolder4 {
    public String name;
}
