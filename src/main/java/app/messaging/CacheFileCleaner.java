/*
 * Deletes cache entries while walking a tree. seenCurrent marks being inside config.currentFile.
 * Outside it, every file is deleted, as is every directory except keepFile. Inside it, a file
 * survives only when it is named key.cnt, or key.x.tmp within MAX_AGE, and sits in the directory
 * dirFor gives for that key.
 */
package app.messaging;

import java.io.File;

public final class CacheFileCleaner implements CacheFileVisitor {
    public final CacheConfig3 config;
    public boolean seenCurrent;

    public CacheFileCleaner(CacheConfig3 cacheConfig3) {
        this.config = cacheConfig3;
    }

    @Override
    public final void onPostVisit(File file) {
        CacheConfig3 cacheConfig3 = this.config;
        // On the post-visit of currentFile itself, seenCurrent is still true, so that directory is
        // not deleted; the flag is cleared just after.
        if (!cacheConfig3.keepFile.equals(file) && !this.seenCurrent) {
            file.delete();
        }
        if (this.seenCurrent && file.equals(cacheConfig3.currentFile)) {
            this.seenCurrent = false;
        }
    }

    @Override
    public final void onPreVisit(File file) {
        if (!this.seenCurrent && file.equals(this.config.currentFile)) {
            this.seenCurrent = true;
        }
    }

    @Override
    public final void onVisit(File file) {
        if (this.seenCurrent) {
            String name = file.getName();
            Preconditions2.checkValueNotNull(name);
            // li > 0 requires a dot that is not the first character, so a file named just ".cnt"
            // falls through and is deleted.
            int li = StringUtils.lastIndexOf(name, '.', name.length() - 1);
            if (li > 0) {
                String obj = name.substring(li);
                String type = ".cnt";
                if (!".cnt".equals(obj)) {
                    type = ".tmp";
                    if (!".tmp".equals(obj)) {
                        file.delete();
                        return;
                    }
                }
                // Key extraction: "abc.cnt" gives "abc"; "abc.123.tmp" first gives "abc.123", then
                // the second cut gives "abc".
                String substring = name.substring(0, li);
                if (type.equals(".tmp")) {
                    int li2 = StringUtils.lastIndexOf(substring, '.', substring.length() - 1);
                    if (li2 <= 0) {
                        file.delete();
                        return;
                    }
                    substring = substring.substring(0, li2);
                }
                if (CollectionFactory.ensureDirectory(CacheConfig3.dirFor(this.config, substring)).equals(file.getParentFile())) {
                    // Reference comparison works because type only ever holds one of the two
                    // literals.
                    if (type != ".tmp") {
                        Assertions2.checkTrue(type == ".cnt");
                        return;
                    }
                    // temporary files younger than the maximum age are kept
                    if (file.lastModified() > this.config.clock.now() - CacheConfig3.MAX_AGE) {
                        return;
                    }
                }
            }
        }
        // Reached outside currentFile, for names without a usable dot, or when the parent is not
        // the key's directory.
        file.delete();
    }
}
