/*
 * Stand-in for the maker's native GraphQL runtime's (pando) request (PandoGraphQLRequest), which
 * can't be had: a query, mutation or subscription by name for one build config, with its
 * variables (params, and transientParams that are not cached), the root call variable that client
 * ids are injected into, its cache ages and the tree whose fields it tracks as used.
 */
package com.facebook.pando;

import com.facebook.graphservice.interfaces.Tree;

import java.util.HashMap;
import java.util.Map;

public class PandoGraphQLRequest {
    public final String queryName;
    public final String buildConfigName;
    /** The variable that holds the root call's input; null when the operation has none. */
    public final String rootCallVariable;
    public final Map params = new HashMap();
    public final Map transientParams = new HashMap();
    private final boolean mutation;
    private final boolean subscription;
    public boolean acsTokenRequired;
    public boolean ohaiConfigRequired;
    public long freshCacheAgeMs = -1L;
    public long maxToleratedCacheAgeMs = -1L;
    /** The variables sent: params, then transientParams over them. */
    public final Map queryVariables = new HashMap();
    public Tree activeFieldsTree;

    public PandoGraphQLRequest(String queryName, String buildConfigName, String rootCallVariable, boolean mutation, boolean subscription) {
        this.queryName = queryName;
        this.buildConfigName = buildConfigName;
        this.rootCallVariable = rootCallVariable;
        this.mutation = mutation;
        this.subscription = subscription;
    }

    public boolean isMutation() {
        return mutation;
    }

    /** A mutation with a root call input gets a client_mutation_id. */
    public boolean shouldInjectClientMutationId() {
        return mutation && rootCallVariable != null;
    }

    /** A subscription with a root call input gets a client subscription id. */
    public boolean shouldInjectClientSubscriptionId() {
        return subscription && rootCallVariable != null;
    }

    public boolean requireAcsToken() {
        return acsTokenRequired;
    }

    public boolean requireOhaiConfig() {
        return ohaiConfigRequired;
    }

    public void setFreshCacheAgeMs(long ageMs) {
        this.freshCacheAgeMs = ageMs;
    }

    public void setMaxToleratedCacheAgeMs(long ageMs) {
        this.maxToleratedCacheAgeMs = ageMs;
    }

    public void setQueryVariables(Map params, Map transientParams) {
        queryVariables.clear();
        if (params != null) {
            queryVariables.putAll(params);
        }
        if (transientParams != null) {
            queryVariables.putAll(transientParams);
        }
    }

    /** The tree whose fields the response's used fields are tracked against. */
    public void setActiveFieldsProviderFromTree(Tree tree) {
        this.activeFieldsTree = tree;
    }
}
