/*
 * One Function1 type serves many small callbacks. caseIndex is fixed at construction and picks the
 * branch that invoke runs, and the captured string value is the single piece of data each branch
 * works with. Each branch casts the argument to the type it expects, so an argument of any other
 * type throws ClassCastException. Branches that log or change state return Unit.INSTANCE. Branches
 * that build something return it: a FieldValue, a Boolean match or the filled EventBuilder.
 * Callers must therefore know which index an instance holds before using its result.
 */
package app.messaging;

import android.util.Pair;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class ConfigurableCallback extends LambdaBase implements Function1 {
    /**
     * Selects the branch of invoke. An index with no case, such as 10 or 11, falls to default and
     * only returns Unit.INSTANCE.
     */
    public final int caseIndex;
    /**
     * Captured string used by the chosen branch as a key, id, source label or logged text. Cases
     * 12 and 16 skip their work when it is null, while cases 2 and 4 run a null check on it first.
     */
    public final String value;

    /**
     * The no-argument instance is the key matcher of case 5, bound to the autofill-hints key.
     */
    public ConfigurableCallback() {
        super(1);
        this.caseIndex = 5;
        this.value = "ua-autofill-hints";
    }

    public ConfigurableCallback(String value, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public Object invoke(Object obj) {
        switch (caseIndex) {
            case 0: {
                Throwable error = (Throwable) obj;
                Checks.checkNotNull(error);
                // The throwable is logged under the coordinator tag with value appended to the
                // message. For example, value "gps" gives "Native source failed for gps".
                Logger4.error("DeviceDataCoordinator", StringUtils.concat("Native source failed for ", value), error);
                break;
            }
            case 1: {
                StateSnapshot snapshot = (StateSnapshot) obj;
                Checks.checkNotNull(snapshot);
                AutofillState autofillState = snapshot.autofillState;
                Set entries = autofillState.entries;
                // The result of ListUtils.plus is assigned back to the field, so the snapshot's
                // autofill state ends up holding the set that includes value.
                autofillState.entries = ListUtils.plus(value, entries);
                break;
            }
            case 2: {
                JSONObject json = (JSONObject) obj;
                Checks.checkNotNull(json);
                // A missing uid or value key yields an empty string instead of an exception. A
                // bare {} object therefore produces a FieldValue with two empty strings and value
                // as its source.
                String uid = json.optString("uid", "");
                Checks.checkExpressionValue(uid);
                String source = value;
                // Unlike case 3, this branch checks the captured source for null before building
                // the FieldValue.
                Checks.checkNotNullValue(source);
                String fieldValue = json.optString("value", "");
                return new FieldValue(uid, fieldValue, source);
            }
            case 3: {
                JSONObject json = (JSONObject) obj;
                Checks.checkNotNull(json);
                String uid = json.optString("uid", "");
                Checks.checkExpressionValue(uid);
                String fieldValue = json.optString("value", "");
                String source = value;
                return new FieldValue(uid, fieldValue, source);
            }
            case 4: {
                StateSnapshot snapshot = (StateSnapshot) obj;
                Checks.checkNotNull(snapshot);
                SelectionState selection = snapshot.selection;
                String selectedId = value;
                Checks.checkNotNull(selectedId);
                // The selection object inside the snapshot is changed in place; no new snapshot is
                // built.
                selection.selectedId = selectedId;
                break;
            }
            case 5: {
                Pair pair = (Pair) obj;
                Checks.checkNotNull(pair);
                // True when the key matches and the paired text is non-empty
                boolean matches;
                // Example with value "k": the pair ("k", "abc") gives true, while ("k", ""), ("k",
                // null) and ("x", "abc") all give false.
                if (Checks.areEqual(pair.first, value)) {
                    CharSequence second = (CharSequence) pair.second;
                    if (second != null) {
                        int length = second.length();
                        matches = true;
                        if (length == 0) {
                            matches = false;
                        }
                    } else {
                        matches = false;
                    }
                } else {
                    matches = false;
                }
                return matches;
            }
            case 6: {
                EventBuilder builder = (EventBuilder) obj;
                Checks.checkNotNull(builder);
                // Cases 6 and 8 differ only in the event type. Both tag the main_grid module and
                // return the same builder so the caller can keep filling it.
                builder.setEnum(EventType.ACTION, "event_type");
                builder.setString("collection_id", value);
                builder.setString("current_module", "main_grid");
                return builder;
            }
            case 7: {
                EventBuilder builder = (EventBuilder) obj;
                EventChecks.checkBuilder(builder);
                // Only the context string is added; the event type and module are whatever the
                // builder already holds.
                builder.setString("additional_context", value);
                return builder;
            }
            case 8: {
                EventBuilder builder = (EventBuilder) obj;
                Checks.checkNotNull(builder);
                builder.setEnum(EventType.NAVIGATION, "event_type");
                builder.setString("collection_id", value);
                builder.setString("current_module", "main_grid");
                return builder;
            }
            case 9: {
                EventBuilder builder = (EventBuilder) obj;
                EventChecks.checkBuilder(builder);
                // Sets the collection id under the collections module without setting an event
                // type.
                builder.setString("collection_id", value);
                builder.setString("current_module", "collections");
                return builder;
            }
            case 12: {
                AdFormModel model = (AdFormModel) obj;
                ParamsBuilder params = null;
                Checks.checkNotNull(model);
                FieldLoggerHolder holder = model.loggerHolder;
                String adId = value;
                int hasAdId;
                // With a null ad id no params object is created and the logger receives null
                // params. Otherwise a fresh params object carries the id under ad_id.
                if (adId != null) {
                    params = ParamsFactory.create(StringTable.get(345));
                    params.putString("ad_id", adId);
                    hasAdId = 1;
                } else {
                    hasAdId = 0;
                }
                holder.logger.logParams(hasAdId != 0 ? params : null, "ctm_ad", "ctm_ad");
                break;
            }
            case 13: {
                AdFormModel model = (AdFormModel) obj;
                Checks.checkNotNull(model);
                LoggerInterface loggerInterface = AdFormModel.getLoggerHolder(model);
                FieldLogger logger = ((FieldLoggerHolder) loggerInterface).logger;
                String key = "description";
                // Logs value under the description key, passing the same key for both name
                // arguments. The holder comes from the static accessor and is cast to
                // FieldLoggerHolder.
                logger.logString(value, key, key);
                break;
            }
            case 14: {
                AdFormModel model = (AdFormModel) obj;
                Checks.checkNotNull(model);
                // Copy, change, apply: the text is set on a copy of the draft config, and the
                // model only receives it through applyConfig.
                DraftConfig config = AdFormModel.copyConfig(model);
                config.text = value;
                AdFormModel.applyConfig(model, config);
                break;
            }
            case 15: {
                AdFormModel model = (AdFormModel) obj;
                Checks.checkNotNull(model);
                FieldLoggerHolder holder = model.loggerHolder;
                FieldLogger logger = holder.logger;
                // Same logging pattern as case 13, with the key read from StringTable.
                String key = StringTable.get(244);
                logger.logString(value, key, key);
                break;
            }
            case 16: {
                RequestParams requestParams = (RequestParams) obj;
                Checks.checkNotNull(requestParams);
                String mode = value;
                // A null mode leaves the request params untouched instead of storing a null entry.
                if (mode != null) {
                    requestParams.put("cache_miss_mode", mode);
                }
                break;
            }
            default:
                break;
        }
        // Result of every branch that breaks out of the switch, including default.
        return Unit.INSTANCE;
    }
}
