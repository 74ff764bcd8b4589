/*
 * Pairs a java.io.File with three Strings.
 */
package app.messaging;

import java.io.File;

public final class FileTriple {
    public File file;

    public String first;

    public String second;

    public String third;
}
