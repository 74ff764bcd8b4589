package app.messaging;

import android.content.Context;
import com.facebook.auth.usersession.FbUserSession;

/**
 * What its implementers give: on before dialtone state changed, on after dialtone state changed.
 * Each implementer gives the members it reads; the others stay empty.
 */
public interface DialtoneStateListener {
    void onBeforeDialtoneStateChanged(boolean isDialtoneStateChanged);

    default void onAfterDialtoneStateChanged(FbUserSession fbUserSession, boolean z, Context context) {
        
    }
}
