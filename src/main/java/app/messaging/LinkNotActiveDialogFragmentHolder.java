/*
 * Keeps the LinkNotActiveDialogFragment passed to the constructor in a final field, so that same
 * dialog fragment can be reached later.
 */
package app.messaging;

import com.facebook.messaging.rtc.incall.impl.links.errormessage.LinkNotActiveDialogFragment;

public final class LinkNotActiveDialogFragmentHolder {
    public final LinkNotActiveDialogFragment fragment;

    public LinkNotActiveDialogFragmentHolder(LinkNotActiveDialogFragment fragment) {
        this.fragment = fragment;
    }
}
