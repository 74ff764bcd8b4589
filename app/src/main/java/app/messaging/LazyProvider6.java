/*
 * Lazily resolves an instance for bindingId, either from the global registry or scoped to a
 * context or scope provider, depending on the constructor used. get caches the first result in a
 * volatile field using double-checked locking. When a context provider cannot supply a context
 * yet, the provider registers itself to receive one through onContextAvailable.
 */
package app.messaging;

import android.content.Context;

public final class LazyProvider6 implements Injectable, ContextAware {
   public final int bindingId;
   public Context context;
   public ContextProvider contextProvider;
   /**
    * Only the int-only constructor sets this to true; in that case context, contextProvider and
    * scopeProvider all stay null.
    */
   public boolean isGlobal;
   public volatile Object instance;
   public ScopeProvider scopeProvider;


   public LazyProvider6(ScopeProvider scopeProvider, int bindingId) {
      this.isGlobal = false;
      this.bindingId = bindingId;
      this.scopeProvider = scopeProvider;
      this.context = null;
      this.contextProvider = null;
   }

   public LazyProvider6(Context context, int bindingId) {
      this.isGlobal = false;
      this.bindingId = bindingId;
      this.scopeProvider = null;
      this.context = context;
      this.contextProvider = null;
   }

   public LazyProvider6(ContextProvider contextProvider, int bindingId) {
      this.isGlobal = false;
      this.bindingId = bindingId;
      // A NullPointerException from getContext is treated the same as having no context.
      try {
         this.context = contextProvider.getContext();
      } catch (NullPointerException e) {
         // The provider may not be able to supply a context yet
      }

      Context context = this.context;
      // Once a context is in hand the provider is dropped, so later calls never consult it again.
      if(context != null) {
         contextProvider = null;
      }

      // The provider is kept only while no context exists; providers that are not ContextListener
      // cannot push a context, so get asks them again.
      this.contextProvider = contextProvider;
      this.scopeProvider = null;
      // Wait for the context to become available
      if(context == null && contextProvider != null && contextProvider instanceof ContextListener) {
         ((ContextListener) contextProvider).registerContextInjector(this);
      }
   }

   public LazyProvider6(int bindingId) {
      this.bindingId = bindingId;
      this.isGlobal = true;
   }

   public static LazyProvider6 of(int bindingId) {
      return new LazyProvider6(bindingId);
   }

   @Override
   public Object provide() {
      return this.get();
   }

   @Override
   public boolean isAvailable() {
      // Reports unavailable only when nothing is cached, the binding is not global, there is no
      // context or scope provider, and the context provider is missing or still returns null.
      if(this.instance == null && !this.isGlobal && this.context == null && this.scopeProvider == null) {
         ContextProvider contextProvider = this.contextProvider;
         if(contextProvider == null || contextProvider.getContext() == null) {
            return false;
         }
      }

      return true;
   }

   /**
    * Synchronized with the lock in get; the first context received wins, and later calls are
    * ignored.
    */
   @Override
   public synchronized void onContextAvailable(Context context) {
      if(this.context == null) {
         this.context = context;
         this.contextProvider = null;
      }

   }

   @Override
   public Object get() {
      if(this.instance == null) {
         synchronized(this) {
            if(this.instance == null) {
               if(this.isGlobal) {
                  this.instance = ServiceLocator5.getGlobalInstance(this.bindingId);
               } else {
                  Context context = this.context;
                  // A context is fetched from the provider only when there is neither a stored
                  // context nor a scope provider; with no provider at all, a null context is
                  // passed on.
                  if(context == null && this.scopeProvider == null) {
                     ContextProvider contextProvider = this.contextProvider;
                     if(contextProvider != null) {
                        context = contextProvider.getContext();
                        if(context == null) {
                           // Throws when the provider still has no context at the moment of
                           // injection.
                           throw CollectionFactory.newException("Trying to inject an object without a valid context.  If this is in a fragment, you might be trying to inject stuff before the context is set!");
                        }
                     }
                  }

                  int bindingId = this.bindingId;
                  // The result is cached; a null result is not, so the next get resolves again.
                  this.instance = ServiceLocator5.getScopedInstance(context, this.scopeProvider, bindingId);
               }
            }
         }
      }

      return this.instance;
   }

   @Override
   public boolean isInitialized() {
      return this.instance != null;
   }
}
