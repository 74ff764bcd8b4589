/*
 * How often the in-app browser may show its attention levers: the cap per session, and the
 * per-lever caps for a session and for the user's lifetime. AttentionLeverImpressionBudgetConfigSerializer
 * reads and writes it, taking the serializers of the two budget arrays from childSerializers.
 */
package com.facebook.browser.common.browsermobileconfig.facebook;

import app.messaging.AttentionLeverBudgetSerializer;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class AttentionLeverImpressionBudgetConfig extends DataClassSuper {
    /** One slot per element; the int cap at index 0 needs none, the budget arrays are made lazily. */
    public static final Lazy[] childSerializers = {null, budgetArraySerializer(), budgetArraySerializer()};

    public int sessionCap;
    public AttentionLeverBudget[] perLeverSessionCap;
    public AttentionLeverBudget[] lifeTimeCap;

    public AttentionLeverImpressionBudgetConfig() {
        super(0);
    }

    private static Lazy budgetArraySerializer() {
        return LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ArraySerializer(Reflection.getOrCreateKotlinClass(AttentionLeverBudget.class), AttentionLeverBudgetSerializer.INSTANCE));
    }
}
