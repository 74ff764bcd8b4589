package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.inspiration.model.movableoverlay.InspirationWeatherInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationWhatsappInfo;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorCarried;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorChoices;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Parcelable.Creator shared by several parcelable classes: kind, the number a class registers its
 * CREATOR under, selects the class it reads back, in the order that class's writeToParcel wrote
 * it. A kind whose class has no case here yet (41, 44, 45, 63, 64: their classes wait for other
 * types) fails.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    private int kind;

    private ParcelableCreatorFactory() {
    }

    /** The creator that reads back the class registered under kind. */
    public static ParcelableCreatorFactory create(int kind) {
        ParcelableCreatorFactory factory = new ParcelableCreatorFactory();
        factory.kind = kind;
        return factory;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 10:
                return readCarried(parcel);
            case 11: {
                MsgrQuicksnapListEditorChoices choices = new MsgrQuicksnapListEditorChoices();
                choices.enabled = parcel.readInt() != 0;
                int toggleCount = parcel.readInt();
                LinkedHashMap toggles = new LinkedHashMap(toggleCount);
                for (int i = 0; i < toggleCount; i++) {
                    String key = parcel.readString();
                    toggles.put(key, parcel.readInt() != 0);
                }
                choices.toggles = toggles;
                choices.subtitle = parcel.readString();
                choices.title = parcel.readString();
                choices.selectedChoices = parcel.readInt() == 0 ? null : readSet(parcel);
                choices.carried = readCarried(parcel);
                return choices;
            }
            case 65: {
                InspirationWeatherInfo info = new InspirationWeatherInfo();
                info.temperature = parcel.readString();
                return info;
            }
            case 66: {
                InspirationWhatsappInfo info = new InspirationWhatsappInfo();
                info.stickerText = parcel.readInt() == 0 ? null : parcel.readString();
                info.url = parcel.readString();
                return info;
            }
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    /** The ids, then title and subtitle, as MsgrQuicksnapListEditorCarried.writeToParcel wrote them. */
    private static MsgrQuicksnapListEditorCarried readCarried(Parcel parcel) {
        Set ids = readSet(parcel);
        String title = parcel.readString();
        String subtitle = parcel.readString();
        return new MsgrQuicksnapListEditorCarried(title, subtitle, ids);
    }

    /** A size followed by that many values, each written with writeValue. */
    private static Set readSet(Parcel parcel) {
        int size = parcel.readInt();
        LinkedHashSet set = new LinkedHashSet(size);
        for (int i = 0; i < size; i++) {
            set.add(parcel.readValue(ParcelableCreatorFactory.class.getClassLoader()));
        }
        return set;
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 10:
                return new MsgrQuicksnapListEditorCarried[size];
            case 11:
                return new MsgrQuicksnapListEditorChoices[size];
            case 65:
                return new InspirationWeatherInfo[size];
            case 66:
                return new InspirationWhatsappInfo[size];
            default:
                return new Object[size];
        }
    }
}
