/*
 * Pairs a UrlChecker with an ActionFlow in public mutable fields.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PairedModels {
    public UrlChecker model;

    public MutableStateFlow config;
}
