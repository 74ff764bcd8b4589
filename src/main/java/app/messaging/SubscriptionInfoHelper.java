/*
 * Builds SubscriptionInfoWrapper values for the default data subscription, for a given
 * subscription id, or for all active subscriptions. Each one comes from
 * SubscriptionInfoBuilder.build with the context, a SubscriptionInfo, a TelephonyManager and the
 * shared error sink. Exceptions thrown inside the lookups are reported to the sink under a label,
 * with "unknown error" when the message is null, and the method then returns null.
 * getActiveDataSubscriptionId supplies an id only on API 30 and above.
 */
package app.messaging;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class SubscriptionInfoHelper {
    public static final SubscriptionInfoWrapper getDefaultSubscriptionInfo(
            Context context,
            SubscriptionManager subscriptionManager,
            TelephonyManager telephonyManager,
            SubscriptionErrorSink errorSink
    ) {
        try {
            // A null manager still calls the builder, passing a null SubscriptionInfo, instead of
            // returning null.
            SubscriptionInfo subscriptionInfo = subscriptionManager != null
                    ? subscriptionManager.getActiveSubscriptionInfo(SubscriptionManager.getDefaultDataSubscriptionId())
                    : null;

            return SubscriptionInfoBuilder.build(
                    context,
                    subscriptionInfo,
                    telephonyManager,
                    errorSink
            );

        } catch (Exception e) {
            String message = e.getMessage();
            String errorMessage = message != null ? message : "unknown error";

            // The method name is used as the error label here, while getSubscriptionInfoById uses
            // the caller's context2.
            errorSink.reportError("getDefaultSubscriptionInfo", errorMessage);
        }

        return null;
    }

    public static final SubscriptionInfoWrapper getSubscriptionInfoById(
            Context context,
            SubscriptionManager subscriptionManager,
            TelephonyManager baseTelephonyManager,
            SubscriptionErrorSink errorSink,
            Integer subscriptionId,
            String context2
    ) {
        // An id of -1 is treated as no subscription.
        int SIM_INVALID = -1;

        // A null manager returns null without reporting anything.
        if (subscriptionManager != null) {
            if (subscriptionId != null) {
                int id = subscriptionId.intValue();

                if (id != SIM_INVALID) {
                    try {
                        // A TelephonyManager bound to the requested id takes the place of the base
                        // one for the builder.
                        TelephonyManager telephonyManager =
                                baseTelephonyManager.createForSubscriptionId(id);

                        Preconditions2.requireNonNullValue(telephonyManager);

                        SubscriptionInfo subscriptionInfo =
                                subscriptionManager.getActiveSubscriptionInfo(id);

                        return SubscriptionInfoBuilder.build(
                                context,
                                subscriptionInfo,
                                telephonyManager,
                                errorSink
                        );
                    } catch (Exception e) {
                        String message = e.getMessage();
                        String errorMessage = message != null ? message : "unknown error";

                        errorSink.reportError(context2, errorMessage);
                        return null;
                    }
                }

                // Reached only for id -1, where the sink is told that the subscription is
                // unavailable under context2.
                errorSink.reportUnavailable(context2);
                return null;
            }

            // A null subscriptionId records an "UnsupportedVersion" entry for context2, and the
            // map returned by putPairIntoMap replaces the sink's errors map.
            Map errors = errorSink.errors;
            Map updated = HatchChatUtils.putPairIntoMap(
                    context2,
                    "UnsupportedVersion",
                    errors
            );

            errorSink.errors = updated;
        }

        return null;
    }

    public static final Integer getActiveDataSubscriptionId() {
        // SubscriptionManager.getActiveDataSubscriptionId exists only from API 30, so older
        // devices get null without the call being made.
        boolean isApi30 = Build.VERSION.SDK_INT >= 30;
        if (!isApi30) {
            return null;
        }

        int id = SubscriptionManager.getActiveDataSubscriptionId();
        return Integer.valueOf(id);
    }

    public static final List getAllActiveSubscriptionsInfo(
            Context context,
            SubscriptionManager subscriptionManager,
            TelephonyManager telephonyManager,
            SubscriptionErrorSink errorSink
    ) {
        try {
            // A null list returns null without reporting anything.
            List infoList = subscriptionManager.getActiveSubscriptionInfoList();
            if (infoList != null) {
                ArrayList result = ListCopier.newSizedList(infoList);

                // A failure on any subscription discards the whole list: the catch reports it and
                // null is returned instead of a partial list. With three subscriptions and the
                // second one failing, even the first wrapper is lost.
                for (Object element : infoList) {
                    SubscriptionInfo info = (SubscriptionInfo) element;

                    // Each wrapper gets a TelephonyManager bound to its own subscription id.
                    TelephonyManager manager2 = telephonyManager
                            .createForSubscriptionId(info.getSubscriptionId());

                    Preconditions2.requireNonNullValue(manager2);

                    SubscriptionInfoWrapper wrapper = SubscriptionInfoBuilder.build(
                            context,
                            info,
                            manager2,
                            errorSink
                    );

                    result.add(wrapper);
                }

                return result;
            }
        } catch (Exception e) {
            String message = e.getMessage();
            String errorMessage = message != null ? message : "unknown error";

            errorSink.reportError("getAllActiveSubscriptionsInfo", errorMessage);
        }

        return null;
    }
}
