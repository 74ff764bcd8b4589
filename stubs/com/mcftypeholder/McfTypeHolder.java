/*
 * Stand-in for the maker's native MCF bridge type holder, which can't be had: a handle that the
 * native messaging core hands back for one of its typed objects, naming the type it holds so that
 * callers can check it before converting the handle to a Java model class.
 */
package com.mcftypeholder;

public class McfTypeHolder {
    /** Class-initialisation marker that the optimiser leaves behind; never set. */
    public static final McfTypeHolder $redex_init_class = null;

    /** The name of the native type that this handle holds. */
    public final String typeName;

    public McfTypeHolder(String typeName) {
        this.typeName = typeName;
    }

    /** Whether the held object is of the type that targetClass names, so it may be converted. */
    public boolean eligibleToConvertToTargetClass(String targetClass) {
        return typeName != null && typeName.equals(targetClass);
    }
}
