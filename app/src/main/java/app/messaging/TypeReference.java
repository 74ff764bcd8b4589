/*
 * Captures at construction the first generic type argument of the concrete subclass, such as
 * String for new TypeReference<String>() {}, and returns it from getType; both compareTo methods
 * report every pair as equal.
 */
package app.messaging;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeReference<T> implements Comparable {
    public final Type _type;

    public TypeReference() {
        Type type = getClass().getGenericSuperclass();
        // A raw subclass has a plain Class as its generic superclass, so there is no type argument
        // to read.
        if (type instanceof Class) {
            throw CollectionFactory.illegalState("Internal error: TypeReference constructed without actual type information");
        }
        this._type = ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    @Override
    public int compareTo(Object obj) {
        return 0;
    }

    public int compareTo(TypeReference other) {
        return 0;
    }

    public Type getType() {
        return this._type;
    }
}
