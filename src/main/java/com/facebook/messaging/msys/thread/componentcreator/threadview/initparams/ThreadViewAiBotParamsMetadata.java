/*
 * Carries a large immutable bundle of thread-view init metadata: 43 boolean flags plus enums,
 * boxed numbers, strings, a list and a theme object, all fixed at construction. The main
 * constructor's assignment order is the canonical field order, and equals, hashCode and
 * writeToParcel all walk that same sequence. Nullable numbers and enums go into the Parcel behind
 * an int presence marker. The two integer codes, entry point and truncation strategy, are written
 * as constant names rather than numbers. A Parcel is read back sequentially, so any change to
 * write order or encoding must be matched on the CREATOR side.
 */
package com.facebook.messaging.msys.thread.componentcreator.threadview.initparams;

import app.messaging.ParcelUtils;

import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.MetadataKey;
import app.messaging.BooleanHashHelper;
import app.messaging.MessagingHelpers2;
import app.messaging.StateUtils;
import app.messaging.MessageType2;
import app.messaging.ParamsMetadataCreator;
import app.messaging.InboxSurface;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;

public final class ThreadViewAiBotParamsMetadata extends DataClassSuper implements ThreadInitParamsMetadata {
    /**
     * Parcelable.Creator for this type, built with argument 9. By the Parcelable contract it reads
     * back what writeToParcel writes, so the two must agree field by field.
     */
    public static final Parcelable.Creator CREATOR = new ParamsMetadataCreator(9);
    /**
     * Assigned once in the static initializer below.
     */
    public static final MetadataKey logger;
    /**
     * Flags 0 to 42 are set only by the main constructor, where parameter zN lands in
     * isAiBotFlag(N-1). Their declaration order here is not the order used for equality, hashing
     * or parceling.
     */
    public final boolean isAiBotFlag0;
    public final boolean isAiBotFlag1;
    public final boolean isAiBotFlag10;
    public final boolean isAiBotFlag11;
    public final boolean isAiBotFlag12;
    public final boolean isAiBotFlag13;
    public final boolean isAiBotFlag14;
    public final boolean isAiBotFlag15;
    public final boolean isAiBotFlag16;
    public final boolean isAiBotFlag17;
    public final boolean isAiBotFlag18;
    public final boolean isAiBotFlag19;
    public final boolean isAiBotFlag2;
    public final boolean isAiBotFlag20;
    public final boolean isAiBotFlag21;
    public final boolean isAiBotFlag22;
    public final boolean isAiBotFlag23;
    public final boolean isAiBotFlag24;
    public final boolean isAiBotFlag25;
    public final boolean isAiBotFlag26;
    public final boolean isAiBotFlag27;
    public final boolean isAiBotFlag28;
    public final boolean isAiBotFlag29;
    public final boolean isAiBotFlag3;
    public final boolean isAiBotFlag30;
    public final boolean isAiBotFlag31;
    public final boolean isAiBotFlag32;
    public final boolean isAiBotFlag33;
    public final boolean isAiBotFlag34;
    public final boolean isAiBotFlag35;
    public final boolean isAiBotFlag36;
    public final boolean isAiBotFlag37;
    public final boolean isAiBotFlag38;
    public final boolean isAiBotFlag39;
    public final boolean isAiBotFlag4;
    public final boolean isAiBotFlag40;
    public final boolean isAiBotFlag41;
    public final boolean isAiBotFlag42;
    public final boolean isAiBotFlag5;
    public final boolean isAiBotFlag6;
    public final boolean isAiBotFlag7;
    public final boolean isAiBotFlag8;
    public final boolean isAiBotFlag9;
    /**
     * Nullable. It is parceled as a 0/1 presence marker followed, when present, by
     * ParcelUtils.writeEnum, and equals compares it by reference.
     */
    public final InboxSurface extras;
    /**
     * The only parameter passed to a not-null check at construction. hashCode calls its hashCode
     * and writeToParcel its name() without a null test. The default constructor sets it to TEXT.
     */
    public final MessageType2 contentType;
    /**
     * Integer code that entryPointName turns into a constant name before parceling and hashing;
     * the number itself is never written to the parcel.
     */
    public final Integer entryPoint;
    public final Long timestamp;
    public final String label0;
    public final String label1;
    public final String label2;
    public final String label3;
    /**
     * Only the value 1 is distinguished. In both hashCode and writeToParcel, 1 maps to
     * CHAR_TRUNCATE_STRATEGY and every other value maps to LINE_TRUNCATE_STRATEGY.
     */
    public final Integer truncationStrategy;
    public final Integer count0;
    public final Long timestamp1;
    public final String label4;
    public final String label5;
    public final Integer count1;
    /**
     * Raw list written with writeStringList, so its elements are treated as strings when parceled.
     * The constructor stores the caller's list reference as given.
     */
    public final ArrayList items;
    public final String label6;
    public final Integer count2;
    public final ThreadThemeInfo themeInfo;
    public final String label7;
    public final String label8;
    public final String label9;
    public final Integer count3;
    public final Integer count4;
    public final String label10;

    static {
        Parcelable.Creator creator = HeterogeneousMap.CREATOR;
        // Built once at class load from this class and a null second argument.
        logger = new MetadataKey(ThreadViewAiBotParamsMetadata.class, null);
    }

    /**
     * Defaults: contentType is TEXT, the 30th boolean argument (z30, stored in isAiBotFlag29) and
     * the 33rd (z33, stored in isAiBotFlag32) are true, and every other field is null or false.
     * The 22 nulls after TEXT match, in order, the theme, seven Integers, two Longs, eleven
     * Strings and the list.
     */
    public ThreadViewAiBotParamsMetadata() {
        this(null, MessageType2.TEXT, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, true, false, false, true, false, false, false, false, false, false,
                false, false, false, false);
    }

    /**
     * Parameters are positional and do not follow field names. num through num7 become entryPoint,
     * truncationStrategy and count0 to count4. l and l2 become timestamp and timestamp1. str
     * through str11 become label0 to label10 in order. threadViewMode becomes extras and
     * threadThemeInfo becomes themeInfo.
     */
    public ThreadViewAiBotParamsMetadata(InboxSurface threadViewMode, MessageType2 inputMode, ThreadThemeInfo threadThemeInfo, Integer num, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Integer num7, Long l, Long l2, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, ArrayList arrayList, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, boolean z11, boolean z12, boolean z13, boolean z14, boolean z15, boolean z16, boolean z17, boolean z18, boolean z19, boolean z20, boolean z21, boolean z22, boolean z23, boolean z24, boolean z25, boolean z26, boolean z27, boolean z28, boolean z29, boolean z30, boolean z31, boolean z32, boolean z33, boolean z34, boolean z35, boolean z36, boolean z37, boolean z38, boolean z39, boolean z40, boolean z41, boolean z42, boolean z43) {
        super(0);
        // Only inputMode is checked. Every other reference parameter may be null and is stored
        // unchanged.
        Preconditions2.checkNotNullParameter(inputMode, 6);
        this.isAiBotFlag0 = z;
        this.isAiBotFlag1 = z2;
        this.isAiBotFlag2 = z3;
        this.isAiBotFlag3 = z4;
        this.isAiBotFlag4 = z5;
        this.extras = threadViewMode;
        this.contentType = inputMode;
        this.isAiBotFlag5 = z6;
        this.entryPoint = num;
        this.isAiBotFlag6 = z7;
        this.isAiBotFlag7 = z8;
        this.isAiBotFlag8 = z9;
        this.isAiBotFlag9 = z10;
        this.isAiBotFlag10 = z11;
        this.timestamp = l;
        this.isAiBotFlag11 = z12;
        this.isAiBotFlag12 = z13;
        this.label0 = str;
        this.label1 = str2;
        this.label2 = str3;
        this.label3 = str4;
        this.isAiBotFlag13 = z14;
        this.isAiBotFlag14 = z15;
        this.isAiBotFlag15 = z16;
        this.isAiBotFlag16 = z17;
        this.isAiBotFlag17 = z18;
        this.isAiBotFlag18 = z19;
        this.isAiBotFlag19 = z20;
        this.isAiBotFlag20 = z21;
        this.truncationStrategy = num2;
        this.count0 = num3;
        this.timestamp1 = l2;
        this.label4 = str5;
        this.label5 = str6;
        this.isAiBotFlag21 = z22;
        this.count1 = num4;
        this.isAiBotFlag22 = z23;
        this.items = arrayList;
        this.isAiBotFlag23 = z24;
        this.isAiBotFlag24 = z25;
        this.isAiBotFlag25 = z26;
        this.isAiBotFlag26 = z27;
        this.isAiBotFlag27 = z28;
        this.isAiBotFlag28 = z29;
        this.isAiBotFlag29 = z30;
        this.label6 = str7;
        this.isAiBotFlag30 = z31;
        this.isAiBotFlag31 = z32;
        this.isAiBotFlag32 = z33;
        this.count2 = num5;
        this.themeInfo = threadThemeInfo;
        this.isAiBotFlag33 = z34;
        this.isAiBotFlag34 = z35;
        this.label7 = str8;
        this.label8 = str9;
        this.label9 = str10;
        this.count3 = num6;
        this.count4 = num7;
        this.isAiBotFlag35 = z36;
        this.isAiBotFlag36 = z37;
        this.isAiBotFlag37 = z38;
        this.isAiBotFlag38 = z39;
        this.label10 = str11;
        this.isAiBotFlag39 = z40;
        this.isAiBotFlag40 = z41;
        this.isAiBotFlag41 = z42;
        this.isAiBotFlag42 = z43;
    }

    /**
     * Maps an entry-point code to its constant name. Codes 1 to 5 have their own names, and any
     * other value, such as 0 or 7, falls to META_AI_BOOKMARK, so codes 0 and 7 produce identical
     * parcel output. It unboxes num, so both callers here test for null first.
     */
    @NeverInline
    public static String entryPointName(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "META_AI_FAB";
            case 2:
                return "META_AI_TAB";
            case 3:
                return "INTERSTITIAL_QP";
            case 4:
                return "NON_DATER_DATING_ASSISTANT_NULL_STATE";
            case 5:
                return "GROUPS_UGC_NULL_STATE";
            default:
                return "META_AI_BOOKMARK";
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Identity returns true at once. Otherwise the other object must be this type and every field
     * must match, checked in constructor order and stopping at the first difference. Flags and
     * enum fields compare with !=, and most boxed and object fields go through
     * Preconditions2.areEqual.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ThreadViewAiBotParamsMetadata)) {
                return false;
            }
            ThreadViewAiBotParamsMetadata threadViewAiBotParamsMetadata = (ThreadViewAiBotParamsMetadata) obj;
            if (this.isAiBotFlag0 != threadViewAiBotParamsMetadata.isAiBotFlag0 || this.isAiBotFlag1 != threadViewAiBotParamsMetadata.isAiBotFlag1 || this.isAiBotFlag2 != threadViewAiBotParamsMetadata.isAiBotFlag2 || this.isAiBotFlag3 != threadViewAiBotParamsMetadata.isAiBotFlag3 || this.isAiBotFlag4 != threadViewAiBotParamsMetadata.isAiBotFlag4 || this.extras != threadViewAiBotParamsMetadata.extras || this.contentType != threadViewAiBotParamsMetadata.contentType || this.isAiBotFlag5 != threadViewAiBotParamsMetadata.isAiBotFlag5 || this.entryPoint != threadViewAiBotParamsMetadata.entryPoint || this.isAiBotFlag6 != threadViewAiBotParamsMetadata.isAiBotFlag6 || this.isAiBotFlag7 != threadViewAiBotParamsMetadata.isAiBotFlag7 || this.isAiBotFlag8 != threadViewAiBotParamsMetadata.isAiBotFlag8 || this.isAiBotFlag9 != threadViewAiBotParamsMetadata.isAiBotFlag9 || this.isAiBotFlag10 != threadViewAiBotParamsMetadata.isAiBotFlag10 || !Preconditions2.areEqual(this.timestamp, threadViewAiBotParamsMetadata.timestamp) || this.isAiBotFlag11 != threadViewAiBotParamsMetadata.isAiBotFlag11 || this.isAiBotFlag12 != threadViewAiBotParamsMetadata.isAiBotFlag12 || !Preconditions2.areEqual(this.label0, threadViewAiBotParamsMetadata.label0) || !Preconditions2.areEqual(this.label1, threadViewAiBotParamsMetadata.label1) || !Preconditions2.areEqual(this.label2, threadViewAiBotParamsMetadata.label2) || !Preconditions2.areEqual(this.label3, threadViewAiBotParamsMetadata.label3) || this.isAiBotFlag13 != threadViewAiBotParamsMetadata.isAiBotFlag13 || this.isAiBotFlag14 != threadViewAiBotParamsMetadata.isAiBotFlag14 || this.isAiBotFlag15 != threadViewAiBotParamsMetadata.isAiBotFlag15 || this.isAiBotFlag16 != threadViewAiBotParamsMetadata.isAiBotFlag16 || this.isAiBotFlag17 != threadViewAiBotParamsMetadata.isAiBotFlag17 || this.isAiBotFlag18 != threadViewAiBotParamsMetadata.isAiBotFlag18 || this.isAiBotFlag19 != threadViewAiBotParamsMetadata.isAiBotFlag19 || this.isAiBotFlag20 != threadViewAiBotParamsMetadata.isAiBotFlag20 || this.truncationStrategy != threadViewAiBotParamsMetadata.truncationStrategy || !Preconditions2.areEqual(this.count0, threadViewAiBotParamsMetadata.count0) || !Preconditions2.areEqual(this.timestamp1, threadViewAiBotParamsMetadata.timestamp1) || !Preconditions2.areEqual(this.label4, threadViewAiBotParamsMetadata.label4) || !Preconditions2.areEqual(this.label5, threadViewAiBotParamsMetadata.label5) || this.isAiBotFlag21 != threadViewAiBotParamsMetadata.isAiBotFlag21 || !Preconditions2.areEqual(this.count1, threadViewAiBotParamsMetadata.count1) || this.isAiBotFlag22 != threadViewAiBotParamsMetadata.isAiBotFlag22 || !Preconditions2.areEqual(this.items, threadViewAiBotParamsMetadata.items) || this.isAiBotFlag23 != threadViewAiBotParamsMetadata.isAiBotFlag23 || this.isAiBotFlag24 != threadViewAiBotParamsMetadata.isAiBotFlag24 || this.isAiBotFlag25 != threadViewAiBotParamsMetadata.isAiBotFlag25 || this.isAiBotFlag26 != threadViewAiBotParamsMetadata.isAiBotFlag26 || this.isAiBotFlag27 != threadViewAiBotParamsMetadata.isAiBotFlag27 || this.isAiBotFlag28 != threadViewAiBotParamsMetadata.isAiBotFlag28 || this.isAiBotFlag29 != threadViewAiBotParamsMetadata.isAiBotFlag29 || !Preconditions2.areEqual(this.label6, threadViewAiBotParamsMetadata.label6) || this.isAiBotFlag30 != threadViewAiBotParamsMetadata.isAiBotFlag30 || this.isAiBotFlag31 != threadViewAiBotParamsMetadata.isAiBotFlag31 || this.isAiBotFlag32 != threadViewAiBotParamsMetadata.isAiBotFlag32 || !Preconditions2.areEqual(this.count2, threadViewAiBotParamsMetadata.count2) || !Preconditions2.areEqual(this.themeInfo, threadViewAiBotParamsMetadata.themeInfo) || this.isAiBotFlag33 != threadViewAiBotParamsMetadata.isAiBotFlag33 || this.isAiBotFlag34 != threadViewAiBotParamsMetadata.isAiBotFlag34 || !Preconditions2.areEqual(this.label7, threadViewAiBotParamsMetadata.label7) || !Preconditions2.areEqual(this.label8, threadViewAiBotParamsMetadata.label8) || !Preconditions2.areEqual(this.label9, threadViewAiBotParamsMetadata.label9) || !Preconditions2.areEqual(this.count3, threadViewAiBotParamsMetadata.count3) || !Preconditions2.areEqual(this.count4, threadViewAiBotParamsMetadata.count4) || this.isAiBotFlag35 != threadViewAiBotParamsMetadata.isAiBotFlag35 || this.isAiBotFlag36 != threadViewAiBotParamsMetadata.isAiBotFlag36 || this.isAiBotFlag37 != threadViewAiBotParamsMetadata.isAiBotFlag37 || this.isAiBotFlag38 != threadViewAiBotParamsMetadata.isAiBotFlag38 || !Preconditions2.areEqual(this.label10, threadViewAiBotParamsMetadata.label10) || this.isAiBotFlag39 != threadViewAiBotParamsMetadata.isAiBotFlag39 || this.isAiBotFlag40 != threadViewAiBotParamsMetadata.isAiBotFlag40 || this.isAiBotFlag41 != threadViewAiBotParamsMetadata.isAiBotFlag41 || this.isAiBotFlag42 != threadViewAiBotParamsMetadata.isAiBotFlag42) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier accumulation over every field in constructor order, each step
     * computing acc * 31 + fieldHash. Null references contribute 0, and flags go through
     * BooleanHashHelper.hashBoolean. Because order matters, the same values in a different
     * sequence give a different result.
     */
    @Override
    public int hashCode() {
        int i = ((((BooleanHashHelper.hashBoolean(this.isAiBotFlag0) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag1)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag2)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag3)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag4)) * 31;
        InboxSurface threadViewMode = this.extras;
        // contentType is dereferenced directly, relying on the constructor's check of inputMode.
        int i2 = (((i + (threadViewMode == null ? 0 : threadViewMode.hashCode())) * 31 + this.contentType.hashCode()) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag5)) * 31;
        Integer num = this.entryPoint;
        // The entry point's hash is built from the code together with the name entryPointName
        // returns for it.
        int i3 = ((((((i2 + (num == null ? 0 : MessagingHelpers2.hashEnum(num, entryPointName(num)))) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag6)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag7)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag8)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag9)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag10)) * 31;
        Long l = this.timestamp;
        int i4 = (((i3 + (l == null ? 0 : l.hashCode())) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag11)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag12)) * 31;
        String str = this.label0;
        int i5 = (i4 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.label1;
        int i6 = (i5 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.label2;
        int i7 = (i6 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.label3;
        int i8 = (((((((((i7 + (str4 == null ? 0 : str4.hashCode())) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag13)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag14)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag15)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag16)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag17)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag18)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag19)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag20)) * 31;
        Integer num2 = this.truncationStrategy;
        int truncationHash;
        if (num2 == null) {
            truncationHash = 0;
        } else {
            int intValue = num2.intValue();
            // Constant-name hash plus the raw value. For 2 this is the hash of
            // LINE_TRUNCATE_STRATEGY plus 2, and for 1 the hash of CHAR_TRUNCATE_STRATEGY plus 1.
            // Values 2 and 3 therefore hash differently even though they parcel identically.
            truncationHash = (1 != intValue ? "LINE_TRUNCATE_STRATEGY" : "CHAR_TRUNCATE_STRATEGY").hashCode() + intValue;
        }
        int i10 = (i8 + truncationHash) * 31;
        Integer num3 = this.count0;
        int i11 = (i10 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Long l2 = this.timestamp1;
        int i12 = (i11 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str5 = this.label4;
        int i13 = (i12 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.label5;
        int i14 = ((i13 + (str6 == null ? 0 : str6.hashCode())) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag21)) * 31;
        Integer num4 = this.count1;
        int i15 = ((i14 + (num4 == null ? 0 : num4.hashCode())) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag22)) * 31;
        ArrayList arrayList = this.items;
        int i16 = ((((((((i15 + (arrayList == null ? 0 : arrayList.hashCode())) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag23)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag24)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag25)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag26)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag27)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag28)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag29)) * 31;
        String str7 = this.label6;
        int i17 = ((((i16 + (str7 == null ? 0 : str7.hashCode())) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag30)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag31)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag32)) * 31;
        Integer num5 = this.count2;
        int i18 = (i17 + (num5 == null ? 0 : num5.hashCode())) * 31;
        ThreadThemeInfo threadThemeInfo = this.themeInfo;
        int i19 = (((i18 + (threadThemeInfo == null ? 0 : threadThemeInfo.hashCode())) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag33)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag34)) * 31;
        String str8 = this.label7;
        int i20 = (i19 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.label8;
        int i21 = (i20 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.label9;
        int i22 = (i21 + (str10 == null ? 0 : str10.hashCode())) * 31;
        Integer num6 = this.count3;
        int i23 = (i22 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.count4;
        int i24 = (((((i23 + (num7 == null ? 0 : num7.hashCode())) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag35)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag36)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag37)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag38)) * 31;
        String str11 = this.label10;
        // The final term adds isAiBotFlag42 with no trailing multiply by 31.
        return ((((i24 + (str11 == null ? 0 : str11.hashCode())) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag39)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag40)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag41)) * 31 + BooleanHashHelper.hashBoolean(this.isAiBotFlag42);
    }

    /**
     * Writes every field in constructor order. Each flag takes one int, 1 or 0. Nullable Longs,
     * enums and codes write 0 when absent, otherwise 1 followed by the value. Strings go straight
     * to writeString, which encodes null on its own.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel is passed to a not-null check before anything is written.
        Preconditions2.checkNotNullParameter(parcel, 0);
        parcel.writeInt(this.isAiBotFlag0 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag1 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag2 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag3 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag4 ? 1 : 0);
        // The presence marker comes first so the reader knows whether an enum value follows.
        InboxSurface threadViewMode = this.extras;
        if (threadViewMode == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            ParcelUtils.writeEnum(parcel, threadViewMode);
        }
        // Written by constant name with no presence marker, so the name must resolve to a
        // MessageType2 constant on the reading side.
        parcel.writeString(this.contentType.name());
        parcel.writeInt(this.isAiBotFlag5 ? 1 : 0);
        Integer num = this.entryPoint;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The name is written, not the integer; unknown codes collapse as described at
            // entryPointName.
            parcel.writeString(entryPointName(num));
        }
        parcel.writeInt(this.isAiBotFlag6 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag7 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag8 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag9 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag10 ? 1 : 0);
        Long l = this.timestamp;
        if (l == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
        }
        parcel.writeInt(this.isAiBotFlag11 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag12 ? 1 : 0);
        // Four labels in a row as plain strings. A null label is carried by writeString itself,
        // without a separate marker.
        parcel.writeString(this.label0);
        parcel.writeString(this.label1);
        parcel.writeString(this.label2);
        parcel.writeString(this.label3);
        parcel.writeInt(this.isAiBotFlag13 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag14 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag15 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag16 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag17 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag18 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag19 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag20 ? 1 : 0);
        Integer num2 = this.truncationStrategy;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // 1 - value is zero only for value 1. So 1 writes CHAR_TRUNCATE_STRATEGY and any other
            // value, for example 5, writes LINE_TRUNCATE_STRATEGY; only these two names ever reach
            // the parcel.
            parcel.writeString(1 - num2.intValue() != 0 ? "LINE_TRUNCATE_STRATEGY" : "CHAR_TRUNCATE_STRATEGY");
        }
        Integer num3 = this.count0;
        if (num3 == null) {
            parcel.writeInt(0);
        } else {
            // An absent count writes 0 here, and the present case is delegated to
            // StateUtils.writePresentInt with argument 1. The same pattern repeats for count1
            // through count4.
            StateUtils.writePresentInt(parcel, num3, 1);
        }
        Long l2 = this.timestamp1;
        if (l2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l2.longValue());
        }
        parcel.writeString(this.label4);
        parcel.writeString(this.label5);
        parcel.writeInt(this.isAiBotFlag21 ? 1 : 0);
        Integer num4 = this.count1;
        if (num4 == null) {
            parcel.writeInt(0);
        } else {
            StateUtils.writePresentInt(parcel, num4, 1);
        }
        parcel.writeInt(this.isAiBotFlag22 ? 1 : 0);
        // Written as a string list with no separate presence marker from this method.
        parcel.writeStringList(this.items);
        parcel.writeInt(this.isAiBotFlag23 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag24 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag25 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag26 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag27 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag28 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag29 ? 1 : 0);
        parcel.writeString(this.label6);
        parcel.writeInt(this.isAiBotFlag30 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag31 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag32 ? 1 : 0);
        Integer num5 = this.count2;
        if (num5 == null) {
            parcel.writeInt(0);
        } else {
            StateUtils.writePresentInt(parcel, num5, 1);
        }
        // themeInfo goes through writeParcelable, which handles null itself. It is the only field
        // that uses the flags argument.
        parcel.writeParcelable(this.themeInfo, i);
        parcel.writeInt(this.isAiBotFlag33 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag34 ? 1 : 0);
        parcel.writeString(this.label7);
        parcel.writeString(this.label8);
        parcel.writeString(this.label9);
        Integer num6 = this.count3;
        if (num6 == null) {
            parcel.writeInt(0);
        } else {
            StateUtils.writePresentInt(parcel, num6, 1);
        }
        Integer num7 = this.count4;
        if (num7 == null) {
            parcel.writeInt(0);
        } else {
            StateUtils.writePresentInt(parcel, num7, 1);
        }
        parcel.writeInt(this.isAiBotFlag35 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag36 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag37 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag38 ? 1 : 0);
        // label10 and the last four flags end the sequence. A new field appended here must be read
        // back at the same position.
        parcel.writeString(this.label10);
        parcel.writeInt(this.isAiBotFlag39 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag40 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag41 ? 1 : 0);
        parcel.writeInt(this.isAiBotFlag42 ? 1 : 0);
    }
}
