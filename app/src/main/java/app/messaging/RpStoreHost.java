/*
 * Holds store actions as Kotlin functions (update, select, reset and a state flow) plus the
 * current state object.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface RpStoreHost {
    Function1 getUpdateAction();

    Function1 getSelectAction();

    void setUpdateAction(Function1 text);

    Object getState();

    Function1 getStateFlow();

    Function0 getResetAction();
}
