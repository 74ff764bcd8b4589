/*
 * Pairs a java.io.File with two Strings and an enabled flag.
 */
package app.messaging;

import java.io.File;

public final class FileStrings {
    public File file;

    public String first;

    public String second;

    public boolean enabled;
}
