/*
 * Declares a single callback that pairs a BottomSheetConfig2 with a Capabilities value.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

public interface CapabilitiesListener2 {
	void onCapabilitiesUpdated(BottomSheetConfig2 bottomSheetConfig2, Capabilities capabilities);
}
