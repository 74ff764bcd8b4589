/*
 * Computes a grid layout in native code: computeLayout builds an output builder from the input,
 * lets the native routine fill that builder, then returns what the builder produces. The static
 * block loads the native library when the class initializes, before either method can run.
 */
package com.facebook.rp.omnigrid.marlogrid;

import app.messaging.GridLayoutOutput;

import com.facebook.rp.omnigrid.builder.GridLayoutOutputBuilder;
import com.facebook.rtc.views.omnigrid.GridLayoutInput;
import com.facebook.soloader.SoLoader;

public final class MarloGridNative {
    static {
        SoLoader.loadLibrary("omnigridjni");
    }

    public static final native void jni_computeMarloGridLayout(GridLayoutInput gridLayoutInput, GridLayoutOutputBuilder gridLayoutOutputBuilder);

    public static final GridLayoutOutput computeLayout(GridLayoutInput gridLayoutInput) {
        GridLayoutOutputBuilder gridLayoutOutputBuilder = new GridLayoutOutputBuilder(gridLayoutInput);
        jni_computeMarloGridLayout(gridLayoutInput, gridLayoutOutputBuilder);
        return gridLayoutOutputBuilder.build();
    }
}
