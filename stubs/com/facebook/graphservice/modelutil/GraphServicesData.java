/*
 * Stand-in for the GraphQL runtime's plain data tree (graphservice modelutil GraphServicesData),
 * which can't be had: the class a built tree is read back as when it has no model of its own. It
 * reads like ElementNode.
 */
package com.facebook.graphservice.modelutil;

import app.messaging.ElementNode;

public class GraphServicesData extends ElementNode {
    public GraphServicesData(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }
}
