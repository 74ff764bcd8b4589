/*
 * Base of the holders that carry one name string, stored as given.
 */
package app.messaging;

public abstract class NamedStringBase {
    public final String name;

    public NamedStringBase(String str) {
        this.name = str;
    }

    public String getName() {
        return this.name;
    }
}
