/*
 * Parses a comma-separated string into WaveformData and drops entries that do not parse as
 * doubles.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.audio.WaveformData;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public abstract class WaveformDataParser {
    public static final WaveformData parseWaveform(String waveformString) {
        List values = TextHelpers.splitBy(waveformString, new String[]{","});
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator it = values.iterator();
        while (it.hasNext()) {
            Double value = NumberParsing.parseDoubleOrNull(CollectionFactory.nextString(it));
            if (value != null) {
                builder.add(value);
            }
        }
        ImmutableList samples = builder.build();
        // Returns null when no entry parses, as for "a,b"; for "0.5,x,1" the samples are [0.5,
        // 1.0].
        if (samples.isEmpty()) {
            return null;
        }
        ImmutableList.of();
        // The int argument is Durations.maxDuration divided by 500, truncated by the cast.
        return new WaveformData(samples, (int) (Durations.maxDuration / 500));
    }
}
