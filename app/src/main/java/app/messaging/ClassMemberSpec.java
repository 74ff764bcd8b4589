/*
 * Immutable description of a Class together with arrays naming its fields, methods and
 * annotations.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ClassMemberSpec {

    public final Class type;

    public final String[] methodNames;

    public final String[] fieldNames;

    public final String[] annotations;

    /**
     * methodNames goes through Preconditions2.requireArrayParameter and annotations through
     * requireArrayArgument before any field is assigned. The arrays are stored by reference, so
     * later changes to them show through.
     */
    @NeverInline
    public ClassMemberSpec(
            Class type,
            String[] fieldNames,
            String[] methodNames,
            String[] annotations) {
        Preconditions2.requireArrayParameter(methodNames);
        Preconditions2.requireArrayArgument(annotations);

        this.fieldNames = fieldNames;
        this.type = type;
        this.methodNames = methodNames;
        this.annotations = annotations;
    }
}
