package app.messaging;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The shared state that the media effect controllers apply, remove and render their effects in;
 * one is built per effect pipeline and handed to every controller.
 */
public final class EffectContext {
    /** Each alias name, mapped to the layer id it stands for. */
    public final HashMap aliasMap = new HashMap();
    /** Shows the image overlays; null while the pipeline has none. */
    public ImageOverlayController overlayController;
    /** Each processor entry, by its name. */
    public final HashMap processors = new HashMap();
    /** The frame's width over height, as last synced; a change resizes the layers. */
    public float aspectRatio;
    /** The filter entries whose active flag follows the current frame's effect ids. */
    public ArrayList filterEntries;
}
