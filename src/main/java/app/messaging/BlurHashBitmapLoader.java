/*
 * Returns a remembered state holder for a blur-hash placeholder bitmap during render. The holder
 * is created once through ComponentCreator with empty arguments. An effect keyed on the hash, the
 * aspect ratio and the load flag then runs BlurHashPlaceholderSupplier, so a change to any of the
 * three reruns the supplier against the same holder. Each guarded step ends its group before
 * rethrowing.
 */
package app.messaging;

public abstract class BlurHashBitmapLoader {
    public static final MutableStateHolder2 loadBlurHashBitmap(ComponentContext3 $this$useState, String blurHash, float aspectRatio, boolean shouldLoadPlaceholder) {
        $this$useState.beginGroup(759496839, 0);
        MutableStateHolder2 blurHashBitmap$delegate;
        try {
            blurHashBitmap$delegate = ResultWrapper.remember($this$useState, new ComponentCreator(117), ArgsHolder.emptyArgs);
        } catch (Throwable e) {
            $this$useState.endGroup();
            throw e;
        }
        $this$useState.endGroup();
        $this$useState.beginGroup(759496840, 0);
        try {
            Object[] objArr = {blurHash, Float.valueOf(aspectRatio), Boolean.valueOf(shouldLoadPlaceholder)};
            EffectRunner.run($this$useState, new BlurHashPlaceholderSupplier(blurHashBitmap$delegate, blurHash, aspectRatio, shouldLoadPlaceholder), objArr);
        } catch (Throwable e) {
            $this$useState.endGroup();
            throw e;
        }
        $this$useState.endGroup();
        return blurHashBitmap$delegate;
    }
}
