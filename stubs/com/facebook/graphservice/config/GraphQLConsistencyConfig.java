/*
 * Stand-in for the maker's GraphQL service library, which can't be had: the settings of the
 * native consistency service (its GraphQLConsistencyConfig), as the app fills them from its config
 * flags. It only holds them.
 */
package com.facebook.graphservice.config;

public class GraphQLConsistencyConfig {
    /** The value the config was made with (the app gives 0). */
    public final int initialValue;
    public int minFlushesToSkip;
    public int writeBufferColdAge;
    public int writeBufferMandatoryFlushAge;
    public boolean disableQueueHealthCheck;
    public int queueHealthCheckInterval;
    public boolean disableGBNS;
    public int prunePersistentStoreStrategy;
    public boolean enablePublishAllowlistConsistency;
    public boolean enablePublishAllowlistFieldFiltering;
    public boolean disablePartialStoryExpander;
    public boolean enableGsInteropAllowlistFilter;

    public GraphQLConsistencyConfig(int initialValue) {
        this.initialValue = initialValue;
    }
}
