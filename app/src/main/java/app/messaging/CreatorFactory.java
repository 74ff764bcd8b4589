/*
 * Each creator is fixed to one kind when it is built, and createFromParcel switches on that kind
 * on every read. Plain fields are read straight off the parcel. Nested parcelables go through
 * readParcelable with their own class's loader. Typed lists go through readTypedList, which hands
 * back immutable copies. The three static factories build the same kind of creator, so callers may
 * use any of them.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.iorg.common.upsell.server.UpsellDialogScreenContent;
import com.facebook.iorg.common.upsell.server.UpsellPromo;
import com.facebook.iorg.common.upsell.server.ZeroPromoResult;
import com.facebook.iorg.common.upsell.server.ZeroPromoResult$Page;
import com.facebook.iorg.common.upsell.server.ZeroRecommendedPromoResult;
import com.facebook.iorg.common.upsell.server.ZeroSmartUpsellButton;
import com.facebook.iorg.common.upsell.server.ZeroSmartUpsellResult;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.publicchats.prompts.composerextension.CreatePromptExtensionExtras;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * Parcelable.Creator shared by many parcelable classes: kind, the number a class registers its
 * CREATOR under, selects the class it reads back, in the order that class's writeToParcel wrote
 * it. A kind whose class has no case here yet (9-11, 16-20, 27, 29, 33, 34, 43, 44, 51-54, 62,
 * 71: their classes wait for other types) fails.
 */
public final class CreatorFactory implements Parcelable.Creator {
    /**
     * Final, so a creator keeps the kind it was built with; every createFromParcel call dispatches
     * on it.
     */
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    /**
     * This does the same as createCreator and creator: nothing is cached, so each call returns a
     * new creator.
     */
    public static CreatorFactory create(int kind) {
        return new CreatorFactory(kind);
    }

    public static CreatorFactory createCreator(int kind) {
        return new CreatorFactory(kind);
    }

    public static CreatorFactory creator(int kind) {
        return new CreatorFactory(kind);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Each case must read fields in the same order and width as its class writes them; one
        // read too many or too few shifts every later field, for example reading a byte where a
        // string was written.
        switch (kind) {
            case 4:
                // Kind 4 carries only a thread key; readParcelable returns null when null was
                // written, and the constructor then receives that null.
                return new CreatePromptExtensionExtras((ThreadKey) parcel.readParcelable(ThreadKey.class.getClassLoader()));
            case 35: {
                UpsellDialogScreenContent content = new UpsellDialogScreenContent();
                content.title = parcel.readString();
                content.body = parcel.readString();
                content.positiveButtonText = parcel.readString();
                content.negativeButtonText = parcel.readString();
                content.footer = parcel.readString();
                return content;
            }
            case 36: {
                UpsellPromo promo = new UpsellPromo();
                promo.title = parcel.readString();
                promo.body = parcel.readString();
                promo.imageUrl = parcel.readString();
                promo.buttonText = parcel.readString();
                promo.actionUrl = parcel.readString();
                // Booleans travel as one byte each: any nonzero byte reads as true and 0 as false,
                // so the writer must put them at exactly these two positions.
                promo.isDismissible = parcel.readByte() != 0;
                promo.isRequired = parcel.readByte() != 0;
                promo.legacyTitle = parcel.readString();
                promo.trackingUrl = parcel.readString();
                promo.legacyUrl = parcel.readString();
                promo.ctaUrl = parcel.readString();
                return promo;
            }
            case 37: {
                ZeroPromoResult result = new ZeroPromoResult();
                result.status = parcel.readString();
                result.requestId = parcel.readString();
                // The page and the single promo are nested parcelables, each rebuilt through its
                // own class's CREATOR, and either may be null.
                result.page = (ZeroPromoResult$Page) parcel.readParcelable(ZeroPromoResult$Page.class.getClassLoader());
                result.promo = (UpsellPromo) parcel.readParcelable(UpsellPromo.class.getClassLoader());
                // The promo list comes after the single promo and may come back null.
                result.promos = readTypedList(parcel, UpsellPromo.CREATOR);
                return result;
            }
            case 38: {
                ZeroPromoResult$Page page = new ZeroPromoResult$Page();
                page.header = parcel.readString();
                page.subtitle = parcel.readString();
                page.primaryText = parcel.readString();
                page.secondaryText = parcel.readString();
                page.footer = parcel.readString();
                return page;
            }
            case 39: {
                ZeroRecommendedPromoResult result = new ZeroRecommendedPromoResult();
                result.title = parcel.readString();
                result.subtitle = parcel.readString();
                result.requestId = parcel.readString();
                result.imageUrl = parcel.readString();
                // The buttons list sits between imageUrl and body, so the writer must put the
                // list's count and entries at that same point.
                result.buttons = readTypedList(parcel, ZeroSmartUpsellButton.CREATOR);
                result.body = parcel.readString();
                result.actionUrl = parcel.readString();
                result.trackingId = parcel.readString();
                result.dismissText = parcel.readString();
                result.isDismissible = parcel.readByte() != 0;
                result.footer = parcel.readString();
                result.smartUpsell = (ZeroSmartUpsellResult) parcel.readParcelable(ZeroSmartUpsellResult.class.getClassLoader());
                result.extraText = parcel.readString();
                return result;
            }
            case 40: {
                ZeroSmartUpsellButton button = new ZeroSmartUpsellButton();
                button.id = parcel.readString();
                button.label = parcel.readString();
                button.type = parcel.readString();
                button.actionUrl = parcel.readString();
                return button;
            }
            case 41: {
                ZeroSmartUpsellResult result = new ZeroSmartUpsellResult();
                result.title = parcel.readString();
                result.body = parcel.readString();
                result.requestId = parcel.readString();
                result.isActive = parcel.readByte() != 0;
                result.buttons = readTypedList(parcel, ZeroSmartUpsellButton.CREATOR);
                return result;
            }
            default:
                // This is reached by every kind not handled above, negative kinds included; the
                // message names the kind that has no reader.
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    /** A list that writeTypedList wrote, or null where it wrote none. */
    private static ImmutableList readTypedList(Parcel parcel, Parcelable.Creator creator) {
        // createTypedArrayList returns null when the writer wrote a count of -1; otherwise it
        // builds each entry with the given creator.
        ArrayList list = parcel.createTypedArrayList(creator);
        // ImmutableList.copyOf rejects null entries, so a list with a null element throws
        // NullPointerException here.
        return list == null ? null : ImmutableList.copyOf(list);
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
