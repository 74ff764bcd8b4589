/*
 * The manager of the encrypted backups' block store. StringForwardingListener hands each string it
 * receives to the sink held here; while no sink is set, those strings are dropped.
 */
package app.messaging;

public final class BlockStoreManager {
    public StringSink sink;
}
