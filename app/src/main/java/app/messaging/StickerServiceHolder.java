/*
 * Fetches ServiceLocator5.getInstance(164318) once per instance and casts it to StickerService; a
 * result of another type throws ClassCastException.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class StickerServiceHolder {
    public final StickerService stickerService;

    @NeverInline
    public StickerServiceHolder() {
        this.stickerService = (StickerService) ServiceLocator5.getInstance(164318);
    }
}
