/*
 * Holds an immutable snapshot of a file viewer session: the file, its name and MIME type, where it
 * came from, a viewer mode and eight flags. copy builds a changed snapshot from an existing one
 * and a bit mask. copyWithSource and copyOpened fix that mask for two common changes.
 * applyValueUpdate makes one compare-and-set attempt to replace a holder's current session with
 * its opened copy. toString returns a fixed text, which keeps field values out of it.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.io.File;

public final class ScreenSession extends DataClassSuper {

    public final File file;
    public final String fileName;
    public final String mimeType;
    public final EventContext viewerMode;
    public final boolean isEditable;
    public final boolean isError;
    public final boolean isLoading;
    public final boolean isOpen;
    public final boolean isPreviewing;
    public final boolean isReadOnly;
    public final boolean isReady;
    public final boolean isShared;
    public final FileSource fileSource;

    /**
     * fileName and mimeType are checked before any field is set; the parameter order differs from
     * the field order, with viewerMode first and isError last.
     */
    public ScreenSession(final EventContext viewerMode, final FileSource fileSource, final File file, final String e, final String e2, final boolean e3, final boolean e4, final boolean e5, final boolean e6, final boolean e7, final boolean e8, final boolean e9, final boolean e10) {
        super(0);
        Preconditions2.ensureNotNull(e);
        Preconditions2.verifyNotNull(e2);
        this.isReady = e3;
        this.isOpen = e4;
        this.fileName = e;
        this.mimeType = e2;
        this.isEditable = e5;
        this.isReadOnly = e6;
        this.isShared = e7;
        this.isPreviewing = e8;
        this.fileSource = fileSource;
        this.file = file;
        this.isLoading = e9;
        this.viewerMode = viewerMode;
        this.isError = e10;
    }

    public ScreenSession() {
        // The default session is ready but not open, with an empty name and MIME type and no file,
        // source or viewer mode.
        this(null, null, null, "", "", true, false, false, false, false, false, false, false);
    }

    /**
     * The session is the parameter named fileSource, and source is the new value. 7935 is 8191
     * minus 256, so only bit 256 is clear: fileSource takes source, and every other field, isReady
     * included, comes from the given session.
     */
    public static ScreenSession copyWithSource(final FileSource source, final ScreenSession fileSource) {
        return copy(source, fileSource, null, null, null, 7935, false, false, false, false, false, false);
    }

    // Each set bit in n takes that field from the given session instead of the argument;
    // isReady is false unless its bit is set.
    public static ScreenSession copy(FileSource fileSource,
                                     ScreenSession screenSession,
                                     File file,
                                     String fileName,
                                     String mimeType,
                                     int n,
                                     boolean isOpen,
                                     boolean isEditable,
                                     boolean isReadOnly,
                                     boolean isShared,
                                     boolean isPreviewing,
                                     boolean isLoading) {
        // copy has no isReady argument, so a clear bit 1 yields a constant false instead.
        boolean ready = (n & 1) != 0
                ? screenSession.isReady
                : false;

        boolean open = (n & 2) != 0
                ? screenSession.isOpen
                : isOpen;

        String newFileName = (n & 4) != 0
                ? screenSession.fileName
                : fileName;

        String newMimeType = (n & 8) != 0
                ? screenSession.mimeType
                : mimeType;

        boolean newIsEditable = (n & 16) != 0
                ? screenSession.isEditable
                : isEditable;

        boolean newIsReadOnly = (n & 32) != 0
                ? screenSession.isReadOnly
                : isReadOnly;

        boolean newIsShared = (n & 64) != 0
                ? screenSession.isShared
                : isShared;

        boolean newIsPreviewing = (n & 128) != 0
                ? screenSession.isPreviewing
                : isPreviewing;

        FileSource newFileSource = (n & 256) != 0
                ? screenSession.fileSource
                : fileSource;

        File newFile = (n & 512) != 0
                ? screenSession.file
                : file;

        boolean newIsLoading = (n & 1024) != 0
                ? screenSession.isLoading
                : isLoading;

        // These are checked again here because, with bit 4 or bit 8 clear, the values come from
        // the caller and not from an already checked session.
        Preconditions2.ensureNotNull(newFileName);
        Preconditions2.verifyNotNull(newMimeType);
        // viewerMode and isError have no bit and no argument, so they always carry over from the
        // given session.
        return new ScreenSession(
                screenSession.viewerMode,
                newFileSource,
                newFile,
                newFileName,
                newMimeType,
                ready,
                open,
                newIsEditable,
                newIsReadOnly,
                newIsShared,
                newIsPreviewing,
                newIsLoading,
                screenSession.isError
        );
    }

    public static ScreenSession copyOpened(final ScreenSession screenSession) {
        // 8188 is 8191 minus 3, which clears bits 1 and 2: the copy is open because the argument
        // is true, and, by copy's rule for a clear bit 1, no longer ready; everything else is
        // kept.
        return copy(null, screenSession, null, null, null, 8188, true, false, false, false, false, false);
    }

    /**
     * Reads the current value once, builds its opened copy and returns the result of a single
     * compareAndSet against that same value. There is no retry, so if the value changed in
     * between, the caller gets whatever compareAndSet reports. The value is cast to ScreenSession,
     * so a holder of any other type throws ClassCastException.
     */
    public static boolean applyValueUpdate(final MutableStateFlow stateFlowHolder) {
        Object value;
        return stateFlowHolder.compareAndSet(value = stateFlowHolder.getValue(), copyOpened((ScreenSession) value));
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenSession)) {
            return false;
        }
        final ScreenSession obj = (ScreenSession) other;
        // All thirteen fields take part, including viewerMode and isError, which matches hashCode.
        return this.isReady == obj.isReady && this.isOpen == obj.isOpen && Preconditions2.areEqual(this.fileName, obj.fileName) && Preconditions2.areEqual(this.mimeType, obj.mimeType) && this.isEditable == obj.isEditable && this.isReadOnly == obj.isReadOnly && this.isShared == obj.isShared && this.isPreviewing == obj.isPreviewing && Preconditions2.areEqual(this.fileSource, obj.fileSource) && Preconditions2.areEqual(this.file, obj.file) && this.isLoading == obj.isLoading && Preconditions2.areEqual(this.viewerMode, obj.viewerMode) && this.isError == obj.isError;
    }

    @Override
    public int hashCode() {
        int i = BooleanHashHelper.seed(this.isReady);
        int i1 = BooleanHashHelper.mix(this.isOpen, i);
        int i2 = HashMixer.mixString(this.fileName, i1);
        int i3 = HashMixer.mixString(this.mimeType, i2);
        int i4 = BooleanHashHelper.mix(this.isEditable, i3);
        int i5 = BooleanHashHelper.mix(this.isReadOnly, i4);
        int i6 = BooleanHashHelper.mix(this.isShared, i5);
        // Fields are folded in the order equals compares them; the nullable fileSource and file go
        // through hashOrZero.
        int i7 = ((BooleanHashHelper.mix(this.isPreviewing, i6) + HashMixer.hashOrZero(this.fileSource)) * 31 + HashMixer.hashOrZero(this.file)) * 31;
        int i8 = (BooleanHashHelper.mix(this.isLoading, i7) + HashMixer.hashOrZero(this.viewerMode)) * 31;
        return BooleanHashHelper.finish(this.isError, i8);
    }

    @Override
    public String toString() {
        return "HatchFileViewerState([redacted])";
    }
}
