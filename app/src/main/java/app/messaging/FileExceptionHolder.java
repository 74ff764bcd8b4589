/*
 * Groups a File, an Exception and a boxed Integer code; all start null.
 */
package app.messaging;

import java.io.File;

public final class FileExceptionHolder {
    public File file;
    public Exception exception;
    public Integer code;
}
