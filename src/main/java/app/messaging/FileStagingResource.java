/*
 * A staging resource backed by a single file. writeTo fills the file from a StreamWriter2 and then
 * compares the file's length with the number of bytes counted. commit moves the file to the
 * owner's staging file for its resource name and sets that file's modification time.
 * deleteIfExists removes the file. Open and commit failures are logged with a category through the
 * owner's logger and then rethrown.
 */
package app.messaging;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileStagingResource implements StagingResource {
    public final StagingOwner owner;
    public final File file;
    public final String resourceName;

    public FileStagingResource(StagingOwner stagingOwner, File file, String str) {
        this.owner = stagingOwner;
        this.resourceName = str;
        this.file = file;
    }

    @Override // app.messaging.StagingResource
    public CommittedFile commit() throws CommitException {
        StagingOwner stagingOwner = this.owner;
        // The time is read before the move and then used as the new file's modification time.
        long jNow = stagingOwner.clock.now();
        File fileStagingFileFor = stagingOwner.stagingFileFor(this.resourceName);
        try {
            FileMover.move(this.file, fileStagingFileFor);
            // The time is set only if the target file exists after the move.
            if (fileStagingFileFor.exists()) {
                fileStagingFileFor.setLastModified(jNow);
            }
            return new CommittedFile(fileStagingFileFor);
        } catch (CommitException e) {
            Throwable cause = e.getCause();
            // The category depends on the cause: WriteException gives WRITE_FAILED,
            // FileNotFoundException gives FILE_NOT_FOUND, and no cause or any other cause gives
            // OTHER_FAILURE.
            stagingOwner.logger.logError(StagingOwner.class, cause != null ? cause instanceof WriteException ? ErrorCategories.WRITE_FAILED : cause instanceof FileNotFoundException ? ErrorCategories.FILE_NOT_FOUND : ErrorCategories.OTHER_FAILURE : ErrorCategories.OTHER_FAILURE, "commit", e);
            throw e;
        }
    }

    @Override // app.messaging.StagingResource
    public boolean deleteIfExists() {
        File file = this.file;
        // Returns true when the file is already absent; otherwise returns whether delete
        // succeeded.
        return !file.exists() || file.delete();
    }

    @Override // app.messaging.StagingResource
    public void writeTo(StreamWriter2 streamWriter2) throws IOException {
        File file;
        OutputStream fileOutputStream;
        try {
            file = this.file;
            fileOutputStream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            this.owner.logger.logError(StagingOwner.class, ErrorCategories.OPEN_FAILED, "updateResource", e);
            throw e;
        }
        long j;
        try {
            CountingOutputStream countingOutputStream = new CountingOutputStream(fileOutputStream);
            // The counter is reset to zero so that the check below covers only this write.
            countingOutputStream.bytesWritten = 0L;
            streamWriter2.writeTo(countingOutputStream);
            countingOutputStream.flush();
            j = countingOutputStream.bytesWritten;
        } finally {
            // Only the file stream is closed. If the writer throws, the stream is still closed and
            // the size check is skipped.
            fileOutputStream.close();
        }
        // The length is checked after close. For example, 100 bytes counted and 100 on disk
        // passes, while 100 counted and 80 on disk throws SizeMismatchException.
        if (file.length() != j) {
            throw new SizeMismatchException(Strings2.concatStringLongStringLong("File was not written completely. Expected: ", ", found: ", j, file.length()));
        }
    }
}
