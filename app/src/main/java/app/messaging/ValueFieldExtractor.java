/*
 * Returns the enabled field of a BooleanNumberFields record, as is and without conversion, or null
 * when no record is given.
 */
package app.messaging;

import com.google.common.base.Function;

public final class ValueFieldExtractor implements Function<Object, Object> {
    public static final ValueFieldExtractor INSTANCE = new ValueFieldExtractor();

    @Override
    public Object apply(Object obj) {
        BooleanNumberFields booleanNumberFields = (BooleanNumberFields) obj;
        if (booleanNumberFields != null) {
            return booleanNumberFields.enabled;
        }
        return null;
    }
}
