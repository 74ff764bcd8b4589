/*
 * Accepts file names that start with any of the given prefixes, except SQLite side files.
 */
package app.messaging;

import java.io.File;
import java.io.FilenameFilter;

public final class SqliteFileFilter implements FilenameFilter {
    public final String[] prefixes;

    public SqliteFileFilter(String[] strArr) {
        this.prefixes = strArr;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        Preconditions2.checkNotNullArg(str);
        // SQLite side files are never accepted
        if (!str.endsWith("-journal") && !str.endsWith("-wal") && !str.endsWith("-shm") && !str.endsWith("-uid")) {
            // The first matching prefix wins. An empty prefix array accepts nothing, and a name
            // such as db-wal is rejected even when db is a prefix.
            for (String str2 : this.prefixes) {
                Preconditions2.checkNotNullElement(str2);
                if (str.startsWith(str2)) {
                    return true;
                }
            }
        }
        return false;
    }
}
