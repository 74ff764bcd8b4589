/*
 * Creates recorders that write either to a FileDescriptor or to a String path. Both return
 * CaptureResult2 and declare IOException, which callers must catch or rethrow, and deleteOutput
 * removes an output by path.
 */
package app.messaging;

import android.media.CamcorderProfile;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public interface VideoRecorderFactory {
    CaptureResult2 createRecorderForFd(CamcorderProfile camcorderProfile, FileDescriptor fileDescriptor,
                                       int width, int height, boolean firstFlag, boolean secondFlag,
                                       boolean thirdFlag) throws IOException;

    /**
     * Unlike the descriptor variant, the path variant also takes an AtomicLong counter, a rotation
     * value and a fourth flag.
     */
    CaptureResult2 createRecorderForPath(CamcorderProfile camcorderProfile, String path,
                                         AtomicLong counter, int width, int height, int rotation,
                                         boolean firstFlag, boolean secondFlag, boolean thirdFlag,
                                         boolean fourthFlag) throws IOException;

    void deleteOutput(String path);
}
