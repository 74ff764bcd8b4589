/*
 * Dispatches a call to target by type, casting target and the argument to what each branch
 * expects; a wrong type throws ClassCastException.
 */
package app.messaging

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/** Runs one of several callbacks, chosen by [type], on the argument it is invoked with. */
class TaggedFunctionWrapper(
  val target: Any?,
  val type: Int
) : DatabaseOperation, Function1<Any?, Unit> {

  override fun invoke(o: Any?) {
    when (type) {
      // Types 1 and 5 ignore the argument.
      1, 5 -> {
        (target as Function0<*>).invoke()
      }
      2 -> {
        val fr = target as SuspendFunction2
        // The first argument is cast to a non-null String, so it must be present.
        val argsHolder = o as ArgsHolder2?
        fr.invoke(argsHolder?.args?.get(0) as String, argsHolder?.args?.get(1))
      }
      // Type 6 fills the given map with details about the builder's component; location is null
      // when the context has no component scope.
      6 -> {
        val builder = target as ComponentBuilder4
        @Suppress("UNCHECKED_CAST")
        val map = o as MutableMap<String, Any?>

        map.put("isSpec", CollectionFactory.specFlag())
        map.put("component", builder.component.simpleName)

        val gk = (builder.context as LayoutScopeContext).componentScope
        map.put("location", gk?.simpleName)
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        val function = target as Function1<Any?, *>
        val argsHolder = o as ArgsHolder2?
        function.invoke(argsHolder?.args?.get(0) as String)
      }
    }
  }
}
