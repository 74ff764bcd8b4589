/*
 * What the generic template card (MessengerGenericTemplate) builds its views with: the
 * application context.
 */
package app.messaging;

import android.content.Context;

public final class GenericTemplateContext {
    public final Context context;

    public GenericTemplateContext(Context context) {
        this.context = context;
    }
}
