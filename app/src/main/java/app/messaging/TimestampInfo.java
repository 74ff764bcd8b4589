/*
 * The timestamp part of an item's details; the holders only hand it on.
 */
package app.messaging;

public interface TimestampInfo {
}
