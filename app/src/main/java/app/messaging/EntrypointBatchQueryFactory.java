/*
 * Returns a fresh builder on each call, so callers never share a cached request.
 */
package app.messaging;

public final class EntrypointBatchQueryFactory {
    public static final EntrypointBatchQueryBuilder create() {
        return new EntrypointBatchQueryBuilder();
    }
}
