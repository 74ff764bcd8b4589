/*
 * Holds a session, a context, two LazyValue4 references, a state flow holder, an item transformer,
 * a search stage, a locator and a StateFlow.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class SearchStageHolder {
    public FbUserSession userSession;

    public Context context;

    public LazyValue4 lazyValueOne;
    public LazyValue4 lazyValueTwo;

    public MutableStateFlow stateFlowHolder;

    public ItemTransformer itemTransformer;

    public SearchStage searchStage;

    public ServiceLocator7 serviceLocator;

    public StateFlow callback4;
}
