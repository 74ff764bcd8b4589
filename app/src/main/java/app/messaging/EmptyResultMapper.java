/*
 * Shared mapper that ignores its input and returns whatever CollectionFactory.createEmptyResult
 * produces on each call.
 */
package app.messaging;

public final class EmptyResultMapper implements FunctionApply {
    public static final EmptyResultMapper INSTANCE = new EmptyResultMapper();

    @Override
    public final Object apply(Object o) {
        Object emptyResult = CollectionFactory.createEmptyResult();
        return emptyResult;
    }
}
