/*
 * Declares one method that writes its content to an OutputStream.
 */
package app.messaging;

import java.io.OutputStream;

public interface StreamWriter2 {
    void writeTo(OutputStream outputStream);
}
