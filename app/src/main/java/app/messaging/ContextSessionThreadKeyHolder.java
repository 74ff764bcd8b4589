package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.functions.Function0;

// Fields:
//   userSession: FbUserSession
//   threadKey: ThreadKey
//   pages: ServiceLocator7
//   observable: BaseObservable
//   context: Context
//   config: ThreadConfig
//   firstState: StateFlowHolder
//   secondState: StateFlowHolder
//   thirdState: StateFlowHolder
//   firstAction: ActionFlow
//   secondAction: ActionFlow
//   thirdAction: ActionFlow
//   subtype: ContentSubtype
//   function: Function0

public final class ContextSessionThreadKeyHolder {

    /**
     * All fields start null until a caller assigns them.
     */
    public Context context;
    public FbUserSession userSession;

    public ServiceLocator7 pages;
    public ThreadKey threadKey;
    public ContentSubtype subtype;
    public ThreadConfig config;

    /**
     * The three state holders and three action flows are separate fields; nothing here keeps them
     * in step.
     */
    public MutableStateFlow firstState;
    public MutableStateFlow secondState;
    public MutableStateFlow thirdState;
    public MutableStateFlow firstAction;
    public MutableStateFlow secondAction;
    public MutableStateFlow thirdAction;
    /**
     * Function starts null until assigned.
     */
    public Function0 function;
    public BaseObservable observable;
}
