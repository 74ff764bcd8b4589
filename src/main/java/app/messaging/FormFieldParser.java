/*
 * Turns the "fields" array of a JSON object into CrossFrameField models, each with nested
 * constraints, validation and options. parseFields walks the array once and drops entries that are
 * not objects. Most strings go through optNonEmptyString, so JSON null, a missing key and "" all
 * become null. Semantic type, scope and validation state strings are resolved through static maps,
 * and an unknown key gives null just like an absent one. Each object in "options" is handed to a
 * ParserLambdas callback built from the shared instance.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class FormFieldParser {
    /**
     * Shared instance handed to each option-parsing callback; the class keeps no fields, so
     * sharing it carries no state.
     */
    public static final FormFieldParser instance = new FormFieldParser(0);

    public FormFieldParser() {}

    public FormFieldParser(int i) {}

    /** Reads the "fields" array into CrossFrameField models. */
    public static final List parseFields(JSONObject fieldsObj) {
        FormFieldParser p = instance;
        JSONArray fieldsArray = fieldsObj.optJSONArray("fields");
        // A missing or non-array "fields" value returns the shared immutable empty list rather
        // than a fresh ArrayList, so callers must not add to it.
        if (fieldsArray == null) return EmptyList.INSTANCE;
        ArrayList result = CollectionFactory.newArrayList();

        int count = fieldsArray.length();
        for (int i = 0; i < count; i++) {
            // optJSONObject gives null for strings, numbers and nulls in the array; those entries
            // are skipped, so the result can be shorter than the input array.
            JSONObject fieldJson = fieldsArray.optJSONObject(i);
            if (fieldJson != null) {
                String frameId = HatchBridge.optStringChecked("frameId", fieldJson);
                String selector = optNonEmptyString("selector", fieldJson);
                String fieldType = HatchBridge.optStringChecked("fieldType", fieldJson);

                Map semanticTypes = FieldAttributes.semanticTypes;
                String semanticTypeKey = optNonEmptyString("semanticType", fieldJson);
                // An unrecognized semanticType string maps to null, the same as an absent one.
                FieldAttributes attributes = (semanticTypeKey != null)
                        ? (FieldAttributes) FieldAttributes.semanticTypes.get(semanticTypeKey) : null;

                Map scopeMap = FieldScope.scopes;
                String scopeKey = optNonEmptyString("scope", fieldJson);
                FieldScope scope = (scopeKey != null)
                        ? (FieldScope) FieldScope.scopes.get(scopeKey) : null;

                String id = optNonEmptyString("id", fieldJson);
                String name = optNonEmptyString("name", fieldJson);
                String label = optNonEmptyString("label", fieldJson);
                String placeholder = optNonEmptyString("placeholder", fieldJson);
                // optBoolean is false when the key is missing. It also coerces the string "true",
                // which the isVisible check below does not.
                boolean disabled = fieldJson.optBoolean("disabled");

                Boolean isVisible = null;
                // isVisible stays tri-state: it is null when absent, JSON null or not a real
                // Boolean, so {"isVisible":"true"} gives null rather than true.
                if (!fieldJson.isNull("isVisible")) {
                    Object v = fieldJson.opt("isVisible");
                    isVisible = (v instanceof Boolean) ? (Boolean) v : null;
                }

                // constraints sub-object; absent -> all defaults
                Integer maxLength = null;
                Integer minLength = null;
                String pattern = null;
                String inputMode = null;
                boolean required = false;
                String min = null;
                String max = null;
                // A FieldConstraints is built even when "constraints" is absent, so
                // field.constraints is never null; only its members default.
                JSONObject constraintsJson = fieldJson.optJSONObject("constraints");
                if (constraintsJson != null) {
                    maxLength = JsonHelpers.optInteger("maxLength", constraintsJson);
                    minLength = JsonHelpers.optInteger("minLength", constraintsJson);
                    pattern = optNonEmptyString("pattern", constraintsJson);
                    inputMode = optNonEmptyString("inputMode", constraintsJson);
                    required = constraintsJson.optBoolean("required");
                    // min and max stay strings. optString renders a number as text, so {"min":5}
                    // becomes "5".
                    min = optNonEmptyString("min", constraintsJson);
                    max = optNonEmptyString("max", constraintsJson);
                }
                FieldConstraints fieldConstraints = new FieldConstraints();
                fieldConstraints.maxLength = maxLength;
                fieldConstraints.minLength = minLength;
                fieldConstraints.pattern = pattern;
                fieldConstraints.inputMode = inputMode;
                fieldConstraints.required = required;
                fieldConstraints.min = min;
                fieldConstraints.max = max;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // validation sub-object; absent -> all defaults
                JSONObject validJson = fieldJson.optJSONObject("validation");
                Map validationStates = ValidationState.states;
                // state is null when there is no validation object, no state string, or a string
                // not found in ValidationState.states.
                ValidationState state = null;
                if (validJson != null) {
                    String stateStr = optNonEmptyString("state", validJson);
                    if (stateStr != null) {
                        state = (ValidationState) ValidationState.states.get(stateStr);
                    }
                }
                String ariaInvalid = null;
                Boolean checkValidity = null;
                String validationMessage = null;
                boolean hasErrorClass = false;
                String errorText = null;
                String hint = null;
                if (validJson != null) {
                    ariaInvalid = optNonEmptyString("ariaInvalid", validJson);
                    // checkValidity follows the same tri-state rule as isVisible.
                    if (!validJson.isNull("checkValidity")) {
                        Object cv = validJson.opt("checkValidity");
                        checkValidity = (cv instanceof Boolean) ? (Boolean) cv : null;
                    }
                    validationMessage = optNonEmptyString("validationMessage", validJson);
                    hasErrorClass = validJson.optBoolean("hasErrorClass");
                    errorText = optNonEmptyString("errorText", validJson);
                    hint = optNonEmptyString("hint", validJson);
                }
                // Like the constraints, the validation object always exists, with hasErrorClass
                // false and every other member null by default.
                FieldValidation fieldValidation = new FieldValidation();
                fieldValidation.state = state;
                fieldValidation.ariaInvalid = ariaInvalid;
                fieldValidation.checkValidity = checkValidity;
                fieldValidation.validationMessage = validationMessage;
                fieldValidation.hasErrorClass = hasErrorClass;
                fieldValidation.errorText = errorText;
                fieldValidation.hint = hint;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // One callback is created per field and invoked once for each object entry of
                // "options"; non-object entries are skipped.
                ParserLambdas parseOption = new ParserLambdas(p, 7);
                JSONArray optsArray = fieldJson.optJSONArray("options");
                List optionList;
                // Missing options give the shared immutable empty list, matching the top-level
                // behavior.
                if (optsArray == null) {
                    optionList = EmptyList.INSTANCE;
                } else {
                    ArrayList options = CollectionFactory.newArrayList();
                    optionList = options;
                    int ocount = optsArray.length();
                    for (int oi = 0; oi < ocount; oi++) {
                        JSONObject optJson = optsArray.optJSONObject(oi);
                        if (optJson != null) {
                            options.add(parseOption.invoke(optJson));
                        }
                    }
                }

                CrossFrameField field = new CrossFrameField();
                field.frameId = frameId;
                field.selector = selector;
                field.fieldType = fieldType;
                field.semanticType = attributes;
                field.scope = scope;
                field.id = id;
                field.name = name;
                field.label = label;
                field.placeholder = placeholder;
                field.disabled = disabled;
                field.isVisible = isVisible;
                field.constraints = fieldConstraints;
                field.validation = fieldValidation;
                field.options = optionList;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Fields keep their array order; only object entries reach this point.
                result.add(field);
            }
        }
        return result;
    }

    /** Returns the value under {@code key}, or null when it is JSON null or empty. */
    public static final String optNonEmptyString(String key, JSONObject obj) {
        // isNull is true for a missing key as well as for JSON null, so both return null here
        // without an exception.
        if (obj.isNull(key)) return null;
        String value = obj.optString(key);
        // optString turns non-string values into text, so only a true empty string is filtered at
        // this step.
        return (value.length() != 0) ? value : null;
    }

}
