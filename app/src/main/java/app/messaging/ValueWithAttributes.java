/*
 * Pairs a value, which is not null-checked, with its attribute map and the source it came from;
 * only attributes is null-checked.
 */
package app.messaging;

import java.util.Map;

public final class ValueWithAttributes {
    public final Object value;
    public final Map attributes;
    public final ThreadAttributeSource source;

    public ValueWithAttributes(ThreadAttributeSource source, Object value, Map attributes) {
        Preconditions2.checkParameterNotNull(attributes, 1);
        this.value = value;
        this.attributes = attributes;
        this.source = source;
    }
}
