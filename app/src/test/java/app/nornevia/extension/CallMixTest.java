package app.nornevia.extension;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.file.StandardOpenOption;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The call recording's mix: both sides placed by time into one 16 kHz mono file, clamped. */
@RunWith(RobolectricTestRunner.class)
public class CallMixTest {

  @Test
  public void mixesBothSidesByTimeAndClampsTheSum() throws Exception {
    File wav = new File(RuntimeEnvironment.getApplication().getFilesDir(), "call.wav");
    short[] samples = new short[8];
    try (FileChannel channel = FileChannel.open(wav.toPath(),
        StandardOpenOption.CREATE, StandardOpenOption.READ, StandardOpenOption.WRITE)) {
      CallMix mix = new CallMix(channel);
      // Both blocks end at 1 ms, sample 16: our side is stereo at 32 kHz (averaged down to 8
      // samples), theirs mono at 16 kHz; both fill samples 8 to 15 and the first 8 stay silent.
      mix.mine.offer(new short[] {30000, 30000, 30000, 30000, 100, 300, 100, 300,
          -2, -2, -2, -2, 0, 0, 0, 0, 7, 7, 7, 7, 7, 7, 7, 7, 1, 1, 1, 1, 1, 1, 1, 1}, 16, 2, 32_000, 1);
      mix.theirs.offer(new short[] {10000, 10000, -5, 5, 0, 0, 0, 0}, 8, 1, 16_000, 1);
      mix.finish(1);
      assertTrue(mix.heard());
      assertEquals(16, mix.written());
      ByteBuffer data = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
      channel.read(data, CallMix.HEADER_BYTES + 8 * Short.BYTES);
      data.flip().asShortBuffer().get(samples);
    }
    assertArrayEquals(new short[] {Short.MAX_VALUE, 10200, -7, 5, 7, 7, 1, 1}, samples);
  }
}
