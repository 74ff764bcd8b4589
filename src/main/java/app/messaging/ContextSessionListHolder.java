package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

// Fields:
//   userSession: FbUserSession
//   appContext: Context
//   visible: boolean
//   first: ServiceLocator7
//   second: ServiceLocator7
//   context: Context
//   filter: ThreadFilter
//   items: ImmutableList
//   config: ListConfig
//   condition: ShowCondition
//   text: String

public final class ContextSessionListHolder {
    /**
     * Two separate Context fields; this one and appContext can differ and are set separately.
     */
    public Context context;

    public Context appContext;
    public FbUserSession userSession;

    /**
     * Visible starts false until a caller sets it.
     */
    public boolean visible;
    public ServiceLocator7 first;
    public ServiceLocator7 second;

    public ThreadFilter filter;
    public ImmutableList items;
    public ListConfig config;

    public ShowCondition condition;
    public String text;
}
