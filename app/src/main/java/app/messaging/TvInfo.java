/*
 * The TV description that a TvProvider supplies.
 */
package app.messaging;

public interface TvInfo {
}
