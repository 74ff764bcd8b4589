package app.messaging;

import com.facebook.messaging.montage.model.MontageViewerContent;
import com.facebook.presence.api.model.NoteWithUserInfo;
import com.google.common.collect.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 in which kind picks a mapping. Several kinds are no-ops that return Unit, and kinds 13
 * and up return null.
 */
public final class ModelMapper extends LambdaBase implements Function1 {
    // Selects which lambda body runs in invoke().
    public final int kind;

    public ModelMapper(int i) {
        super(1);
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 6:
            case 7:
            case 9:
            case 10:
                return Unit.INSTANCE;
            case 3:
                Preconditions2.checkNotNull((FriendRequestModel) obj);
                ((FriendRequestModel) obj).timeoutMs = ServiceLocator7.getLongValue(TimeoutSetting.DEFAULT) * 1000L;
                return Unit.INSTANCE;
            case 5:
                Preconditions2.checkNotNull((MontageViewerContent) obj);
                return CollectionFactory.wrap(((MontageViewerContent) obj).payload);
            case 8:
                Preconditions2.checkNotNull((NoteWithUserInfo) obj);
                return ((NoteWithUserInfo) obj).note;
            case 11:
                // Identity: the input is returned unchanged.
                return obj;
            case 12:
                // A null holder or null items both give an empty ImmutableList, never null.
                ListHolder listHolder = (ListHolder) obj;
                if (listHolder != null) {
                    ImmutableList immutableList = listHolder.items;
                    if (immutableList != null) {
                        return immutableList;
                    }
                }
                return ImmutableList.of();
            case 13:
            case 14:
                return null;
            default:
                return null;
        }
    }
}
