/*
 * Blinds, unblinds and computes shared secrets over byte arrays, each returning an int, and
 * reports the curve size and scalar size in bytes.
 */
package app.messaging;

public interface CurveOps {
    int blind(byte[] first, byte[] second, byte[] third);

    int computeSharedSecret(byte[] first, byte[] second, byte[] third);

    int getCurveBytes();

    int getCurveScalarBytes();

    int unblind(byte[] first, byte[] second, byte[] third, byte[] fourth, boolean flag, byte[] fifth, byte[] sixth, byte[] seventh);
}
