/*
 * Holds the FileStash given at construction in a final field.
 */
package app.messaging;

import com.facebook.stash.core.FileStash;

public final class FileStashHolder {

    public final FileStash stash;

    public FileStashHolder(FileStash videoStash) {
        this.stash = videoStash;
    }
}
