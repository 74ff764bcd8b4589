/*
 * Receives three strings in one call, in fixed parameter order.
 */
package app.messaging;

public interface TripleStringCallback
{
    void onResult(String first, String second, String third);
}
