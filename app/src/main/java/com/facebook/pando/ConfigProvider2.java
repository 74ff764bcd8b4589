package com.facebook.pando;

/**
 * Gives the reader of the build config asset that node stores use when their scope names none:
 * one shared reader, made on first use.
 */
public final class ConfigProvider2 {
    private static volatile PandoBuildConfigFlatbufferAssetReader defaultReader;

    private ConfigProvider2() {
    }

    public static PandoBuildConfigFlatbufferAssetReader defaultReader() {
        PandoBuildConfigFlatbufferAssetReader reader = defaultReader;
        if (reader == null) {
            synchronized (ConfigProvider2.class) {
                reader = defaultReader;
                if (reader == null) {
                    reader = new PandoBuildConfigFlatbufferAssetReader(null);
                    defaultReader = reader;
                }
            }
        }
        return reader;
    }
}
