/*
 * A keyed controller with start and end times and EligibilityRules that validates a
 * QuickPromotionDefinition into a ValidationResult.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import android.os.Parcelable;
import android.content.Intent;
import android.content.Context;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;

/**
 * A keyed controller whose implementers must supply the key, the start and end times, the
 * EligibilityRules and how a QuickPromotionDefinition validates into a ValidationResult. The other
 * members are optional. Unless they are overridden, the timeout and poll delay are 0, the result
 * classes, intent and promotion list are null, and both result callbacks do nothing.
 */
public interface InterstitialController {
    long getEndTime();

    String getKey();

    EligibilityRules getRules();

    long getStartTime();

    ValidationResult validate(QuickPromotionDefinition quickPromotionDefinition);

    default long getTimeoutMillis() {
        return 0;
    }

    default long getPollDelayMillis() {
        return 0;
    }

    default Class getFetchResultClass() {
        return null;
    }

    default Class getGraphQlResultClass() {
        return null;
    }

    default Intent createInterstitialIntent(Context context) {
        return null;
    }

    default void onFetchResult(Parcelable result) {
    }

    default com.google.common.collect.ImmutableList getPromotions() {
        return null;
    }

    default void onGraphQlResult(Object result, String name) {
    }
}
