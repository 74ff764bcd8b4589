/*
 * A one-argument callback that ignores its argument and picks one of two behaviors from kind. Kind
 * 0 marks a bucket as visible and selected on the owning MontageBucketController and may start its
 * animator. Any other kind reports a viewed item through the controller's callback. Every path
 * returns Unit.INSTANCE.
 */
package app.messaging;

import com.facebook.messaging.montage.model.MontageBucketPreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BucketPreviewCallbackLambda
        extends LambdaBase
                implements Function1 {
    /**
     * Chooses the branch in invoke: 0 for selection, any other value for the viewed-item report.
     * It also decides whether item is read as an AnimatorController or as a MontageItemModel.
     */
    public final int kind;
    public final Object owner;
    public final int index;
    public final Object item;
    public final int count;

    public BucketPreviewCallbackLambda(Object item, int index, Object owner, int count, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.item = item;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object param) {
        if (kind != 0) {
            MontageItemModel model = (MontageItemModel) item;
            // Only model states at ordinals 2, 3 and 4 report a view. Any other state falls
            // through to the shared Unit return and does nothing.
            switch (model.state.ordinal()) {
                case 2:
                case 3:
                case 4:
                    BucketItemCallback callback = ((MontageBucketController) owner).callback;
                    int i = count;
                    int j = index;
                    MontageBucketPreview bucketPreview = model.bucketPreview;
                    String id;
                    Long userId;
                    // The user id is null when there is no bucket preview or its user id is null.
                    // Otherwise the id string goes through LongParser.toLongOrNull.
                    if (bucketPreview != null && (id = bucketPreview.user.id) != null) {
                        userId = LongParser.toLongOrNull(id);
                    } else {
                        userId = null;
                    }
                    // The arguments go in the order count, then index.
                    callback.onItemViewed(userId, i, j);
                    return Unit.INSTANCE;
            }
        } else {
            MontageBucketController montageBucket = (MontageBucketController) owner;
            Function1 someLambda = montageBucket.onVisibilityChanged;
            // The same boxed true goes to the visibility listener and, when needed, to the
            // animator.
            Boolean truth = CollectionFactory.boxedTrue();
            someLambda.invoke(truth);
            ViewHelpers.setInt(montageBucket.selectedIndex, index);

            AnimatorController controller = (AnimatorController) item;
            // The animator is set and the selection reported only when ListUtils.isActive returns
            // false for it. A call made while it is active only updates visibility and
            // selectedIndex.
            if (!ListUtils.isActive(controller)) {
                controller.setValue(truth);
                montageBucket.callback.onItemSelected(count);
            }
        }
        return Unit.INSTANCE;
    }
}
