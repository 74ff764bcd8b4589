package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class StateHolder8 {
   public Function0 clock;
   public CoroutineScope scope;
   public Map cache;
   public Map entries;
   public Object value;

   public StateHolder8() {
      ElapsedRealtimeRefG clockRef = ElapsedRealtimeRefG.INSTANCE;
      CoroutineDispatcher dispatcher = DispatcherProvider.getComputeDispatcher();
      this.clock = clockRef;
      this.scope = CoroutineScopeKt.CoroutineScope(dispatcher);
      this.cache = CoroutineUtils.newMutableMap();
      this.value = CollectionFactory.newObject();
      // TypedLruMap receives this, so it is created after clock, scope, cache and value are set.
      this.entries = new TypedLruMap(this);
      // store fence so the fields above are published safely
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   /**
    * Ignores its argument and leaves every field null.
    */
   public StateHolder8(int unused) {
   }
}
