/*
 * Returns one of eleven kinds of value, picked by the integer fixed at construction; each get()
 * call runs the chosen branch again, and any integer outside 0 to 10 yields null.
 */
package app.messaging;

import com.facebook.common.errorreporting.memory.heapsanitizer.HeapSanitizer;

public final class IndexedProvider3 implements Supplier2 {
    /**
     * Chosen once in the constructor and never changed, so one instance always serves the same
     * branch of get().
     */
    public final int caseIndex;

    public IndexedProvider3(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                return new ProviderWithIntArg(0);
            case 1:
                return StateUtils.create();
            case 2:
                return new HeapSanitizer(0);
            case 3:
                return new ProviderWithIntArg2(0);
            case 4:
            {
                // When AppInfoHolder.current is set but has no name, "unknown" is used; when it is
                // unset, the name is null, so the builder's name may be null.
                AppInfo2 appInfo2 = AppInfoHolder.current;
                String str;
                if (appInfo2 != null) {
                    str = appInfo2.appName;
                    if (str == null) {
                        str = "unknown";
                    }
                } else {
                    str = null;
                }
                ReportBuilder reportBuilder = new ReportBuilder();
                reportBuilder.name = str;
                reportBuilder.type = 1;
                return reportBuilder;
            }
            case 5:
            {
                AppInfo2 appInfo22 = AppInfoHolder.current;
                String str3;
                if (appInfo22 != null) {
                    str3 = appInfo22.appName;
                    if (str3 == null) {
                        str3 = "unknown";
                    }
                } else {
                    str3 = null;
                }
                // Uses the same name resolution as case 4, so ReportSource can also receive null.
                return new ReportSource(str3);
            }
            case 6:
                ConfigStore instance = ConfigStore.getInstance();
                return instance.get("fb.report_source");
            case 7:
            {
                AppInfo2 appInfo23 = AppInfoHolder.current;
                String str2;
                if (appInfo23 != null) {
                    str2 = appInfo23.appName;
                    if (str2 == null) {
                        str2 = "unknown";
                    }
                } else {
                    // Unlike cases 4 and 5, a missing AppInfo2 gives an empty string here, so this
                    // branch never returns null.
                    str2 = "";
                }
                return str2;
            }
            case 8:
                return ServiceLocator5.getService(131366);
            case 9:
                return new ApplicationErrorReporter(AppContextProvider.getApplication());
            case 10:
                return new HeapSanitizerProvider();
            default:
                return null;
        }
    }
}
