/*
 * Shows the QR code bottom sheet for an invite link. It picks a logging entry point from the
 * thread type and resolves the link for that entry point. It packs the link, summary, entry point,
 * community id and reset flag into arguments. It shows the fragment only when no fragment with the
 * same tag is already present.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.qrcode.fragments.bottomsheetfragment.QrCodeBottomSheetFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

import androidx.fragment.app.FragmentManager;

public abstract class QrCodeSheetLauncher {
    public static final void showQrCodeSheet(FragmentManager fragmentManager, ThreadSummary threadSummary, String str, String str2, String str3, boolean z) {
        ThreadKey threadKey;
        LoggerEntryPoint loggerEntryPoint;
        Preconditions2.requireNonNullContext(fragmentManager);
        if (threadSummary != null && (threadKey = threadSummary.threadKey) != null && threadKey.isGroup()) {
            // Group threads use the experiment flag to choose between the T and C entry points;
            // anything else, including a null summary, uses CM_QR_CODE_SCAN.
            loggerEntryPoint = ExperimentCheck.isExperimentEnabled() ? LoggerEntryPoint.GC_QR_CODE_SCAN_T : LoggerEntryPoint.GC_QR_CODE_SCAN_C;
        } else {
            loggerEntryPoint = LoggerEntryPoint.CM_QR_CODE_SCAN;
        }
        String strResolve = InviteLinkResolver.resolve(loggerEntryPoint, str);
        // Falls back to the raw link when resolution returns null.
        if (strResolve == null) {
            strResolve = str;
        }
        MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
        Bundle bundle = CollectionFactory.newBundle();
        bundle.putString("INVITE_LINK", strResolve);
        bundle.putParcelable("THREAD_SUMMARY", threadSummary);
        bundle.putString("ENTRY_POINT", str3);
        bundle.putString("COMMUNITY_ID", str2);
        bundle.putBoolean("IS_RESET_ENABLED", z);
        QrCodeBottomSheetFragment qrCodeBottomSheetFragment = new QrCodeBottomSheetFragment();
        qrCodeBottomSheetFragment.setArguments(bundle);
        String constant = StringTable5.lookupString(355);
        // The tag check stops repeated calls from adding a second sheet.
        if (fragmentManager.findFragmentByTag(constant) == null) {
            qrCodeBottomSheetFragment.A1J(fragmentManager, constant);
        }
    }
}
