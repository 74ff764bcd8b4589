/*
 * Immutable preload settings: a full-screen flag plus integer placement and eligibility codes.
 * hashCode maps each code to a label and folds labels and codes into one value after the flag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PreloadConfig extends DataClassSuper {
    public final boolean fullScreen;
    public final Integer placement;
    public final Integer eligibility;
    
    /**
     * Parameter order differs from field order. The boolean comes last here but is hashed first.
     */
    public PreloadConfig(Integer placement, Integer eligibility, boolean fullScreen) {
        super(0);
        this.fullScreen = fullScreen;
        this.placement = placement;
        this.eligibility = eligibility;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreloadConfig)) return false;
        PreloadConfig o = (PreloadConfig) other;
        return fullScreen == o.fullScreen && placement == o.placement && eligibility == o.eligibility;
    }
    
    @Override
    public int hashCode() {
        int h = BooleanHashHelper.hashBooleanInit(fullScreen);
        
        String placeLabel;
        int placeVal = placement.intValue();
        // Codes 1 and 2 have their own labels. Any other code, including 0, gets
        // PRELOADS_BOTTOM_SHEET.
        switch (placeVal) {
            case 1: placeLabel = "PRELOADS_FULL_SCREEN"; break;
            case 2: placeLabel = "PLAY_STORE"; break;
            default: placeLabel = "PRELOADS_BOTTOM_SHEET"; break;
        }
        h = BundleReader.hashLabelOrdinalSeeded(placeLabel, placeVal, h);
        
        String eligLabel;
        int eligVal = eligibility.intValue();
        // Codes 1 to 3 have their own labels, and anything else gets PASS_PRELOADS_ELIGIBILITY.
        // For example, placement 5 with eligibility 0 hashes the default labels with ordinals 5
        // and 0, so it differs from placement 0 with eligibility 0.
        switch (eligVal) {
            case 1: eligLabel = "FAIL_PRELOADS_ELIGIBILITY"; break;
            case 2: eligLabel = "PRELOADS_FALLBACK"; break;
            case 3: eligLabel = "OTHER"; break;
            default: eligLabel = "PASS_PRELOADS_ELIGIBILITY"; break;
        }
        h = BundleReader.hashLabelOrdinalSeeded(eligLabel, eligVal, h);
        
        return h;
    }
}
