package app.messaging;

import com.meta.metaai.shared.consentnux.data.MAINuxPrivacyConfig;

import kotlin.jvm.functions.Function0;

/**
 * Fields:
 *   config: MAINuxPrivacyConfig
 *   function: Function0
 *   job: Job
 */
public final class PrivacyConfigHolder {

    /**
     * Config, function and job start null until assigned.
     */
    public MAINuxPrivacyConfig config;
    public Function0 function;
    public Job job;
}
