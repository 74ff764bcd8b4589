/*
 * Reads the status of open files through the platform's fstat.
 */
package com.facebook.secure.fileprovider.common;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.StructStat;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class FileStatHelper {
    private FileStatHelper() {
    }

    /** The status of an open file that callers read: who owns it. */
    public static final class FileStat {
        public final int ownerUid;

        public FileStat(int ownerUid) {
            this.ownerUid = ownerUid;
        }
    }

    /** The file descriptor that the parcel descriptor wraps. */
    public static FileDescriptor A00(ParcelFileDescriptor parcelFileDescriptor) {
        return parcelFileDescriptor.getFileDescriptor();
    }

    /**
     * Stats the open file. A failing fstat (for example a closed descriptor) leaves as an
     * UncheckedIOException carrying the errno's IOException.
     */
    public static FileStat statOpenFile(FileDescriptor fileDescriptor) {
        StructStat stat;
        try {
            stat = Os.fstat(fileDescriptor);
        } catch (ErrnoException e) {
            throw new UncheckedIOException(new IOException(e.getMessage(), e));
        }
        return new FileStat(stat.st_uid);
    }
}
