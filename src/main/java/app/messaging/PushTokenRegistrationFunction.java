/*
 * Converts a push token registration GraphQL response into a Settings2 value. A set success flag
 * on the response node yields settings marked registered, carrying the opted-out flag and an
 * integer field. An empty response or a failure is logged, and the shared default settings are
 * returned instead.
 */
package app.messaging;

import com.google.common.base.Function;

import redex.$StoreFenceHelper;

public final class PushTokenRegistrationFunction implements Function {
    public static final PushTokenRegistrationFunction INSTANCE = new PushTokenRegistrationFunction();

    @Override
    public final Object apply(Object gqResult) {
        GraphQlResult gql = (GraphQlResult) gqResult;
        GraphQLTreeNode plainNode = null;
        GraphQLTreeNode data = null;
        if (gql != null) {
            // A null at any stage leaves plainNode null, which is logged as an empty response.
            data = MessagingUtils.getCachedValue(gql);
        }
        if (data != null) {
            plainNode = CoroutineErrors.getTreeModel(data, PlainNodeY.class, 1862608813, 1739690388);
        }

        if (plainNode == null) {
            Logger4.logMessage("GraphQLRegisterPushTokenSender", "[PushTokenReg] GraphQL registration returned an empty response");
        } else if (plainNode.getBooleanValue(-1867169789)) {
            boolean isOptedOutOfPN = plainNode.getBooleanValue(-313007721);
            int i = plainNode.getIntValue(1515628350);
            Settings2 pushNotificationsSettings = new Settings2();
            pushNotificationsSettings.registered = true;
            pushNotificationsSettings.optedOut = isOptedOutOfPN;
            pushNotificationsSettings.value = i;
            // The volatile write keeps the settings field stores from being reordered past it,
            // before the object is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return pushNotificationsSettings;
        } else {
            // The error text comes from the first string field, then the second, then the literal
            // unknown.
            String apiErrorDescription = plainNode.getCachedNullableString(-1938755376);
            if (apiErrorDescription == null) {
                apiErrorDescription = plainNode.getCachedNullableString(357164123);
                if (apiErrorDescription == null) {
                    apiErrorDescription = "unknown";
                }
            }

            Logger4.logFormatted("GraphQLRegisterPushTokenSender", "[PushTokenReg] GraphQL registration failed: %s", apiErrorDescription);
        }

        return DefaultSettingsHolder.defaultSettings;
    }
}
