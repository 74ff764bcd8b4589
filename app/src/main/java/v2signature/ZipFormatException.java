/*
 * The file is not a well-formed ZIP: its end of central directory record can't be found or read.
 */
package v2signature;

public class ZipFormatException extends Exception {
    public ZipFormatException(String message) {
        super(message);
    }
}
