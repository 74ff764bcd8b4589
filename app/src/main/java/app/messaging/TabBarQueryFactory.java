/*
 * Returns a fresh TabBarQueryBuilder on every call.
 */
package app.messaging;

public final class TabBarQueryFactory {
    public static final TabBarQueryBuilder create() {
        return new TabBarQueryBuilder();
    }
}
