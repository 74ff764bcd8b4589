/*
 * Declares static native entry points for memory profiling of a named library over one address
 * range or several, for writing and cleaning up profile output, for finding mapped entries, and
 * for a set of toggles and probes. The Java side keeps no state of its own. The start methods
 * return a long, the same type the arm, abort and stop methods take as their handle.
 */
package com.facebook.superpack.superattic;

import java.nio.ByteBuffer;

public final class MemoryProfiler {
    public static native long nativeStartProfiling(String libraryName, String outputPath, long rangeStart, long rangeEnd, int mode, int flags, boolean armed, boolean verbose);

    /**
     * Takes its ranges as two parallel arrays, so rangeStarts and rangeEnds pair up by index.
     */
    public static native long nativeStartProfilingInRanges(String libraryName, String outputPath, long[] rangeStarts, long[] rangeEnds, int mode, int flags, boolean armed, boolean verbose);

    public static native int nativeStopProfilingAndWrite(long handle, String outputPath, byte[] depsBlock, int profileType, String libraryName, int flags);

    public static native int nativeFindMappedEntries(String libraryName, String path, long[] entries);

    public static native void nativeCleanUpProfiles(String profileDir, byte[] depsBlock, int keepCount, String libraryName);

    public static native void nativeArmProfiling(long handle);

    public static native void nativeAbortProfiling(long handle);

    public static native ByteBuffer nativeRunnableFaultProbeArm(boolean enabled);

    public static native int nativeRunnableFaultProbeFinish();

    public static native void nativeSetErrnoGuardEnabled(boolean enabled);

    public static native int nativeErrnoGuardProbe(boolean guarded, int value);

    public static native void nativeSetDisarmOnDirtyMappings(boolean disarm);

    public static native void nativeSetFrontRequired(boolean required);

    public static native void nativeSetServiceFaultsFirst(boolean faultsFirst);

    public static native int nativeFrontServicingProbe();

    public static native int nativeChainDispatchCount();
}
