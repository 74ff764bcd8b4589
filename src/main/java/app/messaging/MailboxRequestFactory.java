/*
 * Turns a request type id and a FlipperConfig into the parameter object that
 * MailboxRequestDispatcher maps to a callback, and offers two helpers that append labelled fields
 * to a StringBuilder. Id 1 returns SettingsParams.fromConfig unchanged. Id 104 copies most of
 * those fields into SettingsRequestParams. Id 95 gathers delta doc id, variables, features,
 * snapshot doc id and three flags. Id 2 reads start and end, and id 7 wraps the config's list. Ids
 * 16, 140 and 141 read the locale, 16 also the display density. Other ids, and id 7 with a null
 * list, yield null.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class MailboxRequestFactory {

    public static final MailboxRequestFactory create(final FlipperConfig flipperConfig, final int n) {
        if (n != 1) {
            if (n != 2) {
                if (n != 7) {
                    if (n == 16) {
                        final float density = RuntimeHelpers.getDisplayMetrics(flipperConfig.holder.configState.context).density;
                        final String s = (String)flipperConfig.localeProvider.get();
                        // getClass() acts as a null check: a null locale throws
                        // NullPointerException instead of being stored. Ids 140 and 141 use the
                        // same check.
                        s.getClass();
                        final FloatStringParams floatStringParams = new FloatStringParams();
                        floatStringParams.density = density;
                        floatStringParams.locale = s;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return (MailboxRequestFactory)floatStringParams;
                    }
                    if (n == 95) {
                        final String nullableString = StringProviders.getNullableString(flipperConfig.deltaDocId);
                        final String nullableString2 = StringProviders.getNullableString(flipperConfig.deltaVariables);
                        final Map map = (Map)flipperConfig.featuresProvider.get();
                        final String nullableString3 = StringProviders.getNullableString(flipperConfig.snapshotDocId);
                        final Boolean booleanBox = readBoolean(flipperConfig.deltaFlag1);
                        final Boolean booleanBox2 = readBoolean(flipperConfig.deltaFlag2);
                        final Boolean booleanBox3 = readBoolean(flipperConfig.deltaFlag3);
                        final ContactSyncParams contactSyncParams = new ContactSyncParams();
                        // This factory always sets syncEnabled true; ContactSyncCallback receives
                        // it as its last argument.
                        contactSyncParams.syncEnabled = true;
                        contactSyncParams.docId = nullableString;
                        contactSyncParams.variables = nullableString2;
                        contactSyncParams.features = map;
                        contactSyncParams.inboxDocId = nullableString3;
                        contactSyncParams.flagA = booleanBox;
                        contactSyncParams.flagB = booleanBox2;
                        contactSyncParams.flagC = booleanBox3;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return (MailboxRequestFactory)contactSyncParams;
                    }
                    if (n != 104) {
                        if (n == 140) {
                            final String s2 = (String)flipperConfig.localeProvider.get();
                            s2.getClass();
                            final StringParams stringParams = new StringParams();
                            stringParams.locale = s2;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return (MailboxRequestFactory)stringParams;
                        }
                        if (n == 141) {
                            final String s3 = (String)flipperConfig.localeProvider.get();
                            s3.getClass();
                            final StringParamsAlt stringParamsAlt = new StringParamsAlt();
                            stringParamsAlt.locale = s3;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return (MailboxRequestFactory)stringParamsAlt;
                        }
                        return null;
                    }
                    // Starts from the same SettingsParams as id 1 but drops docId and the three
                    // flags, keeping only the fields copied below.
                    final SettingsParams fromConfig = SettingsParams.fromConfig(flipperConfig);
                    final int batchSize = fromConfig.batchSize;
                    final int maxRetries = fromConfig.maxRetries;
                    final int timeoutMs = fromConfig.timeoutMs;
                    final int retryDelayMs = fromConfig.retryDelayMs;
                    final float ratio = fromConfig.ratio;
                    final int pageSize = fromConfig.pageSize;
                    final int pageCount = fromConfig.pageCount;
                    final String locale = fromConfig.locale;
                    final String gifMimeType = fromConfig.gifMimeType;
                    final String featureDocId = fromConfig.featureDocId;
                    final String variables2 = fromConfig.variables;
                    final Map extras = fromConfig.extras;
                    final String notes = fromConfig.notes;
                    // The locale is validated with Checks.checkNotEmpty only for id 104; id 1
                    // returns SettingsParams without this check.
                    Checks.checkNotEmpty(locale);
                    final SettingsRequestParams settingsRequestParams = new SettingsRequestParams();
                    settingsRequestParams.batchSize = batchSize;
                    settingsRequestParams.maxRetries = maxRetries;
                    settingsRequestParams.timeoutMs = timeoutMs;
                    settingsRequestParams.retryDelayMs = retryDelayMs;
                    settingsRequestParams.ratio = ratio;
                    settingsRequestParams.pageSize = pageSize;
                    settingsRequestParams.pageCount = pageCount;
                    settingsRequestParams.locale = locale;
                    settingsRequestParams.gifMimeType = gifMimeType;
                    settingsRequestParams.featureDocId = featureDocId;
                    settingsRequestParams.variables = variables2;
                    settingsRequestParams.extras = extras;
                    settingsRequestParams.notes = notes;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return (MailboxRequestFactory)settingsRequestParams;
                }
                // A null list makes create return null, so the dispatcher sends nothing for id 7.
                final Object list = flipperConfig.listProvider.get();
                if (list == null) {
                    return null;
                }
                final List list2 = (List)list;
                final StringListParams stringListParams = new StringListParams();
                stringListParams.items = (List)list2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return (MailboxRequestFactory)stringListParams;
            }
            else {
                final Number start = flipperConfig.getStart();
                // Both bounds go through Checks.checkNotNullNumber before being unboxed to int.
                Checks.checkNotNullNumber(start);
                final int intValue = start.intValue();
                final Number end = flipperConfig.getEnd();
                Checks.checkNotNullNumber(end);
                final int intValue2 = end.intValue();
                final RangeParams rangeParams = new RangeParams();
                rangeParams.start = intValue;
                rangeParams.end = intValue2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return (MailboxRequestFactory)rangeParams;
            }
        }
        else {
            return SettingsParams.fromConfig(flipperConfig);
        }
    }

    /**
     * Returns the raw provider value, so null passes through and a non-Boolean value throws
     * ClassCastException.
     */
    public static Boolean readBoolean(final ValueProvider valueProvider) {
        return (Boolean)valueProvider.get();
    }

    /**
     * Appends in a different order than the parameters: docId, variables, features, then
     * snapshotDocId. Example: "d1", "v", an empty map and null give ",
     * mdCoreGraphqlDocIdForDelta=d1, mdCoreGraphqlVariablesForDelta=v, mdCoreFeaturesForDelta={},
     * mdCoreGraphqlDocIdForInboxSnapshot=null".
     */
    public static void appendDeltaFields(final Object features, final String docId, final String variables, final String snapshotDocId, final StringBuilder builder) {
        builder.append(", mdCoreGraphqlDocIdForDelta=");
        builder.append(docId);
        builder.append(", mdCoreGraphqlVariablesForDelta=");
        builder.append(variables);
        builder.append(", mdCoreFeaturesForDelta=");
        builder.append(features);
        builder.append(", mdCoreGraphqlDocIdForInboxSnapshot=");
        builder.append(snapshotDocId);
    }

    // Ends with the gifMimeType label; the caller appends its value.
    public static void appendStickerFields(final String locale, final StringBuilder builder, final float density, final int stickerWidth, final int stickerHeight) {
        builder.append(", density=");
        builder.append(density);
        builder.append(", stickerWidth=");
        builder.append(stickerWidth);
        builder.append(", stickerHeight=");
        builder.append(stickerHeight);
        builder.append(", locale=");
        builder.append(locale);
        builder.append(", gifMimeType=");
    }
}
