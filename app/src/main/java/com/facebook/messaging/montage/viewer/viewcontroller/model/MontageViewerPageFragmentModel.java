package com.facebook.messaging.montage.viewer.viewcontroller.model;

/**
 * The model of one montage viewer page fragment, as PageChangeListener hands the old and the new
 * one to its listeners, which compare the two to see what changed on the page.
 */
public final class MontageViewerPageFragmentModel {
    /** The page's controls are hidden: they fade out while it is set and come back when it clears. */
    public boolean uiHidden;
    /** The page's item views are hidden. */
    public boolean itemsHidden;
    /** An overlay is shown over the page; the playback controls hide while it is. */
    public boolean overlayShown;
}
