/*
 * Three variants, and every one of them reports the same style resource, LazyMode.STYLE_RES_ID.
 */
package app.messaging;

public enum ButtonVariant2 implements StyleResProvider {
    STATE_LIST_DRAWABLE,
    FILLED,
    OUTLINE;
    
    @Override
    public final Integer getStyleResId() {
        return LazyMode.STYLE_RES_ID;
    }
}
