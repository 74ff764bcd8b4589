/*
 * The name of a model field ("id", "type"), created once per name by FieldNameHolder.
 */
package app.messaging;

public final class FieldName {
    public final String name;

    public FieldName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
