package app.messaging;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds a ready tracker, a processing config and a transform. The no-argument constructor sets
 * transform from StringTable6.create and then does a volatile write; the int constructor leaves it
 * null.
 */
public final class ConfigHolder17 {
    public ContentReadyTracker readyTracker;
    public ProcessingConfig config;
    public Function1 transform;

    public ConfigHolder17() {
        StringTable6 stringTable6 = StringTable6.create(23);
        this.transform = stringTable6;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ConfigHolder17(int i) {
    }
}
