/*
 * Five-argument callback with two behaviours chosen by kind. Kind 0 stores two values in the
 * animator controllers: whether the first index is at most zero, and the index itself. It then
 * sends each photo from the first index to the second, inclusive, to the preview controller. Any
 * other kind forwards its arguments to an optional Function5. When a shared flag is set, it then
 * gathers the non-null URLs of photos from startIndex onward and passes them with a preview tag to
 * a suspend function.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class PhotoPreviewLambda extends LambdaBase implements Function5 {
    public final int kind;
    public final int startIndex;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;

    /**
     * The first int parameter is startIndex and the second is kind, the reverse of what the field
     * order suggests.
     */
    public PhotoPreviewLambda(int i, int i2, Object obj, Object obj2, Object obj3, Object obj4) {
        super(5);
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.startIndex = i;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        if (this.kind != 0) {
            int unboxInt = CollectionFactory.unboxInt(obj5);
            Preconditions2.checkNotNullAt(obj, 0);
            Function5 quintFunction = (Function5) this.first;
            if (quintFunction != null) {
                quintFunction.invoke(obj, obj2, obj3, obj4, unboxInt);
            }
            if (((AtomicBoolean) this.second).get()) {
                // The URL batch is built only while the shared AtomicBoolean is true. It is sent
                // only if at least one photo from startIndex onward has a non-null URL.
                List subListFrom = ListUtils.subListFrom((Iterable) this.third, this.startIndex);
                ArrayList newArrayList = CollectionFactory.newArrayList();
                for (Photo photo : (List<Photo>) subListFrom) {
                    if (photo != null) {
                        String url = photo.url;
                        if (url != null) {
                            newArrayList.add(url);
                        }
                    }
                }
                if (!newArrayList.isEmpty()) {
                    ((SuspendFunction2) this.fourth).invoke(newArrayList, RequestTags.previewTag);
                }
            }
        } else {
            int unboxInt2 = CollectionFactory.unboxInt(obj);
            int unboxInt3 = CollectionFactory.unboxInt(obj2);
            ParameterChecks.checkArguments(obj3, obj4);
            DrawableFactory.checkIntArgument(obj5);
            AnimatorController animatorController = (AnimatorController) this.first;
            animatorController.setValue(unboxInt2 <= 0);
            AnimatorController animatorController2 = (AnimatorController) this.second;
            animatorController2.setValue(unboxInt2);
            // Each index from the first to the second, inclusive, is mapped into the list by
            // subtracting startIndex. Positions for which getOrNull gives null are skipped. With
            // startIndex 3, the range 3..5 reads positions 0, 1 and 2. An empty range, first
            // greater than second, previews nothing.
            if (unboxInt2 <= unboxInt3) {
                while (true) {
                    Object orNull = ListUtils.getOrNull((List) this.fourth, unboxInt2 - this.startIndex);
                    if (orNull != null) {
                        ((PreviewController) this.third).onPreview.invoke(orNull, "preview", null);
                    }
                    if (unboxInt2 == unboxInt3) {
                        break;
                    }
                    unboxInt2++;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
