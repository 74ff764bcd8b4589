/*
 * The server's answer to a ProductImprovementsRequestJson: a result word ("" when absent) and the
 * AI-training setting now in force (true when absent). ProductImprovementsUpdateResponseJsonSerializer
 * reads and writes it.
 */
package com.meta.hatch.ui.settings.privacy.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ProductImprovementsUpdateResponseJson extends DataClassSuper {
    public String result;
    public boolean trainingEnabled;

    /** Sets no fields; the serializer fills them in. */
    public ProductImprovementsUpdateResponseJson(int i) {
        super(0);
    }
}
