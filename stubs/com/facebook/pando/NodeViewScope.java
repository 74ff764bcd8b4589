/*
 * Stand-in for the maker's native GraphQL runtime's (pando) node view scope, which can't be had:
 * the settings that a node store reads its trees under (the query variables, the build config and
 * its asset reader, and whether canonical arguments are segmented), only held.
 */
package com.facebook.pando;

import javax.inject.Provider;

public class NodeViewScope {
    public final Variables variables;
    /** The reader of the build config asset; null for the default one. */
    public final PandoBuildConfigFlatbufferAssetReader assetReader;
    public final String buildConfigName;
    public final boolean useSegmentedCanonicalArguments;

    public NodeViewScope(Variables variables, PandoBuildConfigFlatbufferAssetReader assetReader,
            String buildConfigName, boolean useSegmentedCanonicalArguments) {
        this.variables = variables;
        this.assetReader = assetReader;
        this.buildConfigName = buildConfigName;
        this.useSegmentedCanonicalArguments = useSegmentedCanonicalArguments;
    }

    /** The scope's query variables, read anew from their provider at each tree build. */
    public static class Variables {
        public final Provider<QueryVariablesJNI> provider;

        public Variables(Provider<QueryVariablesJNI> provider) {
            this.provider = provider;
        }
    }
}
