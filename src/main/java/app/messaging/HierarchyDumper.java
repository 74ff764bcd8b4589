/*
 * A view that GarvoriaTreeDumper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import android.view.View;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

public interface HierarchyDumper {
    boolean isSupportedView(View view);

    JSONObject dumpTree(View view, Function1 viewIdProvider, boolean traverseRealTree, boolean allowRelayout);

    boolean isDumpEnabled();
}
