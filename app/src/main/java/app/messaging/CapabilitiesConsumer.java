/*
 * Receives the view it is attached to and the capabilities vector that decides what it allows.
 */
package app.messaging;

import android.view.View;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

/**
 * What ThemeCustomizationGestureListener implements: onAttachedView, setCapabilities.
 */
public interface CapabilitiesConsumer {
    void onAttachedView(View view);

    void setCapabilities(Capabilities capabilities);
}
