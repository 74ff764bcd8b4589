/*
 * Holds a Compose MutableState whose initial value is EmptyList.INSTANCE.
 */
package app.messaging;

import androidx.compose.runtime.MutableState;
import kotlin.collections.EmptyList;

public final class ComposeStateHolder {

    public final MutableState state = MutableStateFactory.create(EmptyList.INSTANCE);

}
