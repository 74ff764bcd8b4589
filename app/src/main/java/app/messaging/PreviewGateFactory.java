/*
 * Declares createGate, which builds PreviewOptions from a context, a title provider, thread flags
 * and a thread config.
 */
package app.messaging;

import android.content.Context;

public interface PreviewGateFactory {
    PreviewOptions createGate(Context context, TitleProvider titleProvider, ThreadFlags threadFlags, ThreadConfig threadConfig);
}
