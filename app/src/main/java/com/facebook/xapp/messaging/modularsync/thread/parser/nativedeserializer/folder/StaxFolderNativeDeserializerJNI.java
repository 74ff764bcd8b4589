/*
 * Exposes one native entry point that turns a byte array, an int, a string and an asset reader
 * into a TreeJNI tree.
 */
package com.facebook.xapp.messaging.modularsync.thread.parser.nativedeserializer.folder;

import com.facebook.jni.HybridClassBase;
import com.facebook.pando.PandoBuildConfigFlatbufferAssetReaderJNI;
import app.messaging.TreeJNI;
import com.facebook.soloader.SoLoader;

public final class StaxFolderNativeDeserializerJNI extends HybridClassBase {
    public static final native TreeJNI deserializeNative(byte[] data, int number, String text, PandoBuildConfigFlatbufferAssetReaderJNI assetReader);

    static {
        // Runs once when the class is first used, so the library is loaded before
        // deserializeNative can be called.
        SoLoader.loadLibrary("stax-folder-native-deserializer-jni");
    }
}
