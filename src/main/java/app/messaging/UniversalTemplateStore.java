/*
 * Finds templates for a GarvoriaContext and pushes attribute changes to them, branching on whether
 * this is the GarvoriaUniversalTemplateStore or an LtrTemplateStore. Changes are grouped in batches:
 * runUpdates raises mutationDepth on the UI thread, addPendingUpdate collects each target once,
 * and endUpdate flushes every target when the depth returns to zero. findTemplate pairs a template
 * with the context it was found in. getTemplate, setActionAttributes and observeTemplate all build
 * on it.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.orca.sheul.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

/**
 * Store of (templates, top-level context), allowing for attribute-updates and
 * template observation that is context-sensitive.
 */
@Deprecated
public abstract class UniversalTemplateStore {
  public static final HashMap sharedMap = CollectionFactory.newHashMap();
  /**
   * Nesting count of open update batches; runUpdates raises it only on the UI thread, and
   * endUpdate lowers it.
   */
  public int mutationDepth;
  /**
   * A set, so a target touched several times in one batch is begun and flushed only once.
   */
  public final Set<UpdateTarget> pendingUpdates = CollectionFactory.newHashSet();
  /**
   * Fallback contexts for the non-Garvoria lookup, held weakly; findTemplate locks on this list while
   * it scans and prunes it.
   */
  public final LinkedList<WeakReference<GarvoriaContext>> contextRefs = new LinkedList<>();

  public static void dispatchListMutation(
      MutationDispatcher dispatcher,
      GarvoriaContext context,
      Integer kind,
      String id,
      List values) {
    ListMutationRequest request = new ListMutationRequest();
    UiThread.check(true);
    request.kind = kind;
    request.id = id;
    request.context = context;
    request.values = values;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    dispatcher.dispatch(request);
  }

  /**
   * Registers the target for the running batch of updates; it is told once, when first added.
   */
  public final void addPendingUpdate(UpdateTarget target, String reason) {
    // Calling outside a batch only logs an error. The target is still added and begun, but it is
    // flushed only by the next endUpdate that brings the depth to zero.
    if (mutationDepth <= 0) {
      Logger4.logError(this instanceof GarvoriaUniversalTemplateStore ? "GarvoriaUniversalTemplateContextStore" : "UniversalTemplateContextStore", "Ongoing mutations is zero. Did you forget to call beginUpdates?");
    }
    if (pendingUpdates.add(target)) {
      target.beginUpdate(reason);
    }
  }

  /**
   * Closes one batch level. With nested runUpdates the depth goes 1, 2, 1, 0, and only the call
   * that reaches 0 flushes every pending target and empties the set; a depth below zero is only
   * logged.
   */
  private void endUpdate() {
    mutationDepth--;
    if (mutationDepth < 0) {
      Logger4.logError(this instanceof GarvoriaUniversalTemplateStore ? "GarvoriaUniversalTemplateContextStore" : "UniversalTemplateContextStore", "Ongoing mutations is less than zero");
    }
    if (mutationDepth == 0) {
      Iterator<UpdateTarget> i = pendingUpdates.iterator();
      while (i.hasNext()) {
        UpdateTarget target = i.next();
        target.onFlush();
      }
      pendingUpdates.clear();
    }
  }

  @Deprecated
  public GarvoriaTemplate getTemplate(GarvoriaContext context, String name, String debugName) {
    SourceOptionsPair template = findTemplate(
        context,
        name,
        debugName == null ? null : Strings2.concatStrings("UTS.templateForId.", debugName));
    if (template == null) {
      return null;
    }
    return template.source;
  }

  /**
   * Sets attribute on a template instance that has been observable.
   */
  @Deprecated
  public void setAttributes(
      GarvoriaContext view,
      Object data,
      String actionId,
      int attrIndex,
      int clientId) {
    // Non-Garvoria: finds the template by client id and dispatches an ATTRIBUTE request, with an
    // empty action id, to the runtime of the context where it was found; a clientId of 0 throws.
    // Garvoria: null data is ignored and the update is queued under a ClientKey on the view's own
    // dispatcher. Both paths register their target through addPendingUpdate, so calls outside
    // runUpdates log an error.
    if (!(this instanceof GarvoriaUniversalTemplateStore)) {
      LtrTemplateStore templateStore = (LtrTemplateStore) this;
      SourceOptionsPair pair = LtrTemplateStore.findClientTemplate(templateStore, view, Strings2.concatStrings("UTS.setAttributesForClientId.", actionId), clientId);
      if (pair == null) {
        return;
      }
      GarvoriaContext context = pair.options;
      GarvoriaChecks.verify(context);

      if (data != null) {
        data.toString();
      }

      templateStore.addPendingUpdate(Provider3.getRuntime(context), "nt_refs_set_attributes");

      TemplateRuntime runtime = Provider3.getRuntime(context);

      if (clientId == 0) {
        throw CoroutineUtils.unsupported("Only implemented in LtRModelMutator.");
      }

      MutationDispatcher dispatcher = runtime.dispatcher;
      MutationRequest request = new MutationRequest();
      request.kind = LazyMode.ATTRIBUTE;
      request.actionId = "";
      request.clientId = clientId;
      request.context = context;
      request.attributeIndex = attrIndex;
      request.value = data;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      dispatcher.dispatch(request);

    } else if (data != null) {
      CacheDispatcher dispatcher = AccessChecker.getDispatcher(view);
      addPendingUpdate(dispatcher, "nt_refs_set_attributes");
      AttributeUpdate update = new AttributeUpdate();
      update.index = attrIndex;
      update.value = data;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      dispatcher.enqueue(new ClientKey(clientId), update);
    }
  }

  /**
   * Sets attribute on a template instance that has been observable.
   */
  @Deprecated
  public void setActionAttributes(
      GarvoriaContext view,
      Object data,
      String actionId,
      String debugName,
      int attrIndex) {
    // Like setAttributes, but the template is found by actionId and the request is an ACTION with
    // clientId 0. The Garvoria path queues under a StringKey on the dispatcher of the context where
    // the template was found.
    if (!(this instanceof GarvoriaUniversalTemplateStore)) {
      SourceOptionsPair pair = findTemplate(view, actionId, debugName);
      if (pair == null) {
        return;
      }
      GarvoriaContext context = pair.options;
      GarvoriaChecks.verify(context);

      if (data != null) {
        data.toString();
      }

      addPendingUpdate(Provider3.getRuntime(context), "nt_action_set_attributes");

      TemplateRuntime runtime = Provider3.getRuntime(context);

      if (actionId == null) {
        throw CoroutineUtils.unsupported("Only implemented in LtRModelMutator.");
      }

      MutationDispatcher dispatcher = runtime.dispatcher;
      MutationRequest request = new MutationRequest();
      request.kind = LazyMode.ACTION;
      request.actionId = actionId;
      request.clientId = 0;
      request.context = context;
      request.attributeIndex = attrIndex;
      request.value = data;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      dispatcher.dispatch(request);

    } else if (data != null) {
      SourceOptionsPair pair = findTemplate(view, actionId, debugName);
      if (pair == null) {
        return;
      }
      CacheDispatcher dispatcher = AccessChecker.getDispatcher(pair.options);
      addPendingUpdate(dispatcher, "nt_action_set_attributes");
      StringKey key = new StringKey(actionId);
      AttributeUpdate update = new AttributeUpdate();
      update.index = attrIndex;
      update.value = data;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      dispatcher.enqueue(key, update);
    }
  }

  /**
   * Ensures multiple mutations to be applied in the same runloop.
   */
  @Deprecated
  public void runUpdates(GarvoriaContext context, Runnable runnable) {
    // Calls from another thread are posted to the UI thread as a task, and the call returns
    // without running the runnable. On the UI thread the runnable runs inline in a batch, and its
    // exception is logged and swallowed. The finally block always calls endUpdate, so the depth
    // stays balanced.
    if (!(this instanceof GarvoriaUniversalTemplateStore)) {
      LtrTemplateStore self = (LtrTemplateStore) this;
      Handler handler = UiThread.handler;
      if (Thread.currentThread() != handler.getLooper().getThread()) {
        UiThread.post(new UniversalTemplateContextTask(self, context, runnable));
      } else {
        try {
          self.mutationDepth++;
          runnable.run();
        } catch (Exception e) {
          Provider3.getLoggingProvider(context).getLogger().logException(e, Provider3.getTag(context));
        } finally {
          endUpdate();
        }
      }

    } else {
      GarvoriaUniversalTemplateStore self = (GarvoriaUniversalTemplateStore) this;
      Handler handler = UiThread.handler;
      if (Thread.currentThread() != handler.getLooper().getThread()) {
        UiThread.post(new GarvoriaUniversalContextTask(self, context, runnable));
      } else {
        try {
          self.mutationDepth++;
          // Registers the context's dispatcher, so it is flushed at batch end even if the runnable
          // touches nothing.
          self.addPendingUpdate(AccessChecker.getDispatcher(context), "doUpdates");
          runnable.run();
        } catch (Exception e) {
          Provider3.getLoggingProvider(context).getLogger().logException(e, Provider3.getTag(context));
        } finally {
          endUpdate();
        }
      }
    }
  }

  /**
   * Observes a template instance that may be updated later.
   */
  @Deprecated
  public boolean observeTemplate(
      RowCollector observer,
      GarvoriaContext context,
      String actionId,
      String debugName) {
    // Returns false when no template is found or, on the Garvoria path, when actionId is null.
    // Otherwise it returns true after wrapping the observer, together with the pair and this
    // store, and attaching it.
    if (!(this instanceof GarvoriaUniversalTemplateStore)) {
      LtrTemplateStore self = (LtrTemplateStore) this;
      SourceOptionsPair pair = self.findTemplate(context, actionId, debugName);
      if (pair == null) {
        return false;
      } else {
        GarvoriaTemplate template = pair.source;
        ObserverRegistry.observe(new ItemSelectionCallback(self, pair, observer), template);
        return true;
      }

    } else {
      GarvoriaUniversalTemplateStore self = (GarvoriaUniversalTemplateStore) this;
      if (actionId == null) {
        return false;
      }
      SourceOptionsPair pair = self.findTemplate(context, actionId, debugName);
      if (pair == null) {
        return false;
      }
      TemplateObserver.observe((GarvoriaScreenQuery) pair.source, new SourceObserver(pair, self, observer), 2);
    }
    return true;
  }

  /**
   * Returns the {@link GarvoriaTemplate} for the given component-id, as well as an options (context)
   * for it. Walks up the context-chain if necessary.
   */
  public SourceOptionsPair findTemplate(GarvoriaContext context, String actionId, String debugName) {
    GarvoriaTemplate template;
    // Non-Garvoria lookup order: the context's own store, then the parent context stored in its
    // attributes (searched recursively), then each live context in contextRefs. A miss in a child
    // whose parent holds the template returns the template paired with that parent.
    if (!(this instanceof GarvoriaUniversalTemplateStore)) {
      if (actionId == null) {
        return null;
      }
      template = Provider3.getStore(context)
          .getTemplate(context, actionId);
      if (template == null) {
        GarvoriaContext parentContext =
            (GarvoriaContext) context.attributes.get(R.id.tag_garvoria_parent_context);
        if (parentContext != null) {
          return findTemplate(parentContext, actionId, debugName);
        }
        // Reached only at the top of the parent chain, so a lookup without a debug name evicts the
        // cache at most once.
        if (debugName == null) {
          Provider3.getLoggingProvider(context).cache.evict();
        }
        synchronized (contextRefs) {
          Iterator<WeakReference<GarvoriaContext>> contexts = contextRefs.iterator();
          while (contexts.hasNext()) {
            WeakReference<GarvoriaContext> current = contexts.next();
            GarvoriaContext parent = current.get();
            if (parent == null) {
              contexts.remove();
              continue;
            }
            GarvoriaTemplate result = Provider3.getStore(parent).getTemplate(parent, actionId);
            if (result != null) {
              return new SourceOptionsPair(result, parent);
            }
          }
        }
        return null;
      }

    } else {
      GarvoriaUniversalTemplateStore self = (GarvoriaUniversalTemplateStore) this;
      if (actionId == null) {
        return null;
      }
      // Cached per screen query. Once a screen has a map, an unknown id returns null without a new
      // scan, and a cleared reference also yields null.
      GarvoriaScreenQuery screenQuery = AccessChecker.getDispatcher(context).screenQuery;
      Map<String, Reference<GarvoriaScreenQuery>> sourceRefs =
          self.templatesByContext.get(screenQuery);
      if (sourceRefs != null) {
        Reference<GarvoriaScreenQuery> reference = sourceRefs.get(actionId);
        if (reference == null) {
          return null;
        }
        template = reference.get();
      } else {
        // On the first lookup for a screen, an empty map is stored before the scan. ItemCollector3
        // receives that map and a one-slot array, and the result is whatever is in found[0] once
        // observe returns.
        sourceRefs = CollectionFactory.newHashMap();
        self.templatesByContext.put(screenQuery, sourceRefs);
        StringKey key = new StringKey(actionId);
        GarvoriaScreenQuery[] found = new GarvoriaScreenQuery[1];
        TemplateObserver.observe(screenQuery, new ItemCollector3(self, key, sourceRefs, found), 2);
        template = found[0];
      }
      if (template == null) {
        return null;
      }
    }
    return new SourceOptionsPair(template, context);
  }
}
