package com.meta.hatch.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

/**
 * The data of an internal link action card: four optional strings, which
 * InternalLinkActionCardDataJsonSerializer reads and writes as connector_id, scope_key, url and
 * account_id.
 */
@Serializable
public final class InternalLinkActionCardDataJson extends DataClassSuper {
    public String connectorId;
    public String scopeKey;
    public String url;
    public String accountId;

    public InternalLinkActionCardDataJson(int i) {
        super(0);
    }
}
