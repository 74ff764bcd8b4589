/*
 * Pairs a File with a text string; both public fields default to null.
 */
package app.messaging;

import java.io.File;

public final class FileStringHolder {
    public File file;
    public String text;
}
