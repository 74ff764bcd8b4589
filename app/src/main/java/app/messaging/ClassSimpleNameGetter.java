/*
 * Wraps a receiver as a read-only property reference; each get returns what
 * CollectionFactory.simpleClassName gives for that receiver.
 */
package app.messaging;

public final class ClassSimpleNameGetter extends PropertyGetterRef {
    public ClassSimpleNameGetter(Object obj) {
        super(CollectionFactory.class, obj, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }

    @Override
    public final Object get() {
        return CollectionFactory.simpleClassName(this.receiver);
    }
}
