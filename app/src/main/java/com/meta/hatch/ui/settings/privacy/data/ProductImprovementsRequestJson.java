/*
 * The request that turns the use of the user's chats for AI training on or off.
 * ProductImprovementsRequestJsonSerializer writes it as {"training_enabled": ...}.
 */
package com.meta.hatch.ui.settings.privacy.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class ProductImprovementsRequestJson extends DataClassSuper {
    public boolean trainingEnabled;

    public ProductImprovementsRequestJson() {
        super(0);
    }
}
