/*
 * Groups a Context, a BindingHolder3, a user session, two LazyProvider4 fields, an
 * EbPinResetActivityHolder and a PinResetState, all public and null until assigned.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ContextSessionStates {
    public Context context;
    public BindingHolder3 holder;
    public FbUserSession userSession;
    public LazyProvider4 first;
    public LazyProvider4 second;
    public EbPinResetActivityHolder activity;
    public PinResetState state;
}
