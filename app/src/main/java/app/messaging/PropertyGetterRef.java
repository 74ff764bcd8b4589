/*
 * Bound property reference (kotlin's PropertyReference0) that takes the declaring class before the
 * receiver; subclasses read the property from receiver in get().
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference0;

public abstract class PropertyGetterRef extends PropertyReference0 {
    public PropertyGetterRef(Class owner, Object receiver, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
