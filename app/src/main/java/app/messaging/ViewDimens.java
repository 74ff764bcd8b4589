/*
 * The resources of a view and five dimension sizes in pixels read from them once, kept together
 * so the sizes need not be looked up again.
 */
package app.messaging;

import android.content.res.Resources;

public final class ViewDimens {
    public Resources res;
    public int sizeA;
    public int sizeB;
    public int sizeC;
    public int sizeD;
    public int sizeE;
}
