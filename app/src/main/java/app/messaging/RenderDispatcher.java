/*
 * Single void entry point that takes scroll state, a composer, a modifier, a float comparator, a
 * fling calculator, two Kotlin callbacks, item state, two ints, a long and two booleans.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public interface RenderDispatcher {
    void dispatchRender(ScrollState5 scrollState5, Composer composer, Modifier modifier2, FloatComparator floatComparator, FlingCalculator flingCalculator, Function0 function0, Function1 function1, ImmutableList itemState, int i, int i2, long j, boolean z, boolean z2);
}
