package libraries.zero.time;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A since-boot time goes out as one number through its serializer and comes back the same. */
@RunWith(RobolectricTestRunner.class)
public class MillisecsSinceBootTest {

  @Test
  public void aTimeReadsBackFromItsJson() {
    SystemClock.setCurrentTimeMillis(90_000L);
    MillisecsSinceBoot fiveSecondsAgo = new MillisecsSinceBoot(SystemClock.elapsedRealtime() - 5_000L);

    String json = Json.Default.encodeToString(MillisecsSinceBoot.Companion.serializer(), fiveSecondsAgo);
    MillisecsSinceBoot back = Json.Default.decodeFromString(MillisecsSinceBoot.Companion.serializer(), json);

    // The wall clock runs on between the write and the read while the test's boot clock stands
    // still, so the time may come back some milliseconds early, never seconds.
    assertTrue(json, json.matches("\\d+"));
    assertTrue(back + " vs " + fiveSecondsAgo, Math.abs(back.getTime() - fiveSecondsAgo.getTime()) < 1_000L);
  }
}
