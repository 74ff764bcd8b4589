/*
 * Holds four WeakReference fields whose targets can be collected, so get() may return null.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class WeakRefQuad {

    public WeakReference ref0;
    public WeakReference ref1;
    public WeakReference ref2;
    public WeakReference ref3;
}
