/*
 * Stand-in for the maker's native GraphQL runtime's (pando) reader of the build's flatbuffer config
 * asset, which can't be had: a reader names the build config it reads, and makes the native reader
 * (PandoBuildConfigFlatbufferAssetReaderJNI, a plain handle) that the node store hands on.
 */
package com.facebook.pando;

public class PandoBuildConfigFlatbufferAssetReader {
    public final String buildConfigName;

    public PandoBuildConfigFlatbufferAssetReader(String buildConfigName) {
        this.buildConfigName = buildConfigName;
    }

    /** A reader of the same asset for the given build config. */
    public PandoBuildConfigFlatbufferAssetReader forBuildConfig(String buildConfigName) {
        return new PandoBuildConfigFlatbufferAssetReader(buildConfigName);
    }

    public PandoBuildConfigFlatbufferAssetReaderJNI createJni() {
        return new PandoBuildConfigFlatbufferAssetReaderJNI();
    }
}
