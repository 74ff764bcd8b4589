/*
 * Stand-in for the native library loader that the app's code names (com.facebook.soloader): it
 * hands each load to the JVM's own System.loadLibrary, which throws UnsatisfiedLinkError where the
 * library isn't on java.library.path, as the real loader does where it can't find one.
 */
package com.facebook.soloader;

public final class SoLoader {

    public static boolean loadLibrary(String shortName) {
        System.loadLibrary(shortName);
        return true;
    }

    public static void loadLibraryUnsafe(String shortName) {
        System.loadLibrary(shortName);
    }
}
