/*
 * Carries a single java.io.File in a public field, null until assigned.
 */
package app.messaging;

import java.io.File;

public final class FileHolder2 {
    public File file;
}
