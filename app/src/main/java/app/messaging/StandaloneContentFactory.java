/*
 * Creates a new StandaloneContent for each call; the context is neither checked nor used.
 */
package app.messaging;

import android.content.Context;

public final class StandaloneContentFactory implements ComponentFactory7 {
    public static final StandaloneContentFactory instance = new StandaloneContentFactory();

    @Override
    public final Object create(Context context) {
        return new StandaloneContent();
    }
}
