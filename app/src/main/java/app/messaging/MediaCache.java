/*
 * The cache of media that a contacts syncer keeps (ContactsSyncerHolder). Its holders only store
 * it.
 */
package app.messaging;

public final class MediaCache {
}
