/*
 * Keeps a final reference to one EffectDeepLinkingVideoPreviewFragment, set once in the
 * constructor and never replaced afterwards.
 */
package app.messaging;

import com.facebook.expression.deeplinking.EffectDeepLinkingVideoPreviewFragment;

public final class EffectPreviewFragmentHolder {
    public final EffectDeepLinkingVideoPreviewFragment fragment;

    public EffectPreviewFragmentHolder(EffectDeepLinkingVideoPreviewFragment effectDeepLinkingVideoPreviewFragment) {
        this.fragment = effectDeepLinkingVideoPreviewFragment;
    }

}
