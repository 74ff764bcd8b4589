/*
 * Pairs a UrlChecker with an ActionFlow in public mutable fields.
 */
package app.messaging;

public final class PairedModels {
    public UrlChecker model;

    public ActionFlow config;
}
