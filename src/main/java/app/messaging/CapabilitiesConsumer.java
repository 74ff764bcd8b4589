/*
 * A view that ThemeCustomizationGestureListener implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

import android.view.View;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public interface CapabilitiesConsumer {
    void setCapabilities(Capabilities capabilities);

    void onAttachedView(View view);
}
