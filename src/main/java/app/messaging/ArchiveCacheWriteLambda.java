/*
 * Runs three-argument suspend lambdas that finish a cache step once a result is known. invoke
 * copies the captured state into a fresh instance, stores its second argument in a slot, and runs
 * invokeSuspend at once with Unit. Shards 1 and 2 write the ObjectRef's element to the
 * ArchiveCallback under cacheKey when that argument is null. Shard 0 calls
 * CloseFriendsFeedHelper.cancelPendingFetch for cacheKey when that argument is non-null.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final public class ArchiveCacheWriteLambda
  extends ContinuationImpl
  implements Function3 {
  // Selects which of the merged lambda bodies this instance runs.
  public final int _shard;
  /**
   * Holds the ObjectRef for shards 1 and 2. In shard 0, invoke stores the second invoke argument
   * here instead.
   */
  public Object firstValue;
  public final Object receiver;
  public final String cacheKey;
  /**
   * Holds the second invoke argument for shards 1 and 2. In shard 0 it holds the helper.
   */
  public Object secondValue;

  public ArchiveCacheWriteLambda(
      ArchiveCallback callback,
      String cacheKey,
      Continuation continuation,
      ObjectRef ref,
      int shard) {
    super(3, continuation);
    _shard = shard;
    firstValue = ref;
    receiver = callback;
    this.cacheKey = cacheKey;
  }

  public ArchiveCacheWriteLambda(
      CachedSourceHolder entry,
      CloseFriendsFeedHelper key,
      String cacheKey,
      Continuation continuation) {
    super(3, continuation);
    _shard = 0;
    secondValue = key;
    this.cacheKey = cacheKey;
    receiver = entry;
  }

  @Override
  public Object invoke(Object arg, Object p2, Object arg2) {
    int shard = _shard;
    Continuation continuation = (Continuation) arg2;
    ObjectRef ref;
    ArchiveCallback callback;
    String key;
    int nextShard;
    ArchiveCacheWriteLambda lambda;
    // Any shard other than 0 or 1 is treated as 2, and shards 1 and 2 run the same body in
    // invokeSuspend.
    switch (shard) {
      case 0: {
        CloseFriendsFeedHelper helper = (CloseFriendsFeedHelper) secondValue;
        String entryKey = cacheKey;
        CachedSourceHolder entry = (CachedSourceHolder) receiver;
        lambda = new ArchiveCacheWriteLambda(entry, helper, entryKey, continuation);
        lambda.firstValue = p2;
        return lambda.invokeSuspend(Unit.INSTANCE);
      }
      case 1:
        ref = (ObjectRef) firstValue;
        callback = (ArchiveCallback) receiver;
        key = cacheKey;
        nextShard = 1;
        break;
      default:
        ref = (ObjectRef) firstValue;
        callback = (ArchiveCallback) receiver;
        key = cacheKey;
        nextShard = 2;
        break;
    }
    lambda = new ArchiveCacheWriteLambda(callback, key, continuation, ref, nextShard);
    lambda.secondValue = p2;
    return lambda.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    if (_shard != 0) {
      Object cause = secondValue;
      ResultUnwrapper2.throwOnFailure(result);
      // A non-null second argument skips the write, and so does an empty ref or a null callback.
      if (cause == null) {
        Object element = ((ObjectRef) firstValue).element;
        if (element != null) {
          ArchiveCallback cb = (ArchiveCallback) receiver;
          String key = cacheKey;
          if (cb != null) {
            cb.put(key, element);
          }
        }
      }
    } else {
      Object value = firstValue;
      ResultUnwrapper2.throwOnFailure(result);
      if (value != null) {
        String key = cacheKey;
        CloseFriendsFeedHelper.cancelPendingFetch((CachedSourceHolder) receiver, key, true);
      }
    }
    return Unit.INSTANCE;
  }
}
