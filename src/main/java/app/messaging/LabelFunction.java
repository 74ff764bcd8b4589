/*
 * Each instance holds one label and an integer kind. When invoked, it casts its single argument to
 * whatever that kind expects: a PropertyReceiver to label, an entry, pair or tree value to
 * compare, a Config2, ConnectorUiState or Field2 to rebuild, an Attributes2 bag to fill, a List to
 * filter, or a value to format. The static apply helpers hold the shared label-writing sequences
 * that most kinds delegate to. Passing an argument of the wrong type for a casting kind fails at
 * the cast.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Several merged one-argument lambdas: {@link #kind} selects the body, and each body works on the
 * captured {@link #label}.
 */
public final class LabelFunction extends LambdaBase implements Function1 {
    /**
     * Read on every invoke call and never reassigned. Values with no case of their own reach the
     * format branch, including negatives, 36 to 38, 40, 41 and anything above 112.
     */
    public final int kind;
    /**
     * Its role depends on kind: a semantics label, a comparison target, a format pattern, a
     * replacement field, or an attribute value.
     */
    public final String label;

    /**
     * Argument order is label then kind, the opposite of the field order, and super(1) matches the
     * single argument of Function1.
     */
    public LabelFunction(String label, int kind) {
        super(1);
        this.kind = kind;
        this.label = label;
    }

    /**
     * Builds the function and registers it with the composer through updateRememberedValue before returning it.
     * newRemembered goes through exactly the same steps.
     */
    public static LabelFunction createRemembered(Composer composer, String label, int kind) {
        LabelFunction function = new LabelFunction(label, kind);
        composer.updateRememberedValue(function);
        return function;
    }

    /**
     * Same body as createRemembered: the returned instance is the one handed to
     * updateRememberedValue.
     */
    public static LabelFunction newRemembered(Composer composer, String label, int kind) {
        LabelFunction function = new LabelFunction(label, kind);
        composer.updateRememberedValue(function);
        return function;
    }

    /**
     * resetLabel runs before setLabel, so the label is written last. A non-PropertyReceiver input
     * fails at the cast, before the null check.
     */
    public static void applyLabelDefaults(Object input, LabelFunction function) {
        PropertyReceiver receiver = (PropertyReceiver) input;
        NullChecks.checkNotNull(receiver);
        SemanticsLabels.resetLabel(receiver);
        SemanticsLabels.setLabel(receiver, function.label);
    }

    /**
     * Cast, null check and a single setLabel call; this is the plain path that most kinds use.
     */
    public static void applyLabel(Object input, LabelFunction function) {
        PropertyReceiver receiver = (PropertyReceiver) input;
        NullChecks.checkNotNull(receiver);
        SemanticsLabels.setLabel(receiver, function.label);
    }

    /**
     * Same two calls as applyLabelDefaults in the opposite order, so resetLabel acts on a receiver
     * that already has the label. Kinds using the two helpers cannot be swapped without changing
     * the outcome.
     */
    public static void applyLabelWithDefaults(Object input, LabelFunction function) {
        PropertyReceiver receiver = (PropertyReceiver) input;
        NullChecks.checkNotNull(receiver);
        SemanticsLabels.setLabel(receiver, function.label);
        SemanticsLabels.resetLabel(receiver);
    }

    /**
     * The return depends on kind. It is Unit after mutating the argument, a comparison result, a
     * rebuilt object or filtered list, a Holder, or a String taken from the label or from the
     * format branch.
     */
    @Override
    public final Object invoke(Object input) {
        PluginConfigsCorrectPropTree pluginConfigsCorrectPropTree;
        switch (this.kind) {
            // Kinds 0 and 1 cast and call setLabel directly, without the NullChecks call that
            // applyLabel adds.
            case 0:
                SemanticsLabels.setLabel((PropertyReceiver) input, this.label);
                return Unit.INSTANCE;
            case 1:
                SemanticsLabels.setLabel((PropertyReceiver) input, this.label);
                return Unit.INSTANCE;
            // Kinds 2 and 3 return the safeEquals result as it is. By contrast, kinds 17 and 33
            // pass an areEqual result through BooleanBoxes.box.
            case 2:
                pluginConfigsCorrectPropTree = (PluginConfigsCorrectPropTree) input;
                NullChecks.checkNotNull(pluginConfigsCorrectPropTree);
                return Comparisons.safeEquals(pluginConfigsCorrectPropTree.value, this.label);
            case 3:
                pluginConfigsCorrectPropTree = (PluginConfigsCorrectPropTree) input;
                NullChecks.checkNotNull(pluginConfigsCorrectPropTree);
                return Comparisons.safeEquals(pluginConfigsCorrectPropTree.value, this.label);
            // Kind 4 and every other kind that only calls applyLabel produce the same effect; only
            // the kind number passed by the caller differs.
            case 4:
                applyLabel(input, this);
                return Unit.INSTANCE;
            // Kinds 5, 6, 42 and 43 ignore the argument and return the label.
            case 5:
                return this.label;
            case 6:
                return this.label;
            // Kinds 7 and 76 set the label and then style 5. Here the null check runs on the raw
            // argument before the cast.
            case 7: {
                NullChecks.checkNotNull(input);
                PropertyReceiver receiver = (PropertyReceiver) input;
                SemanticsLabels.setLabel(receiver, this.label);
                SemanticsLabels.setStyle(receiver, 5);
                return Unit.INSTANCE;
            }
            // Kinds 8 to 11 compare the entry's value with the label, whereas kind 33 compares the
            // key.
            case 8:
                NullChecks.checkNotNull(input);
                return Comparisons.safeEquals(((Map.Entry) input).getValue(), this.label);
            case 9:
                NullChecks.checkNotNull(input);
                return Comparisons.safeEquals(((Map.Entry) input).getValue(), this.label);
            case 10:
                NullChecks.checkNotNull(input);
                return Comparisons.safeEquals(((Map.Entry) input).getValue(), this.label);
            case 11:
                NullChecks.checkNotNull(input);
                return Comparisons.safeEquals(((Map.Entry) input).getValue(), this.label);
            case 12:
                applyLabelDefaults(input, this);
                return Unit.INSTANCE;
            case 13:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 14:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 15:
                applyLabelDefaults(input, this);
                return Unit.INSTANCE;
            case 16:
                applyLabelDefaults(input, this);
                return Unit.INSTANCE;
            // Compares the pair's first component with the label using areEqual and boxes the
            // boolean.
            case 17: {
                NullChecks.checkNotNull(input);
                ValuePair pair = (ValuePair) input;
                return BooleanBoxes.box(NullChecks.areEqual(pair.first, this.label));
            }
            case 18:
                applyLabelDefaults(input, this);
                return Unit.INSTANCE;
            case 19:
                applyLabelDefaults(input, this);
                return Unit.INSTANCE;
            case 20:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 21:
                applyLabelDefaults(input, this);
                return Unit.INSTANCE;
            case 22:
                applyLabelDefaults(input, this);
                return Unit.INSTANCE;
            case 23:
                applyLabelDefaults(input, this);
                return Unit.INSTANCE;
            case 24:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 25:
                applyLabel(input, this);
                return Unit.INSTANCE;
            // Collects items by handing each item's key, the label and the item to addIfNotEqual.
            // It then returns a Config2.copy$default result carrying an immutable copy of that
            // list in the third slot. The input config and its list are only read.
            case 26: {
                NullChecks.checkNotNullAt(input, 0);
                Config2 config = (Config2) input;
                List list = config.items;
                String str = this.label;
                ArrayList newArrayList = CommonUtils.newArrayList();
                for (Object obj : list) {
                    Object item = obj;
                    ListFilters.addIfNotEqual(((ConfigItem) item).key, str, item, newArrayList);
                }
                return Config2.copy$default(config, null, null, ImmutableLists.copyOf(newArrayList), 247, false, false, false);
            }
            // The label goes in the second slot with mask 251; kind 28 uses the first slot with
            // 253 and kind 26 the third with 247. Each mask is paired with its slot, so moving the
            // label to another slot means changing the mask too.
            case 27: {
                NullChecks.checkNotNullAt(input, 0);
                Config2 config = (Config2) input;
                return Config2.copy$default(config, null, this.label, null, 251, false, false, false);
            }
            case 28: {
                NullChecks.checkNotNullAt(input, 0);
                Config2 config = (Config2) input;
                return Config2.copy$default(config, this.label, null, null, 253, false, false, false);
            }
            case 29:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 30:
                applyLabelDefaults(input, this);
                return Unit.INSTANCE;
            case 31:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 32:
                applyLabel(input, this);
                return Unit.INSTANCE;
            // For example, an entry whose key is the same string as the label gives a boxed true.
            case 33:
                NullChecks.checkNotNull(input);
                return BooleanBoxes.box(NullChecks.areEqual(((Map.Entry) input).getKey(), this.label));
            case 34:
                applyLabelDefaults(input, this);
                return Unit.INSTANCE;
            case 35:
                applyLabel(input, this);
                return Unit.INSTANCE;
            // CommonUtils.getInt reads the argument as an int, and the label serves as the
            // pattern. With label "%d new" and input 3, if the wrapped array holds just that
            // integer, the result is "3 new". A pattern whose specifier does not fit an int makes
            // String.format throw.
            case 39: {
                int i = CommonUtils.getInt(input);
                return String.format(this.label, FormatArgs.wrapInArray(Integer.valueOf(i)));
            }
            case 42:
                return this.label;
            case 43:
                return this.label;
            case 44:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 45:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 46:
                applyLabelDefaults(input, this);
                return Unit.INSTANCE;
            case 47:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 48:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 49:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 50:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 51:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 52:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 53:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 54:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 55:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 56:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 57:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 58:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 59:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 60:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 61:
                applyLabel(input, this);
                return Unit.INSTANCE;
            // Kinds 62 and 88 write the label straight into PropertyKeys.label through
            // setProperty, bypassing SemanticsLabels.
            case 62: {
                NullChecks.checkNotNull(input);
                PropertyReceiver receiver = (PropertyReceiver) input;
                receiver.setProperty(PropertyKeys.label, this.label);
                return Unit.INSTANCE;
            }
            case 63:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 64:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 65:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 66:
                applyLabel(input, this);
                return Unit.INSTANCE;
            // Kinds 67, 68, 102, 107, 110 and 111 use applyLabelWithDefaults, where resetLabel
            // runs after the label is set.
            case 67:
                applyLabelWithDefaults(input, this);
                return Unit.INSTANCE;
            case 68:
                applyLabelWithDefaults(input, this);
                return Unit.INSTANCE;
            case 69:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 70:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 71:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 72:
                applyLabelDefaults(input, this);
                return Unit.INSTANCE;
            case 73:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 74:
                applyLabelDefaults(input, this);
                return Unit.INSTANCE;
            case 75:
                applyLabelDefaults(input, this);
                return Unit.INSTANCE;
            case 76: {
                NullChecks.checkNotNull(input);
                PropertyReceiver receiver = (PropertyReceiver) input;
                SemanticsLabels.setLabel(receiver, this.label);
                SemanticsLabels.setStyle(receiver, 5);
                return Unit.INSTANCE;
            }
            case 77:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 78:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 79:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 80:
                applyLabelDefaults(input, this);
                return Unit.INSTANCE;
            case 81:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 82:
                applyLabelDefaults(input, this);
                return Unit.INSTANCE;
            case 83:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 84:
                applyLabelDefaults(input, this);
                return Unit.INSTANCE;
            case 85:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 86:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 87:
                applyLabelDefaults(input, this);
                return Unit.INSTANCE;
            case 88: {
                NullChecks.checkNotNull(input);
                PropertyReceiver receiver = (PropertyReceiver) input;
                receiver.setProperty(PropertyKeys.label, this.label);
                return Unit.INSTANCE;
            }
            case 89:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 90:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 91:
                applyLabel(input, this);
                return Unit.INSTANCE;
            // Rebuilds the state with the label as tertiaryText, copying the mode, the other two
            // texts and all three flags. The old tertiaryText is never read. checkAllNotNull
            // covers the three texts before construction.
            case 92: {
                ConnectorUiState state = (ConnectorUiState) input;
                NullChecks.checkNotNull(state);
                String newValue = this.label;
                String primaryText = state.primaryText;
                String secondaryText = state.secondaryText;
                boolean primaryFlag = state.primaryFlag;
                boolean secondaryFlag = state.secondaryFlag;
                boolean tertiaryFlag = state.tertiaryFlag;
                ConnectorMode mode = state.mode;
                TripleChecks.checkAllNotNull(primaryText, secondaryText, newValue);
                return new ConnectorUiState(mode, primaryText, secondaryText, newValue, primaryFlag, secondaryFlag, tertiaryFlag);
            }
            // Same rebuild, with the label placed as secondaryText.
            case 93: {
                ConnectorUiState state = (ConnectorUiState) input;
                NullChecks.checkNotNull(state);
                String newValue = this.label;
                String primaryText = state.primaryText;
                String tertiaryText = state.tertiaryText;
                boolean primaryFlag = state.primaryFlag;
                boolean secondaryFlag = state.secondaryFlag;
                boolean tertiaryFlag = state.tertiaryFlag;
                ConnectorMode mode = state.mode;
                TripleChecks.checkAllNotNull(primaryText, newValue, tertiaryText);
                return new ConnectorUiState(mode, primaryText, newValue, tertiaryText, primaryFlag, secondaryFlag, tertiaryFlag);
            }
            // Same rebuild, with the label placed as primaryText.
            case 94: {
                ConnectorUiState state = (ConnectorUiState) input;
                NullChecks.checkNotNull(state);
                String newValue = this.label;
                String secondaryText = state.secondaryText;
                String tertiaryText = state.tertiaryText;
                boolean primaryFlag = state.primaryFlag;
                boolean secondaryFlag = state.secondaryFlag;
                boolean tertiaryFlag = state.tertiaryFlag;
                ConnectorMode mode = state.mode;
                TripleChecks.checkAllNotNull(newValue, secondaryText, tertiaryText);
                return new ConnectorUiState(mode, newValue, secondaryText, tertiaryText, primaryFlag, secondaryFlag, tertiaryFlag);
            }
            // The label takes the valueB position and valueA is carried over. valueA goes through
            // checkNotNullString and the label through checkNotEmpty. The third constructor
            // argument is null instead of a value from the input.
            case 95: {
                NullChecks.checkNotNull(input);
                Field2 fields = (Field2) input;
                String newValue = this.label;
                ConnectionResult2 connectionResult = fields.connectionResult;
                boolean flagA = fields.flagA;
                boolean flagB = fields.flagB;
                String valueA = fields.valueA;
                AgentPermission permission = fields.permission;
                boolean flagC = fields.flagC;
                NullChecks.checkNotNullString(valueA);
                NullChecks.checkNotEmpty(newValue);
                return new Field2(permission, connectionResult, null, valueA, newValue, flagA, flagB, flagC);
            }
            // Mirror of kind 95: the label takes the valueA position, valueB is carried over, and
            // the two checks swap.
            case 96: {
                NullChecks.checkNotNull(input);
                Field2 fields = (Field2) input;
                String newValue = this.label;
                ConnectionResult2 connectionResult = fields.connectionResult;
                boolean flagA = fields.flagA;
                boolean flagB = fields.flagB;
                String valueB = fields.valueB;
                AgentPermission permission = fields.permission;
                boolean flagC = fields.flagC;
                NullChecks.checkNotNullString(newValue);
                NullChecks.checkNotEmpty(valueB);
                return new Field2(permission, connectionResult, null, newValue, valueB, flagA, flagB, flagC);
            }
            // Writes name "username", the label as value, and a protected flag from
            // CommonUtils.defaultFlag. Kind 98 does the same with "password", and kinds 100 and
            // 101 leave out the protected entry.
            case 97: {
                NullChecks.checkNotNull(input);
                Attributes2 props = (Attributes2) input;
                AttributeWriter.putString("name", "username", props);
                AttributeWriter.putString("value", this.label, props);
                AttributeWriter.putBoolean(CommonUtils.defaultFlag(), "protected", props);
                return Unit.INSTANCE;
            }
            case 98: {
                NullChecks.checkNotNull(input);
                Attributes2 props = (Attributes2) input;
                AttributeWriter.putString("name", "password", props);
                AttributeWriter.putString("value", this.label, props);
                AttributeWriter.putBoolean(CommonUtils.defaultFlag(), "protected", props);
                return Unit.INSTANCE;
            }
            // Walks the argument list, handing each Entry3 key, the label and the item to
            // addIfNotEqual. It returns the new ArrayList and only reads the input list.
            case 99: {
                NullChecks.checkNotNull(input);
                List list = (List) input;
                String str = this.label;
                ArrayList newArrayList = CommonUtils.newArrayList();
                for (Object obj : list) {
                    Object item = obj;
                    ListFilters.addIfNotEqual(((Entry3) item).key, str, item, newArrayList);
                }
                return newArrayList;
            }
            case 100: {
                NullChecks.checkNotNull(input);
                Attributes2 props = (Attributes2) input;
                AttributeWriter.putString("name", "username", props);
                AttributeWriter.putString("value", this.label, props);
                return Unit.INSTANCE;
            }
            case 101: {
                NullChecks.checkNotNull(input);
                Attributes2 props = (Attributes2) input;
                AttributeWriter.putString("name", "password", props);
                AttributeWriter.putString("value", this.label, props);
                return Unit.INSTANCE;
            }
            case 102:
                applyLabelWithDefaults(input, this);
                return Unit.INSTANCE;
            case 103:
                applyLabelDefaults(input, this);
                return Unit.INSTANCE;
            case 104:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 105:
                applyLabelDefaults(input, this);
                return Unit.INSTANCE;
            case 106:
                applyLabel(input, this);
                return Unit.INSTANCE;
            case 107:
                applyLabelWithDefaults(input, this);
                return Unit.INSTANCE;
            // resetLabel runs first, then setProperty writes the label directly. This is the
            // applyLabelDefaults order, but without going through setLabel.
            case 108: {
                NullChecks.checkNotNull(input);
                PropertyReceiver receiver = (PropertyReceiver) input;
                SemanticsLabels.resetLabel(receiver);
                receiver.setProperty(PropertyKeys.label, this.label);
                return Unit.INSTANCE;
            }
            case 109:
                applyLabelDefaults(input, this);
                return Unit.INSTANCE;
            case 110:
                applyLabelWithDefaults(input, this);
                return Unit.INSTANCE;
            case 111:
                applyLabelWithDefaults(input, this);
                return Unit.INSTANCE;
            // Null-checks both the argument and the label, although the argument is not used
            // otherwise, and then wraps the label in a new Holder.
            case 112: {
                NullChecks.checkNotNull(input);
                String value = this.label;
                NullChecks.checkNotNull(value);
                Holder holder = new Holder(0);
                holder.value = value;
                // store fence so the field write is visible before the holder escapes
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            // The argument must pass checkNotNullAt. For example, label "%s sent" with input
            // "Photo" gives "Photo sent" if wrapInArray yields a one-element array.
            default:
                NullChecks.checkNotNullAt(input, 0);
                return String.format(this.label, FormatArgs.wrapInArray(input));
        }
    }
}
