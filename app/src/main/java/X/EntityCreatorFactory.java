/*
 * Rebuilds AI bot inline entities from a Parcel. One creator class serves three entity types, and
 * the kind stored by create picks both the type that createFromParcel builds and the array type
 * that newArray allocates. Kind 1 reads its nested ContextualMessageEntity through readParcelable,
 * so the bytes it expects there are set by that class's own creator.
 */
package X;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.xapp.messaging.feature.contextualmessage.model.ContextualMessageEntity;
import com.facebook.xapp.messaging.threadview.model.inlineentity.aibot.subscriptions.AiBotSubscriptionsEntity;
import com.facebook.xapp.messaging.threadview.model.inlineentity.aibot.task.ContextualMessageInlineEntity;

import java.util.Date;

/**
 * The parcel creator of the AI bot inline entities, one per kind: each reads back what the
 * entity's writeToParcel writes (0: the subscription id, 1: the contextual message, 2: the
 * contextual message's own fields).
 */
public final class EntityCreatorFactory implements Parcelable.Creator {
    /**
     * A creator made with the default constructor keeps kind 0. Any kind outside 0 to 2 makes both
     * methods throw IllegalArgumentException.
     */
    public int kind;

    public static Parcelable.Creator create(int kind) {
        EntityCreatorFactory creator = new EntityCreatorFactory();
        creator.kind = kind;
        return creator;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Each case reads its fields in the exact order that the writer wrote them. Moving one
        // read shifts every later read onto the wrong bytes.
        switch (kind) {
            case 0: {
                AiBotSubscriptionsEntity entity = new AiBotSubscriptionsEntity();
                entity.subscriptionId = parcel.readString();
                return entity;
            }
            case 1:
                return new ContextualMessageInlineEntity(
                        (ContextualMessageEntity) parcel.readParcelable(ContextualMessageEntity.class.getClassLoader()));
            case 2: {
                ClassLoader loader = ContextualMessageEntity.class.getClassLoader();
                ContextualMessageEntity entity = new ContextualMessageEntity();
                // readValue returns boxed values, or null where the writer stored null, so type
                // and date may stay null. The Long is taken as epoch milliseconds for the Date; a
                // stored null gives a null date rather than the epoch.
                entity.type = (Integer) parcel.readValue(loader);
                entity.text = parcel.readString();
                Long time = (Long) parcel.readValue(loader);
                entity.date = time == null ? null : new Date(time);
                entity.intentData = parcel.readString();
                return entity;
            }
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new AiBotSubscriptionsEntity[size];
            case 1:
                return new ContextualMessageInlineEntity[size];
            case 2:
                return new ContextualMessageEntity[size];
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + kind);
        }
    }
}
