/*
 * Row presenter: per-context count, badge flag, tap handling and a subtitle built from Context and
 * MigColorScheme, plus an enabled flag, a Float score and subscription with a session.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public interface RowPresenter {
    int getCount(ComponentContextRef componentContextRef);

    /**
     * Boxed Float return, so unboxing a null result would throw.
     */
    Float getScore();

    CharSequence getSubtitle(Context context, MigColorScheme migColorScheme, ComponentContextRef componentContextRef);

    boolean hasBadge(ComponentContextRef componentContextRef);

    boolean isEnabled();

    void onSubscribe(FbUserSession fbUserSession, ComponentContextRef componentContextRef);

    void onTap(ComponentContextRef componentContextRef);
}
