/*
 * An audio session of the composer, tied to the Context whose audio manager generates its
 * session ids (AudioSessionIdFunction).
 */
package app.messaging;

import android.content.Context;

public final class AudioSession {
    public final Context context;

    public AudioSession(Context context) {
        this.context = context;
    }
}
