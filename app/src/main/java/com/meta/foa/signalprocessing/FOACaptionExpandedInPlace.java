package com.meta.foa.signalprocessing;

/**
 * Signal that a caption was expanded in place, and whether it belonged to an ad.
 * CaptionExpandedInPlaceSerializer writes it as is_ad.
 */
public final class FOACaptionExpandedInPlace {
    public boolean isAd;
}
