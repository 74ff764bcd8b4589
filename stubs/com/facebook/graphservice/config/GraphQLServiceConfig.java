/*
 * Stand-in for the maker's GraphQL service library, which can't be had: the settings the native
 * GraphQL service is started with (its GraphQLServiceConfig), as the app fills them from its
 * config flags. It only holds them.
 */
package com.facebook.graphservice.config;

public class GraphQLServiceConfig {
    public boolean isEnableSonarClient;
    public String mockDataJson;
    public boolean isEnablePublishIncrementalPayloads;
    public boolean isEnableBugReportIntegration;
    public int inMemoryBufferMaxUncompressedSize;
    public String[] bugReportExcludedQueryNames;
    public boolean enableSessionScopeTesting;
    public boolean isIg4aCacheEnabled;
    public boolean enableUsageAnalytics;
    public boolean useAppStateClassLoaderTrampoline;
    public boolean disableJavaAppStateProvider;
    public boolean skipQueryParamSerialization;
    public boolean shouldWarmTreeShapeCache;
    public boolean shouldWarmTreeShapeCacheAlwaysTraverse;
    public boolean writePlaceholderForUncachedQueries;
    public boolean attachFriendlyNameToCacheWrites;
    public boolean enableConcurrentQueryDedupe;
    public boolean concurrentQueryDedupeUseInlineExecutor;
    public String concurrentQueryDedupeOptOutQueryNames;
    public boolean enableUsedFieldTracking;
    public long uftSamplingRate;
    public long uftDelayInMs;
    public boolean enableUFTResponseShapeLog;
    public boolean ignoreTrackFieldAccessFlag;
    public boolean addFieldNameInLogKey;
    public boolean useOriginalUserDefinedFieldOverrides;
    public boolean responseTreeShapeReportIsUsageTracking;
    public String ohaiAllowedQueries;
    public String ohaiProxyUrl;
    public String ohaiProxyChunkedUrl;
    public boolean ohttpTargetNewVip;
    public boolean enableGlobalRefStringPool;
}
