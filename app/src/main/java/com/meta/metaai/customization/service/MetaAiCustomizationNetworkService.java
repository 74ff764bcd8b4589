/*
 * Holds the GraphQlExecutor used as this service's client in one public field.
 */
package com.meta.metaai.customization.service;

import app.messaging.GraphQlExecutor;

public final class MetaAiCustomizationNetworkService {
    public GraphQlExecutor client;
}
