/*
 * Holds two flags and seven providers for reply previews. Each provider is a LazyValueHolder2
 * around a task built from either the scene or this instance, together with a numeric selector.
 * The flags are assigned before any task receives this, so such tasks see them already set.
 */
package app.messaging;
import androidx.compose.runtime.LazyValueHolder;

public final class ReplyPreviewFactories {
    public final boolean enableBlurHash;
    public final boolean enableRetry;

    public final LazyValue4 gifProvider;
    public final LazyValue4 photoProvider;
    public final LazyValue4 renderProvider;
    public final LazyValue4 replyPhotoProvider;
    public final LazyValue4 overlayProvider;
    public final LazyValue4 fallbackProvider;
    public final LazyValue4 placeholderProvider;

    public ReplyPreviewFactories(ThreadScene scene, boolean enableBlurHash, boolean enableRetry) {
        this.enableBlurHash = enableBlurHash;
        this.enableRetry = enableRetry;
        PlayerTask task = new PlayerTask(scene, 117);
        this.photoProvider = new LazyValueHolder2(task);

        // Passes a partly built instance: fields assigned after this line, such as overlayProvider
        // and gifProvider, are still null if the task reads them during construction.
        PlayerTask task2 = new PlayerTask(this, 118);
        this.replyPhotoProvider = new LazyValueHolder2(task2);

        SceneTask task3 = new SceneTask(this, scene, 80);
        this.overlayProvider = new LazyValueHolder2(task3);

        PlayerTask task4 = new PlayerTask(scene, 115);
        this.fallbackProvider = new LazyValueHolder2(task4);

        SceneTask task5 = new SceneTask(this, scene, 79);
        this.placeholderProvider = new LazyValueHolder2(task5);

        RendererTask task6 = new RendererTask(this, 38);
        this.renderProvider = new LazyValueHolder2(task6);

        PlayerTask task7 = new PlayerTask(this, 116);
        this.gifProvider = new LazyValueHolder2(task7);
    }
}
