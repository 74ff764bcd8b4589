/*
 * Turns Gson JSON arrays of the form [tag, arg1, arg2, ...] into Condition objects, which
 * Condition.matches then evaluates. deserialize reads the first element as the tag, checks the
 * element count through checkArgCount or a minimum-size test, and fills in the matching subclass.
 * The and, or and not tags build their children by asking the Gson context for the Condition type,
 * so conditions can nest to any depth. Any error in the shape, count or value throws an exception,
 * usually ConditionParseException, instead of returning a partial object.
 */
package com.meta.images.smartfetch.aiqconfig.condition;

import app.messaging.AndCondition;
import app.messaging.BweBpsCondition;
import app.messaging.ChainAnyCondition;
import app.messaging.ChainNoneCondition;
import app.messaging.ClassContainsCondition;
import app.messaging.ClassEqualsCondition;
import app.messaging.ClassNotContainsCondition;
import app.messaging.ClassNotEqualsCondition;
import app.messaging.CollectionFactory;
import app.messaging.CollectionUtil;
import app.messaging.CoroutineUtils;
import app.messaging.ConditionParseException;
import app.messaging.DimensionAtLeastCondition;
import app.messaging.ElementDeserializer;
import com.google.gson.JsonDeserializationContext;
import app.messaging.EventTypeSet;
import app.messaging.FbTypeCondition;
import app.messaging.FormatCondition;
import kotlin.ranges.IntRange;
import app.messaging.JsonNullMarker;
import app.messaging.MiscUtils;
import app.messaging.MathUtils;
import app.messaging.NotCondition;
import app.messaging.OilUsecaseCondition;
import app.messaging.OrCondition;
import app.messaging.PftCondition;
import app.messaging.PftDstCondition;
import app.messaging.Preconditions2;
import app.messaging.ScanProfileCondition;
import app.messaging.StringUtils2;
import app.messaging.WifiCondition;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class ConditionDeserializer implements ElementDeserializer {
    public ConditionDeserializer() {}

    /**
     * Collects the children of an and or or array, starting at index 1 to skip the tag. For
     * example, ["or", X, Y] yields the parsed X and Y. An array holding only the tag is rejected
     * because it has no children.
     */
    public static final List parseConditions(JsonArray jsonArray, JsonDeserializationContext deserializationContext) {
        if (MiscUtils.getJsonArraySize(jsonArray) < 2) {
            throw CollectionFactory.newInvalidConditionException();
        }
        IntRange intRange = MathUtils.intRange(1, MiscUtils.getJsonArraySize(jsonArray));
        ArrayList newArrayList = CollectionFactory.newArrayList();
        Iterator it = intRange.iterator();
        while (it.hasNext()) {
            int index = CoroutineUtils.nextIndex(it);
            // With no context nothing is added, and a child that parses to null is dropped. Either
            // case can leave the list empty, and the or and and cases reject an empty list.
            if (deserializationContext != null) {
                Object condition = deserializationContext.deserialize(jsonArray.get(index), Condition.class);
                if (condition != null) {
                    newArrayList.add(condition);
                }
            }
        }
        return newArrayList;
    }

    /**
     * i counts the arguments, and one more element is needed for the tag. For example, "bwe_bps"
     * with i = 2 needs exactly 3 elements, so ["bwe_bps", 1000] fails with "expected 3, got 2".
     */
    public static final void checkArgCount(JsonArray jsonArray, String str, int i) {
        int i2 = i + 1;
        if (MiscUtils.getJsonArraySize(jsonArray) != i2) {
            String message = StringUtils2.concatWithCounts("Invalid element count for condition '", str, "': expected ", ", got ", i2,
                    MiscUtils.getJsonArraySize(jsonArray));
            throw new ConditionParseException(message);
        }
    }

    @Override // app.messaging.ElementDeserializer
    public final Object deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext deserializationContext) {
        // A missing element yields no condition, as does a missing first element below.
        if (jsonElement == null) {
            return null;
        }
        // Gson's getAsJsonArray throws when the element isn't an array, so every condition must be
        // written as an array.
        JsonArray asJsonArray = jsonElement.getAsJsonArray();
        JsonElement jsonElement2 = asJsonArray.get(0);
        if (jsonElement2 == null) {
            return null;
        }
        String asString = jsonElement2.getAsString();
        // A null tag skips the switch and returns null at the end.
        if (asString != null) {
            switch (asString) {
                // Every element after the tag is read as a string into the class-name set, and at
                // least one is required. For example, ["chain:any=","A","B"] gives {"A","B"}. The
                // set is stored as an immutable copy.
                case "chain:any=": {
                    ChainAnyCondition chainAnyCondition = new ChainAnyCondition();
                    if (MiscUtils.getJsonArraySize(asJsonArray) < 2) {
                        throw CollectionFactory.newInvalidConditionException();
                    }
                    EventTypeSet eventTypeSet = new EventTypeSet<>();
                    int jsonArraySize = MiscUtils.getJsonArraySize(asJsonArray);
                    for (int i = 1; i < jsonArraySize; i++) {
                        eventTypeSet.add(MiscUtils.getStringAt(asJsonArray, i));
                    }
                    chainAnyCondition.classNames = CollectionUtil.immutableCopy(eventTypeSet);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return chainAnyCondition;
                }
                // Parsed the same way as chain:any=, but matches uses the set as an exclusion
                // list.
                case "chain:none=": {
                    ChainNoneCondition chainNoneCondition = new ChainNoneCondition();
                    if (MiscUtils.getJsonArraySize(asJsonArray) < 2) {
                        throw CollectionFactory.newInvalidConditionException();
                    }
                    EventTypeSet eventTypeSet2 = new EventTypeSet<>();
                    int jsonArraySize2 = MiscUtils.getJsonArraySize(asJsonArray);
                    for (int i2 = 1; i2 < jsonArraySize2; i2++) {
                        eventTypeSet2.add(MiscUtils.getStringAt(asJsonArray, i2));
                    }
                    chainNoneCondition.classNames = CollectionUtil.immutableCopy(eventTypeSet2);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return chainNoneCondition;
                }
                // The empty check runs after parsing because children that parse to null may leave
                // nothing even when the array had enough elements.
                case "or": {
                    List list = parseConditions(asJsonArray, deserializationContext);
                    OrCondition orCondition = new OrCondition();
                    orCondition.conditions = list;
                    if (list.isEmpty()) {
                        throw CollectionFactory.newInvalidConditionException();
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return orCondition;
                }
                // Takes exactly one argument. A JsonNullMarker argument gives a null className,
                // and any other value is read as a string.
                case "class=": {
                    ClassEqualsCondition classEqualsCondition = new ClassEqualsCondition();
                    checkArgCount(asJsonArray, "class=", 1);
                    JsonElement jsonElement3 = asJsonArray.get(1);
                    Preconditions2.checkNotNull(jsonElement3);
                    classEqualsCondition.className = jsonElement3 instanceof JsonNullMarker ? null : jsonElement3.getAsString();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return classEqualsCondition;
                }
                // Takes exactly one string argument, which matches tests as a substring of the
                // caller name.
                case "class~": {
                    ClassContainsCondition classContainsCondition = new ClassContainsCondition();
                    checkArgCount(asJsonArray, "class~", 1);
                    classContainsCondition.className = MiscUtils.getStringAt(asJsonArray, 1);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return classContainsCondition;
                }
                // Built and validated the same way as or. In matches every child must match
                // instead of any one.
                case "and": {
                    List list2 = parseConditions(asJsonArray, deserializationContext);
                    AndCondition andCondition = new AndCondition();
                    andCondition.conditions = list2;
                    if (list2.isEmpty()) {
                        throw CollectionFactory.newInvalidConditionException();
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return andCondition;
                }
                // Takes one or more type strings after the tag, collected as for chain:any=.
                case "fbtype": {
                    FbTypeCondition fbTypeCondition = new FbTypeCondition();
                    if (MiscUtils.getJsonArraySize(asJsonArray) < 2) {
                        throw CollectionFactory.newInvalidConditionException();
                    }
                    EventTypeSet eventTypeSet3 = new EventTypeSet<>();
                    int jsonArraySize3 = MiscUtils.getJsonArraySize(asJsonArray);
                    for (int i3 = 1; i3 < jsonArraySize3; i3++) {
                        eventTypeSet3.add(MiscUtils.getStringAt(asJsonArray, i3));
                    }
                    fbTypeCondition.types = CollectionUtil.immutableCopy(eventTypeSet3);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return fbTypeCondition;
                }
                // Takes one or more format strings, which matches tests against the context's
                // format value.
                case "fmt": {
                    FormatCondition formatCondition = new FormatCondition();
                    if (MiscUtils.getJsonArraySize(asJsonArray) < 2) {
                        throw CollectionFactory.newInvalidConditionException();
                    }
                    EventTypeSet eventTypeSet4 = new EventTypeSet<>();
                    int jsonArraySize4 = MiscUtils.getJsonArraySize(asJsonArray);
                    for (int i4 = 1; i4 < jsonArraySize4; i4++) {
                        eventTypeSet4.add(MiscUtils.getStringAt(asJsonArray, i4));
                    }
                    formatCondition.formats = CollectionUtil.immutableCopy(eventTypeSet4);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return formatCondition;
                }
                // Takes exactly one child. Unlike in and and or, a child that parses to null is
                // not dropped: checkNotNull stops it.
                case "not": {
                    checkArgCount(asJsonArray, asString, 1);
                    Preconditions2.checkArgumentNotNull(deserializationContext);
                    Object deserializeElement = deserializationContext.deserialize(asJsonArray.get(1), Condition.class);
                    Preconditions2.checkNotNull(deserializeElement);
                    Condition innerCondition = (Condition) deserializeElement;
                    NotCondition notCondition = new NotCondition();
                    notCondition.condition = innerCondition;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return notCondition;
                }
                // The argument must be a JSON boolean primitive. For example, ["pft", "true"] is
                // rejected because the argument is a string, and the message quotes the element
                // received.
                case "pft": {
                    PftCondition pftCondition = new PftCondition();
                    checkArgCount(asJsonArray, "pft", 1);
                    JsonElement jsonElement5 = asJsonArray.get(1);
                    if (!(jsonElement5 instanceof JsonPrimitive)
                            || !(jsonElement5.getAsJsonPrimitive().isBoolean())) {
                        String message = CollectionFactory.appendAndBuild("'",
                                CollectionFactory.newStringBuilder("Invalid argument for condition '", "pft")
                                .append("': expected a boolean, got '").append(jsonElement5));
                        throw new ConditionParseException(message);
                    }
                    pftCondition.enabled = jsonElement5.getAsBoolean();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return pftCondition;
                }
                // The argument type is not checked here. Gson's getAsBoolean parses a string
                // primitive through Boolean.parseBoolean, so "yes" becomes false.
                case "wifi": {
                    WifiCondition wifiCondition = new WifiCondition();
                    checkArgCount(asJsonArray, "wifi", 1);
                    wifiCondition.enabled = asJsonArray.get(1).getAsBoolean();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return wifiCondition;
                }
                // The threshold is read as a long, and matches compares both width and height
                // against it.
                case "dim>=": {
                    DimensionAtLeastCondition dimensionAtLeastCondition = new DimensionAtLeastCondition();
                    checkArgCount(asJsonArray, "dim>=", 1);
                    dimensionAtLeastCondition.threshold = asJsonArray.get(1).getAsLong();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return dimensionAtLeastCondition;
                }
                // Takes exactly two arguments, min then max. A JsonNullMarker in either place
                // leaves that bound open, but at least one bound is required. For example,
                // ["bwe_bps", 500000, null] sets min to 500000 with no upper limit, and matches
                // then treats the bounds as [min, max).
                case "bwe_bps": {
                    BweBpsCondition bweBpsCondition = new BweBpsCondition();
                    checkArgCount(asJsonArray, "bwe_bps", 2);
                    JsonElement jsonElement10 = asJsonArray.get(1);
                    Preconditions2.checkNotNull(jsonElement10);
                    bweBpsCondition.min = jsonElement10 instanceof JsonNullMarker ? null : Long.valueOf(jsonElement10.getAsLong());
                    JsonElement jsonElement11 = asJsonArray.get(2);
                    Preconditions2.checkNotNull(jsonElement11);
                    bweBpsCondition.max = jsonElement11 instanceof JsonNullMarker ? null : Long.valueOf(jsonElement11.getAsLong());
                    if (bweBpsCondition.min == null && bweBpsCondition.max == null) {
                        throw CollectionFactory.newIllegalStateException("Empty range");
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return bweBpsCondition;
                }
                // Takes one or more use-case strings, collected the same way as the other set
                // conditions.
                case "oil_usecase": {
                    OilUsecaseCondition oilUsecaseCondition = new OilUsecaseCondition();
                    if (MiscUtils.getJsonArraySize(asJsonArray) < 2) {
                        throw CollectionFactory.newInvalidConditionException();
                    }
                    EventTypeSet eventTypeSet5 = new EventTypeSet<>();
                    int jsonArraySize5 = MiscUtils.getJsonArraySize(asJsonArray);
                    for (int i5 = 1; i5 < jsonArraySize5; i5++) {
                        eventTypeSet5.add(MiscUtils.getStringAt(asJsonArray, i5));
                    }
                    oilUsecaseCondition.usecases = CollectionUtil.immutableCopy(eventTypeSet5);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return oilUsecaseCondition;
                }
                // Parsed like class=, including the JsonNullMarker case. Only the type of the
                // object differs, so matches negates the equality.
                case "class!=": {
                    ClassNotEqualsCondition classNotEqualsCondition = new ClassNotEqualsCondition();
                    checkArgCount(asJsonArray, "class!=", 1);
                    JsonElement jsonElement12 = asJsonArray.get(1);
                    Preconditions2.checkNotNull(jsonElement12);
                    classNotEqualsCondition.className = jsonElement12 instanceof JsonNullMarker ? null : jsonElement12.getAsString();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return classNotEqualsCondition;
                }
                // Parsed like class~. matches negates the substring test.
                case "class!~": {
                    ClassNotContainsCondition classNotContainsCondition = new ClassNotContainsCondition();
                    checkArgCount(asJsonArray, "class!~", 1);
                    classNotContainsCondition.className = MiscUtils.getStringAt(asJsonArray, 1);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return classNotContainsCondition;
                }
                // Takes exactly one string, which matches compares with the context's scan
                // profile.
                case "scan_profile": {
                    ScanProfileCondition scanProfileCondition = new ScanProfileCondition();
                    checkArgCount(asJsonArray, "scan_profile", 1);
                    scanProfileCondition.profile = MiscUtils.getStringAt(asJsonArray, 1);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return scanProfileCondition;
                }
                // Needs at least one destination, and each one must be in
                // PftDstCondition.allowedValues. The first value outside that set aborts parsing
                // with a message that lists the allowed values. The "expected 2" in the count
                // message is the minimum element count, not an exact one.
                case "pft_dst": {
                    PftDstCondition pftDstCondition = new PftDstCondition();
                    if (MiscUtils.getJsonArraySize(asJsonArray) < 2) {
                        String message = StringUtils2.concatWithCounts("Invalid element count for condition '", "pft_dst",
                                "': expected ", ", got ", 2, MiscUtils.getJsonArraySize(asJsonArray));
                        throw new ConditionParseException(message);
                    }
                    EventTypeSet eventTypeSet6 = new EventTypeSet<>();
                    int jsonArraySize6 = MiscUtils.getJsonArraySize(asJsonArray);
                    for (int i6 = 1; i6 < jsonArraySize6; i6++) {
                        String stringAt = MiscUtils.getStringAt(asJsonArray, i6);
                        Set allowedValues = PftDstCondition.allowedValues;
                        if (!allowedValues.contains(stringAt)) {
                            String message = CollectionFactory.appendAndBuild("'",
                                    CollectionFactory.newStringBuilder("Invalid argument for condition '", "pft_dst")
                                    .append("': expected one of ").append(allowedValues).append(", got '").append(stringAt));
                            throw new ConditionParseException(message);
                        }
                        eventTypeSet6.add(stringAt);
                    }
                    pftDstCondition.destinations = CollectionUtil.immutableCopy(eventTypeSet6);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return pftDstCondition;
                }
                default:
                    break;
            }
            // Any tag not listed above is rejected, with the tag quoted in the message.
            throw new ConditionParseException(StringUtils2.concat("Unknown condition type: ", asString));
        }
        return null;
    }

    public ConditionDeserializer(int i) {}
}
