/*
 * Returns a float array for a given ThreadKey2 and boolean flag.
 */
package app.messaging;

public interface FloatArrayProvider {
    float[] getFloatArray(ThreadKey2 threadKey2, boolean z);
}
