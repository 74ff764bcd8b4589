/*
 * Single-method callback through which a LoadResult is delivered.
 */
package app.messaging;

public interface ResultCallback10 {
    void onResult(LoadResult result);
}
