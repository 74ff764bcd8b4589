/*
 * Ties a thread customization picker fragment to its host context so both can be reached from one
 * object; both references are final.
 */
package app.messaging;

import com.facebook.messaging.customthreads.threadsettings.picker.ThreadCustomizationPickerFragment;

public final class PickerBinding {
    public final ThreadCustomizationPickerFragment fragment;
    public final HostContext source;

    public PickerBinding(HostContext source, ThreadCustomizationPickerFragment fragment) {
        this.fragment = fragment;
        this.source = source;
    }
}
