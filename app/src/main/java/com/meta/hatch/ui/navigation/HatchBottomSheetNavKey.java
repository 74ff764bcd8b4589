/*
 * Declares no members; it only gives MediaViewerResult values an extra type.
 */
package com.meta.hatch.ui.navigation;

import app.messaging.MediaViewerResult;

public interface HatchBottomSheetNavKey extends MediaViewerResult {
}
