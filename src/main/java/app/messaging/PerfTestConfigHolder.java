/*
 * Holds one shared PerfTestConfigBase, created with argument 0 when the class loads.
 */
package app.messaging;

import com.facebook.common.perftest.base.PerfTestConfigBase;

public abstract class PerfTestConfigHolder {
    public static final PerfTestConfigBase perfTestConfig = new PerfTestConfigBase(0);
}
