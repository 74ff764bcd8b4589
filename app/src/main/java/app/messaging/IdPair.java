/*
 * Pairs a primitive id with a nullable last id, as plain data only.
 */
package app.messaging;

public final class IdPair {
    public long id;
    public Long lastId;
}
