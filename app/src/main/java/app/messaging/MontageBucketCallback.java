/*
 * The callback that a MontageBucketBundle carries with its bucket; its callers call no members of it.
 */
package app.messaging;

public interface MontageBucketCallback {
}
