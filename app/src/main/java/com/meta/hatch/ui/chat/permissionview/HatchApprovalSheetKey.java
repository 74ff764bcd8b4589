package com.meta.hatch.ui.chat.permissionview;

import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

public interface HatchApprovalSheetKey extends HatchBottomSheetNavKey {
    String getApprovalId();

    boolean isExpanded();
}
