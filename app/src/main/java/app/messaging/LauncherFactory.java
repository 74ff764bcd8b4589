/*
 * Builds launcher components; both builders take a Context, a Function0 callback, ClassIterables,
 * three ints and five booleans.
 */
package app.messaging;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public interface LauncherFactory {
    Component2 createLauncher(Context context, Function0 function0, ThreadFlags threadFlags, ClassIterables classIterables, int i, int i2, int i3, boolean z, boolean z2, boolean z3, boolean z4, boolean z5);

    /**
     * Differs from createLauncher by PreviewOptions in place of ThreadFlags and by returning a
     * BaseComponent.
     */
    BaseComponent createPreviewLauncher(Context context, Function0 function0, ClassIterables classIterables, PreviewOptions previewOptions, int i, int i2, int i3, boolean z, boolean z2, boolean z3, boolean z4, boolean z5);

    void onRefresh();
}
