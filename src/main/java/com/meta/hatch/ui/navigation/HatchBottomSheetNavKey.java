package com.meta.hatch.ui.navigation;

import X.MediaViewerResult;

/**
 * Marker for keys shown as bottom sheets. It declares no members.
 */
public interface HatchBottomSheetNavKey extends MediaViewerResult {
}
