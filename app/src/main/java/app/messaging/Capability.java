/*
 * One capability of a thread or user, by name, and whether it is enabled.
 */
package app.messaging;

public class Capability {
    public String name;
    public boolean enabled;
}
