/*
 * Builds key/value annotations for app start: whether the chatd channel is connected and, when
 * asked, the recorded exit reason of this app's previous main process. A config value of zero
 * turns the feature off. Any exception is logged and yields an empty list, so callers always get a
 * list back.
 */
package app.messaging;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CasperAppStartAnnotations {
    public static final CasperAppStartAnnotations INSTANCE = new CasperAppStartAnnotations(0);
    public static final MobileConfigOptions annotationConfig = MobileConfigOptions.DEFAULT_OPTIONS;

    public CasperAppStartAnnotations() {
    }

    public CasperAppStartAnnotations(int unused) {
    }

    public final List getAppStartAnnotations(boolean z) {
        try {
            MobileConfigManagerHolderImpl managerHolder = MobileConfigProvider.getManagerHolder();
            // A configured value of 0 means disabled and returns the empty list before any state
            // is queried.
            if (CoroutineUtils.getConfigLongWithOptions(annotationConfig, managerHolder, 72626440981711545L) == 0L) {
                return EmptyList2.INSTANCE;
            }
            // The connection flag is recorded whether or not exit reasons are requested.
            boolean z2 = CollectionFactory.areSame(((CallConnectionController) ProviderFactory.getService(131431)).getConnectionState(ChannelType.CHATD), ConnectionState.CONNECTED);
            Integer num = null;
            // Exit history is read only when the caller passes true and the device runs API 30 or
            // later, where getHistoricalProcessExitReasons exists; otherwise only the connection
            // flag is reported.
            if (z && Build.VERSION.SDK_INT >= 30) {
                Context context = AppContextProvider.get();
                Object systemService = context.getSystemService("activity");
                NullChecks.requireNonNullWithMessage(systemService, StringTable10.lookup(118));
                ActivityManager activityManager = (ActivityManager) systemService;
                String packageName = context.getPackageName();
                // Asks for at most five exit records for this package; pid 0 means records of any
                // process.
                List<ApplicationExitInfo> historicalProcessExitReasons = activityManager.getHistoricalProcessExitReasons(context.getPackageName(), 0, 5);
                NullChecks.requireNonNull(historicalProcessExitReasons);
                ArrayList arrayList = ListCopier2.newSizedArrayList(historicalProcessExitReasons);
                for (ApplicationExitInfo applicationExitInfo : historicalProcessExitReasons) {
                    ProviderFactory.addPair(applicationExitInfo.getProcessName(), applicationExitInfo.getReason(), arrayList);
                }
                // exit reason recorded for this app's main process, if any
                Iterator it = arrayList.iterator();
                Pair2 pair2 = null;
                while (it.hasNext()) {
                    Object next = it.next();
                    // The main process is taken to be the one whose process name equals the
                    // package name, and the first such record wins.
                    if (NullChecks.areEqual(((Pair2) next).first, packageName)) {
                        pair2 = (Pair2) next;
                        break;
                    }
                }
                if (pair2 != null) {
                    num = (Integer) pair2.second;
                }
            }
            // The connection flag is encoded as 1 or 0. The exit-reason pair is null when no match
            // was found and is dropped, so the list holds one or two pairs.
            return SetFactory2.listOfNonNull(new Pair2[]{Pair2.of("casper_chatd_connected_at_start", Long.valueOf(z2 ? 1 : 0)), num != null ? Pair2.of("casper_previous_exit_reason", Conversions.toLongValue(num)) : null});
        } catch (Exception e) {
            Logger4.errorWithTag("MsgrCasperAppStartAnnotations", "app-start annotations failed", e);
            return EmptyList2.INSTANCE;
        }
    }
}
