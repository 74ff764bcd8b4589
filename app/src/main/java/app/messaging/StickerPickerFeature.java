/*
 * Declares the sticker picker as a MailboxFeature, passing only its host to the superclass.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

public final class StickerPickerFeature extends MailboxFeature {
    public StickerPickerFeature(FeatureHost featureHost) {
        super(featureHost);
    }
}
