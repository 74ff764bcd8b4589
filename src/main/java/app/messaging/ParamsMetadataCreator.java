/*
 * Rebuilds thread view params metadata from a Parcel, with one creator per kind. Kind 9 reads the
 * long AI bot record through readAiBot, kind 10 reads a single padding int, and any other kind
 * throws IllegalStateException from both createFromParcel and newArray. Optional values sit behind
 * an int flag, where 0 means null and nothing more is read. The helpers map stored entry point and
 * strategy names back to their codes.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewAiBotParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewBodyHorizontalPaddingParamsMetadata;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;

import java.util.ArrayList;

/**
 * Parcelable.Creator shared by the AI bot and body padding thread view init params metadata; the
 * kind, fixed by each class's CREATOR, picks the class. Each case reads back, in order, what that
 * class's writeToParcel writes.
 */
public final class ParamsMetadataCreator implements Parcelable.Creator {
    /**
     * The kind is fixed at construction and not checked there, so an unsupported value only fails
     * when the creator is first used.
     */
    public final int kind;

    public ParamsMetadataCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Preconditions2.checkNotNull(parcel);
        switch (this.kind) {
            case 9:
                return readAiBot(parcel);
            case 10: {
                ThreadViewBodyHorizontalPaddingParamsMetadata metadata = new ThreadViewBodyHorizontalPaddingParamsMetadata();
                metadata.horizontalPadding = parcel.readInt();
                return metadata;
            }
            default:
                throw new IllegalStateException("unknown params metadata kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 9:
                return new ThreadViewAiBotParamsMetadata[size];
            case 10:
                return new ThreadViewBodyHorizontalPaddingParamsMetadata[size];
            default:
                throw new IllegalStateException("unknown params metadata kind " + this.kind);
        }
    }

    /**
     * Example: the ints 1, 42 give 42 and consume both, while a leading 0 gives null and consumes
     * only that one int.
     */
    private static Integer readNullableInt(Parcel parcel) {
        return parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
    }

    /** Turns a name written by ThreadViewAiBotParamsMetadata.entryPointName back into its code. */
    private static int entryPointCode(String name) {
        // Tries codes 1 to 5 in order and returns the first whose name equals the input. An
        // unknown or null name gives 0, because equals with null is false.
        for (int code = 1; code <= 5; code++) {
            if (ThreadViewAiBotParamsMetadata.entryPointName(code).equals(name)) {
                return code;
            }
        }
        return 0;
    }

    private static ThreadViewAiBotParamsMetadata readAiBot(Parcel parcel) {
        // Every read below must follow the writer's order exactly. Adding, dropping or swapping
        // one read shifts every later value and corrupts the rest of the record.
        boolean f0 = parcel.readInt() != 0;
        boolean f1 = parcel.readInt() != 0;
        boolean f2 = parcel.readInt() != 0;
        boolean f3 = parcel.readInt() != 0;
        boolean f4 = parcel.readInt() != 0;
        // A set flag is followed by the enum name, and valueOf throws IllegalArgumentException for
        // a name that InboxSurface lacks.
        InboxSurface threadViewMode = parcel.readInt() == 0 ? null : InboxSurface.valueOf(parcel.readString());
        // Unlike threadViewMode, inputMode has no presence flag, so a string must always be there;
        // a null name makes valueOf throw.
        MessageType2 inputMode = MessageType2.valueOf(parcel.readString());
        boolean f5 = parcel.readInt() != 0;
        // A present entry point whose name matches no code is kept as 0 rather than null.
        Integer entryPoint = parcel.readInt() == 0 ? null : Integer.valueOf(entryPointCode(parcel.readString()));
        boolean f6 = parcel.readInt() != 0;
        boolean f7 = parcel.readInt() != 0;
        boolean f8 = parcel.readInt() != 0;
        boolean f9 = parcel.readInt() != 0;
        boolean f10 = parcel.readInt() != 0;
        Long timestamp = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        boolean f11 = parcel.readInt() != 0;
        boolean f12 = parcel.readInt() != 0;
        String label0 = parcel.readString();
        String label1 = parcel.readString();
        String label2 = parcel.readString();
        String label3 = parcel.readString();
        boolean f13 = parcel.readInt() != 0;
        boolean f14 = parcel.readInt() != 0;
        boolean f15 = parcel.readInt() != 0;
        boolean f16 = parcel.readInt() != 0;
        boolean f17 = parcel.readInt() != 0;
        boolean f18 = parcel.readInt() != 0;
        boolean f19 = parcel.readInt() != 0;
        boolean f20 = parcel.readInt() != 0;
        // When the flag is set, only the exact name CHAR_TRUNCATE_STRATEGY maps to 1; any other
        // string, or null, maps to 0.
        Integer truncationStrategy = parcel.readInt() == 0 ? null : Integer.valueOf("CHAR_TRUNCATE_STRATEGY".equals(parcel.readString()) ? 1 : 0);
        Integer count0 = readNullableInt(parcel);
        Long timestamp1 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
        String label4 = parcel.readString();
        String label5 = parcel.readString();
        boolean f21 = parcel.readInt() != 0;
        Integer count1 = readNullableInt(parcel);
        boolean f22 = parcel.readInt() != 0;
        ArrayList items = parcel.createStringArrayList();
        boolean f23 = parcel.readInt() != 0;
        boolean f24 = parcel.readInt() != 0;
        boolean f25 = parcel.readInt() != 0;
        boolean f26 = parcel.readInt() != 0;
        boolean f27 = parcel.readInt() != 0;
        boolean f28 = parcel.readInt() != 0;
        boolean f29 = parcel.readInt() != 0;
        String label6 = parcel.readString();
        boolean f30 = parcel.readInt() != 0;
        boolean f31 = parcel.readInt() != 0;
        boolean f32 = parcel.readInt() != 0;
        Integer count2 = readNullableInt(parcel);
        // This class's loader is passed so that the ThreadThemeInfo class can be found when the
        // parcel is unpacked.
        ThreadThemeInfo themeInfo = (ThreadThemeInfo) parcel.readParcelable(ParamsMetadataCreator.class.getClassLoader());
        boolean f33 = parcel.readInt() != 0;
        boolean f34 = parcel.readInt() != 0;
        String label7 = parcel.readString();
        String label8 = parcel.readString();
        String label9 = parcel.readString();
        Integer count3 = readNullableInt(parcel);
        Integer count4 = readNullableInt(parcel);
        boolean f35 = parcel.readInt() != 0;
        boolean f36 = parcel.readInt() != 0;
        boolean f37 = parcel.readInt() != 0;
        boolean f38 = parcel.readInt() != 0;
        String label10 = parcel.readString();
        boolean f39 = parcel.readInt() != 0;
        boolean f40 = parcel.readInt() != 0;
        boolean f41 = parcel.readInt() != 0;
        boolean f42 = parcel.readInt() != 0;
        // The constructor takes its arguments grouped by type, not in read order: the two enums,
        // theme, entry point, truncation strategy, the five counts, two timestamps, eleven labels,
        // the string list, and then the 43 flags f0 to f42.
        return new ThreadViewAiBotParamsMetadata(threadViewMode, inputMode, themeInfo, entryPoint, truncationStrategy, count0, count1, count2, count3, count4, timestamp, timestamp1, label0, label1, label2, label3, label4, label5, label6, label7, label8, label9, label10, items, f0, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14, f15, f16, f17, f18, f19, f20, f21, f22, f23, f24, f25, f26, f27, f28, f29, f30, f31, f32, f33, f34, f35, f36, f37, f38, f39, f40, f41, f42);
    }
}
