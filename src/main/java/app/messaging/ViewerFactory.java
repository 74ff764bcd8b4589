/*
 * Builds a viewer presenter as a LoadResult only when the preview options are a ViewerRequestImpl
 * and the config carries viewer settings; in every other case it returns null. The result bundles
 * the request's view scope, the settings, a fallback action, a new mutable state starting at true,
 * and an optional timed-event listener taken from the class-keyed registry.
 */
package app.messaging;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class ViewerFactory implements ComponentFactory3 {
  public ViewerFactory() {}

  @Override
  public BaseComponent createPresenter(Context context, TitleProvider titleProvider, Config config, ClassIterables classIterables, PreviewOptions previewOptions) {
    Preconditions2.checkNotNull(context);
    // The title provider, preview options and class iterables are checked before use, while a null
    // config simply leads to a null result.
    CommonHelpers.checkNotNullArgs(1, titleProvider, previewOptions, classIterables);
    boolean isViewerRequest = previewOptions instanceof ViewerRequestImpl;
    TimedEventListener timedEventListener = null;
    Object match = null;
    if (isViewerRequest) {
      ViewerRequestImpl viewerRequestImpl = (ViewerRequestImpl) previewOptions;
      if (config != null) {
        ViewerSettings settings = config.viewerSettings;
        if (settings != null) {
          MutableStateHolder changeDispatcher2 = DrawableFactory.createState(true);
          Deferred2 deferred2 = new Deferred2(changeDispatcher2, 3);
          ViewScope viewScope = viewerRequestImpl.viewScope;
          Preconditions2.checkNotNullExpression(viewScope);
          // The fallback action and the deferred receive the same state holder that is later
          // stored as the result's dispatcher.
          CreationFallbackAction creationFallbackAction = new CreationFallbackAction(7, viewScope, context, settings, titleProvider, changeDispatcher2, classIterables, deferred2);
          // Pick the first registered entry keyed by TimedEventListener.
          Iterator iterator = ClassIterables.iteratorOf(TimedEventListener.class, classIterables);
          while (iterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iterator);
            ClassKey classKey = DrawableFactory.keyClass(entry);
            Object value = entry.getValue();
            // The loop stops at the first entry whose key is TimedEventListener. If that entry's
            // value is not a TimedEventListener, the listener stays null and later entries are not
            // examined.
            if (!ViewHelpers.isSameClass(TimedEventListener.class, classKey)) {
              continue;
            }
            if (value instanceof TimedEventListener) {
              match = value;
            }
            timedEventListener = (TimedEventListener) match;
            match = timedEventListener;
            break;
          }
          Preconditions2.checkNotNull(viewScope);
          LoadResult loadResult = new LoadResult();
          loadResult.viewScope = viewScope;
          loadResult.settings = settings;
          loadResult.fallbackAction = creationFallbackAction;
          loadResult.dispatcher = changeDispatcher2;
          loadResult.listener = timedEventListener;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          return loadResult;
        }
      }
    }
    return null;
  }

  public ViewerFactory(int i) {}
}
