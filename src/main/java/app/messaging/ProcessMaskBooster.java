/*
 * A booster of type 5 whose init copies the registry's bitmask config into an enabled flag, a
 * frequency and a bit mask.
 */
package app.messaging;

import android.content.Context;
import android.util.SparseArray;

public final class ProcessMaskBooster extends BoosterBase {
    public static final BoosterResult defaultResult = NullResult2.sInstance;

    public static final SparseArray resultCache = new SparseArray();

    public int frequency;

    public int bitMask;

    public boolean enabled;

    public ProcessMaskBooster() {}

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public void init(Context context) {
        BitmaskConfig config = ConfigRegistry.get().bitmaskConfig;
        // An invalid config always leaves the booster disabled.
        this.enabled =
                config.isValid() ? config.enabled : false;
        this.frequency = config.maxValue;
        // When disabled, the mask stays -1 (all bits set). When enabled, it sets bitCount bits
        // starting at bitOffset, so offset 2 with count 3 gives 0b11100 = 28.
        int mask = -1;
        if (this.enabled) {
            mask = 0;
            for (int i = 0; i < config.bitCount; ++i) {
                mask |= 1 << (config.bitOffset + i);
            }
        }
        this.bitMask = mask;
    }

    public ProcessMaskBooster(int i) {}

}
