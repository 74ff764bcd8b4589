/*
 * Shows a fixed number of file-viewer pages as list rows and renders each page off the UI thread.
 * Binding a row builds a PageRenderTask for that position at the current target width and runs it
 * on the activity's background executor. EffectPreviewAction then handles the result on the UI
 * executor, and recycling a row resets its holder.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.messaging.aiagent.fileviewer.AiFileViewerActivity;

import java.util.Set;

public final class DisposableSet extends BaseListAdapter {
    public final AiFileViewerActivity activity;
    public final int itemCount;
    /**
     * Collects every UriResolver this adapter creates; onCreateViewHolder adds to it and nothing
     * here removes from it.
     */
    public final Set holders;

    public DisposableSet(AiFileViewerActivity aiFileViewerActivity, int i) {
        this.activity = aiFileViewerActivity;
        this.itemCount = i;
        this.holders = CoroutineUtils.newSet();
    }

    @Override // app.messaging.BaseListAdapter
    public void onViewRecycled(RecyclerView.ViewHolder recyclerViewHolder) {
        UriResolver uriResolver = (UriResolver) recyclerViewHolder;
        Preconditions2.checkNotNull(uriResolver);
        uriResolver.reset();
    }

    @Override // app.messaging.BaseListAdapter
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        UriResolver uriResolver = (UriResolver) recyclerViewHolder;
        Preconditions2.checkNotNull(uriResolver);
        View view = this.activity.contentFrame;
        if (view != null) {
            // Target width is the content frame width minus twice 12dp in pixels: at density 2.0,
            // 12dp is 24px and intValue is 48, so a 1080px frame renders pages 1032px wide.
            int intValue = ((int) (ProviderFactory.getDensity(this.activity) * 12.0f)) * 2;
            int i2 = view.getWidth() - intValue;
            // A frame that is not laid out yet has width 0, which gives a negative value here, so
            // the display width is used instead.
            if (i2 <= 0) {
                i2 = RuntimeHelpers.getDisplayMetrics(this.activity).widthPixels;
            }
            int i3 = i2;
            // The holder is reset and its image cleared before the new render is attached, so a
            // reused row doesn't keep showing the previous page while this one renders.
            uriResolver.reset();
            uriResolver.imageView.setImageDrawable(null);
            AiFileViewerActivity aiFileViewerActivity = uriResolver.activity;
            PageRenderTask pageRenderTask = new PageRenderTask(aiFileViewerActivity, i, i3);
            RenderRunnable renderRunnable = new RenderRunnable(pageRenderTask);
            // The holder keeps the runnable it waits on, and the same runnable is registered as
            // the future whose result EffectPreviewAction receives on the UI executor.
            uriResolver.renderRunnable = renderRunnable;
            ServiceLocator7.get(aiFileViewerActivity.backgroundExecutorLazy).execute(renderRunnable);
            EffectPreviewAction success = new EffectPreviewAction(uriResolver, renderRunnable, 2);
            FutureCallbacks.addCallback(aiFileViewerActivity.uiExecutorLazy, success, renderRunnable);
            return;
        }
        // Reached only when contentFrame is still null, so binding before the activity has set it
        // ends in an exception.
        Preconditions2.requireInitialized("contentFrame");
        throw ExceptionFactory.createAndThrow();
    }

    @Override // app.messaging.BaseListAdapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Preconditions2.checkNotNull(viewGroup);
        AiFileViewerActivity aiFileViewerActivity = this.activity;
        Context context = viewGroup.getContext();
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(-1);
        FixedSizeLayoutParams fixedSizeLayoutParams = new FixedSizeLayoutParams(-1, -2);
        fixedSizeLayoutParams.bottomMargin = (int) (ProviderFactory.getDensity(aiFileViewerActivity) * 12.0f);
        imageView.setLayoutParams(fixedSizeLayoutParams);
        UriResolver uriResolver = new UriResolver(imageView, aiFileViewerActivity);
        this.holders.add(uriResolver);
        return uriResolver;
    }

    @Override // app.messaging.BaseListAdapter
    public int getItemCount() {
        return this.itemCount;
    }
}
