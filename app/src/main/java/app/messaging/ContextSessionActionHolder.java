/*
 * Collects a context, a fragment manager, a user session and a text with one one-argument handler
 * and two no-argument actions. Each reference is null until a caller assigns it.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextSessionActionHolder {

    public Function1 handler;
    public String text;
    public FbUserSession userSession;
    public Function0 action0;
    public Function0 action1;
    public Context context;
    public FragmentManager fragmentHost;
}
