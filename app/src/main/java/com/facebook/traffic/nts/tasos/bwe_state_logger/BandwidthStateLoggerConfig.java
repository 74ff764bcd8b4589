package com.facebook.traffic.nts.tasos.bwe_state_logger;

/** The bandwidth state logger's settings; BandwidthStateLoggerConfigImpl reads them from native code. */
public interface BandwidthStateLoggerConfig {
    long getBandwidthCheckIntervalSecs();

    boolean getEnableUploadHttpBweLogging();
}
