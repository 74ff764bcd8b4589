/*
 * The renderer of the quick send overlay (QuickSendHideTask finishes hiding its layout).
 * isHiding is set while a hide is under way and cleared once the hidden view has been reset.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public class ImageOverlayRenderer {
    public final AtomicBoolean isHiding = new AtomicBoolean(false);
}
