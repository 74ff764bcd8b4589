/*
 * Single-method contract that resolves a ResultCode into a primitive int.
 */
package app.messaging;

public interface ResultCodeSource {
    int resolveCode(ResultCode resultCode);
}
