/*
 * Copies audio from the reader's input to its AudioTrack in a loop while the reader's running flag
 * is set. Each pass reads into the shared samples buffer and writes that buffer to the track. The
 * time of each read that returned data is added to the reader's stats. Any exception is logged and
 * ends the thread.
 */
package app.messaging;

import android.media.AudioTrack;
import android.os.SystemClock;

import com.facebook.audiofiltercore.interfaces.AudioInput;

public final class AudioTrackThread extends Thread {
    public static final String __redex_internal_original_name = "AudioSamplesReaderImpl$AudioTrackThread";
    public final AudioSamplesReaderImpl reader;

    public AudioTrackThread(AudioSamplesReaderImpl reader) {
        // The thread name comes from a string table lookup.
        super(StringTable.lookupString(493));
        this.reader = reader;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        // Requests thread priority -19 before the copy loop starts.
        ThreadPriorityUtil.setThreadPriority(-19, 1349873502);
        while (true) {
            // The flag is checked once per pass, so another thread stops this loop by clearing
            // running, and the current read and write still finish.
            if (!this.reader.running) {
                return;
            }
            try {
                AudioInput audioInput = this.reader.audioInput;
                // Each getClass call throws NullPointerException if its field is null, and the
                // catch below turns that into a logged exit.
                audioInput.getClass();
                AudioTrack audioTrack = this.reader.audioTrack;
                audioTrack.getClass();
                short[] sArr = this.reader.samples;
                sArr.getClass();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // Only reads that return more than zero samples count toward totalReadNanos and
                // readCount.
                if (this.reader.audioInput.read(this.reader.samples, this.reader.samples.length) > 0) {
                    long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos;
                    AudioReadStats audioReadStats = this.reader.stats;
                    audioReadStats.totalReadNanos += elapsedRealtimeNanos2;
                    audioReadStats.readCount += 1L;
                }
                // Writes the whole buffer length every pass, whatever the read returned.
                this.reader.audioTrack.write(this.reader.samples, 0, this.reader.samples.length);
            } catch (Exception e) {
                // Logs the failure and stops the thread. Nothing restarts it here.
                Logger4.error(AudioSamplesReaderImpl.class, StringTable10.lookupString(85), e);
                return;
            }
        }
    }
}
