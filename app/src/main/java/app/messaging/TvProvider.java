/*
 * Supplies a TvInfo, taking no arguments.
 */
package app.messaging;

public interface TvProvider {
    TvInfo getTv();
}
