/*
 * Java front end for a native HTML library. Each instance gets a native peer via initHybrid, held
 * in HybridData. Each public method null-checks its input and passes the string to the matching
 * native method.
 */
package com.facebook.wearable.companion.xragenticwebplatform.htmltrimmer;

import app.messaging.Preconditions2;

import com.facebook.jni.HybridData;
import com.facebook.soloader.SoLoader;

public final class HtmlTrimmer {
    public static final String TAG = "HtmlTrimmer";
    /**
     * Runs per instance after the static block, so the native library is already loaded when
     * initHybrid is called.
     */
    public final HybridData mHybridData = initHybrid();

    static {
        // Loads the library when the class initializes, before any native method can be called.
        SoLoader.loadLibrary("htmltrimmer_jni");
    }

    public static void getMHybridData$annotations() {
    }

    private final native HybridData initHybrid();

    private final native String trimHtml(String htmlString);

    private final native String getReadableContent(String htmlString);

    public final String trimHtmlToString(String html) {
        Preconditions2.checkNotNull(html);
        return trimHtml(html);
    }

    public final String getReadableContentToString(String html) {
        Preconditions2.checkNotNull(html);
        return getReadableContent(html);
    }

    private final native String getReadableContentSkippingDataBlobs(String htmlString);

    public final String getReadableContentSkippingDataBlobsToString(String html) {
        Preconditions2.checkNotNull(html);
        return getReadableContentSkippingDataBlobs(html);
    }
}
