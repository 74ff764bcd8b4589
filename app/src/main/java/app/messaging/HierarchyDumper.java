/*
 * Turns a view tree into JSON and reports whether dumping is on and whether a given view is
 * supported.
 */
package app.messaging;

import android.view.View;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

/**
 * What GarvoriaTreeDumper implements: dumpTree, isDumpEnabled, isSupportedView.
 */
public interface HierarchyDumper {
    JSONObject dumpTree(View view, Function1 viewIdProvider, boolean traverseRealTree, boolean allowRelayout);

    boolean isDumpEnabled();

    boolean isSupportedView(View view);
}
