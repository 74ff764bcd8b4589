/*
 * Abstract base holding a fixed AuthMethod and a name, both set by the constructor.
 */
package app.messaging;

public abstract class NamedStringHolder2 {
    public final String name;
    public final AuthMethod authMethod;

    public NamedStringHolder2(AuthMethod authMethod, String name) {
        this.authMethod = authMethod;
        this.name = name;
    }
}
