/*
 * Rebuilds in-app browser extension objects from a Parcel. The kind given at construction picks
 * one of five types, numbered 37 and 40 to 43, in both createFromParcel and newArray. Kind 43 and
 * each entry of kind 42 share readConfig, so a config reads the same way on its own as inside the
 * list.
 */
package X;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.browser.iabcontext.extensions.innerframecollection.IABInnerFrameDataCollectionExtension;
import com.facebook.browser.iabcontext.extensions.marketingmessagesrecon.IABMarketingMessagesReconExtension;
import com.facebook.browser.iabcontext.extensions.offsitescrapedmcqtaptransfer.IABOffsiteScrapedMcqTapTransferExtension;
import com.facebook.browser.iabcontext.extensions.postclickpersonalization.IABPostClickPersonalizationDataExtension;
import com.facebook.browser.iabcontext.extensions.postclickpersonalization.IabAdCreativeOptimizationConfigByType;

import java.util.ArrayList;

/**
 * The parcel creator of the in-app browser extensions, one per kind: each reads back the fields in
 * the order that the extension's writeToParcel writes them.
 */
public final class SwitchingParcelCreator implements Parcelable.Creator {
    /**
     * Any number other than the five handled makes both createFromParcel and newArray throw
     * IllegalArgumentException.
     */
    public final int kind;

    public SwitchingParcelCreator(int kind) {
        this.kind = kind;
    }

    public static Parcelable.Creator create(int kind) {
        return new SwitchingParcelCreator(kind);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 37: {
                IABInnerFrameDataCollectionExtension extension = new IABInnerFrameDataCollectionExtension();
                // The flag travels as an int, and any nonzero value reads as true.
                extension.innerFrameDataCollectionEnabled = parcel.readInt() != 0;
                return extension;
            }
            case 40: {
                IABMarketingMessagesReconExtension extension = new IABMarketingMessagesReconExtension();
                extension.adId = parcel.readString();
                return extension;
            }
            case 41: {
                IABOffsiteScrapedMcqTapTransferExtension extension = new IABOffsiteScrapedMcqTapTransferExtension();
                extension.questionLabel = parcel.readString();
                extension.selectedOption = parcel.readString();
                return extension;
            }
            case 42: {
                // A count, then for each entry a presence marker (0 for null) and the entry.
                int count = parcel.readInt();
                // The count sizes the list up front. A negative count makes the ArrayList
                // constructor throw IllegalArgumentException, and zero gives an empty list rather
                // than null.
                ArrayList configs = new ArrayList(count);
                for (int i = 0; i < count; i++) {
                    // For example, count 2 with markers 1 and then 0 yields a config built from
                    // two strings, followed by null. If a marker disagrees with the writer, every
                    // later string is misread.
                    configs.add(parcel.readInt() == 0 ? null : readConfig(parcel));
                }
                IABPostClickPersonalizationDataExtension extension = new IABPostClickPersonalizationDataExtension();
                extension.configs = configs;
                return extension;
            }
            case 43:
                return readConfig(parcel);
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + kind);
        }
    }

    /**
     * typeName is read before typeValue. The writer must use the same order, or the two values
     * come back swapped.
     */
    private static IabAdCreativeOptimizationConfigByType readConfig(Parcel parcel) {
        IabAdCreativeOptimizationConfigByType config = new IabAdCreativeOptimizationConfigByType();
        config.typeName = parcel.readString();
        config.typeValue = parcel.readString();
        return config;
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 37:
                return new IABInnerFrameDataCollectionExtension[size];
            case 40:
                return new IABMarketingMessagesReconExtension[size];
            case 41:
                return new IABOffsiteScrapedMcqTapTransferExtension[size];
            case 42:
                return new IABPostClickPersonalizationDataExtension[size];
            case 43:
                return new IabAdCreativeOptimizationConfigByType[size];
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + kind);
        }
    }
}
