/*
 * Runs a suspending block as a two-step state machine driven by label.
 */
package app.messaging

import kotlin.coroutines.Continuation

/** Starts [block] with [receiver] on its first resumption and passes the result through on the second. */
class SuspendInvokeContinuation(
  @JvmField val receiver: Any?,
  completion: Continuation<Any?>,
  @JvmField val block: SuspendFunction2
) : RestrictedSuspensionCoroutine(completion) {

  @JvmField var label = 0

  override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
    when (label) {
      // The first resumption rethrows a failed result, then starts block and returns its value,
      // which may be a suspension marker.
      0 -> {
        label = 1
        result.getOrThrow()
        return block.invoke(receiver, this)
      }
      // The second resumption returns the block's result; any later call throws.
      1 -> {
        label = 2
        return result.getOrThrow()
      }
      else -> throw CollectionFactory.newFailure("This coroutine had already completed")
    }
  }

}
