/*
 * Keeps one GeneratedStickersSearchFragment in a final field; the constructor stores the given
 * reference unchecked, null included.
 */
package app.messaging;

import com.facebook.xapp.messaging.generatedsticker.fragment.GeneratedStickersSearchFragment;

public final class GeneratedStickersSearchHolder {

    public final GeneratedStickersSearchFragment fragment;

    public GeneratedStickersSearchHolder(GeneratedStickersSearchFragment generatedStickersSearchFragment) {
        this.fragment = generatedStickersSearchFragment;
    }
}
