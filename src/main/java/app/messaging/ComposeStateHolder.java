/*
 * Holds a Compose MutableState whose initial value is EmptyListConstant.INSTANCE.
 */
package app.messaging;

import androidx.compose.runtime.MutableState;

public final class ComposeStateHolder {

    public final MutableState state = MutableStateFactory.create(EmptyListConstant.INSTANCE);

}
