/*
 * Mutable holder adding a session, an Android Context and an untyped extras map to SessionBase.
 */
package app.messaging;

import android.content.Context;

import java.util.HashMap;

public final class InstallSessionState extends SessionBase {
    public InstallSession session;
    public Context context;
    public HashMap extras;
}
