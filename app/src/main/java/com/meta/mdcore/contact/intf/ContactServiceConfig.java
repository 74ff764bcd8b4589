/*
 * Settings of the contact service: how long contact data is kept (dataTtlInMs) and how many contacts
 * go in one batch (maxBatchSize); ContactServiceConfigSerializer fills it, putting in seven days and
 * 100 for absent values.
 */
package com.meta.mdcore.contact.intf;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ContactServiceConfig extends DataClassSuper {
    public long dataTtlInMs;
    public int maxBatchSize;

    // Leaves both fields at their JVM defaults; the serializer sets them.
    public ContactServiceConfig(int i) {
        super(0);
    }
}
