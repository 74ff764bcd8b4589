/*
 * Stand-in for the GraphQL runtime's schema asset service (graphservice GraphServiceAsset), whose
 * native reader can't be had: it names the build config of the app's schema, the one the tree
 * factories are asked for ("fbandroid").
 */
package com.facebook.graphservice.asset;

public class GraphServiceAsset {
    private static final String DEFAULT_CONFIG_NAME = "fbandroid";

    /** The name of the app's own build config of the schema. */
    public static String getDefaultConfigName() {
        return DEFAULT_CONFIG_NAME;
    }
}
