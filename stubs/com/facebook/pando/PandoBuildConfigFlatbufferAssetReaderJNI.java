/*
 * Stand-in for the maker's native GraphQL runtime's (pando) reader of the build's flatbuffer
 * config asset, which can't be had: callers only hand it on to the native deserializers.
 */
package com.facebook.pando;

public class PandoBuildConfigFlatbufferAssetReaderJNI {
}
