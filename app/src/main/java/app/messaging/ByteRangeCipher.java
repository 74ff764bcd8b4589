/*
 * Maps a byte array plus two ints to a byte array, with no checked exceptions.
 */
package app.messaging;

public interface ByteRangeCipher {
    byte[] processBytes(byte[] callTypes, int pkRetryCount, int exceptionType);
}
