/*
 * Describes how one bean property is serialized: bean descriptor, Java type, optional property
 * name, required flag and a serializer slot.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonSerializer;

public final class JsonSerializerBinding {

    public JsonSerializer serializer;

    public boolean required;

    public PropertyNameValue propertyName;

    public BeanDescriptor beanDesc;

    public JavaType type;

    /**
     * The name is set only when prop and its _simpleName are both non-null, otherwise it stays
     * null. The serializer always starts null.
     */
    public static JsonSerializerBinding create(BeanDescriptor bd, JavaType type, NamedProperty prop, boolean req) {
        SimplePropertyName pn = null;
        if (prop != null) {
            String simpleName = prop._simpleName;
            if (simpleName != null) pn = new SimplePropertyName(simpleName);
        }
        JsonSerializerBinding b = new JsonSerializerBinding();
        b.type = type;
        b.propertyName = pn;
        b.beanDesc = bd;
        b.serializer = null;
        b.required = req;
        return b;
    }
}
