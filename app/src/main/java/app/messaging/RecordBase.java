/*
 * A record of an agent's transcript (envelope, query, tool call and result, metadata, ...); each
 * kind is a subclass that compares and hashes its own fields.
 */
package app.messaging;

public abstract class RecordBase {
}
