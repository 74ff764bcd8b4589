/*
 * Runs one small one-argument callback per instance, chosen by the case index fixed at
 * construction, so a single class serves many roles. These include restorers for lazy lists, grids
 * and other saved state, property and option setters, a query for text-processing activities,
 * fan-out to observers, lookups of contexts, views and nodes, view-model factories and
 * serialization descriptor builders. Branches that only perform an effect return Unit, and any
 * index outside 0 to 39 returns null. The companion helpers pair caller data with an instance,
 * either for a list saver or for a descriptor build that uses case 39.
 */
package app.messaging

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateHandleSupport
import com.facebook.orca.sheul.R
import com.facebook.wearable.datax.RemoteChannel
import java.lang.ref.WeakReference
import kotlinx.serialization.descriptors.SerialDescriptor
import redex.`$StoreFenceHelper`

/**
 * caseIndex never changes after construction and picks the branch that invoke runs. The argument
 * arrives untyped, and each branch casts it to the type it expects, so a wrong argument type fails
 * with ClassCastException only when the callback is actually called.
 */
class FieldNumberHolder(@JvmField val caseIndex: Int) : (Any?) -> Any?, DatabaseOperation {

    companion object {
        @JvmStatic
        fun wrap(data: Any?, fieldNumber: Int): ListSaver {
            // fieldNumber is used directly as the holder's case index, so it decides which branch
            // of invoke the saver will call.
            return SaverFactory.listSaver(data, FieldNumberHolder(fieldNumber))
        }

        /**
         * Builds a descriptor named [name] whose builder adds no elements.
         */
        @JvmStatic
        fun createDescriptor(name: String): BuiltDescriptor =
            SerialDescriptors2.build(name, FieldNumberHolder(39))
    }

    override fun invoke(p1: Any?): Any? {
        // An index with no branch falls through to else and yields null, which callers cannot tell
        // apart from branches that can return null themselves (17, 18, 21, 22, 23, 28, 29).
        return when (caseIndex) {
            0 -> {
                Unit
            }
            1 -> {
                Unit
            }
            2 -> {
                val list = p1 as List<*>
                val saver = LazyListState.A0P
                // Restores from a two-element saved list in which element 0 is the item index and
                // element 1 the scroll offset. For example, [12, 40] gives LazyListState(12, 40).
                val index = CollectionHelpers.intAt(list, 0)
                val offset = CollectionHelpers.intAt(list, 1)
                LazyListState(index, offset)
            }
            3 -> {
                Unit
            }
            4 -> {
                val list = p1 as List<*>
                val saver = LazyGridState.A0O
                val index = CollectionHelpers.intAt(list, 0)
                val offset = CollectionHelpers.intAt(list, 1)
                // Reads the same two-element list layout as case 2, and also passes a
                // GridStateConfig to the grid state.
                val config = GridStateConfig(2)
                LazyGridState(config, index, offset)
            }
            5 -> {
                val defaults = EmptyDefaults.defaults
                EmptyElements.INSTANCE
            }
            6 -> {
                val defaults = EmptyDefaults.defaults
                ValueFactory.newInstance()
            }
            7 -> {
                val list = p1 as List<*>
                val saver = RestoredState.saver
                // The saved list here holds an Int index, then a Float offset. The whole list is
                // also captured by CapturedLambda.create and passed first, so the constructor's
                // argument order differs from the read order.
                val index = ValueHelpers.firstItem(list) as Int
                val offset = list[1] as Float
                val restore = CapturedLambda.create(list, 8)
                RestoredState(restore, offset, index)
            }
            8 -> {
                Unit
            }
            9 -> {
                val receiver = p1 as PropertyReceiver
                receiver.set(PropertyKeys.flagKey, Unit)
                Unit
            }
            10 -> {
                val receiver = p1 as PropertyReceiver
                receiver.set(PropertyKeys.markerKey, Unit)
                Unit
            }
            11 -> {
                val context = p1 as Context
                // Asks the package manager for every activity that handles PROCESS_TEXT with a
                // text/plain type, passing no extra query flags.
                val list = context.packageManager.queryIntentActivities(
                    PlatformHelpers.newIntent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0)
                // The result list is sized for the query result, and the kept entries stay in
                // query order.
                val collection = CollectionHelpers.sizedListFor(list)
                val size = list.size
                for (i in 0 until size) {
                    val info: ResolveInfo = list[i]
                    val packageName = context.packageName
                    val activityInfo: ActivityInfo = info.activityInfo
                    // Other apps' activities are only offered when exported and permitted
                    if (packageName != activityInfo.packageName) {
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        // checkSelfPermission returns 0 only when the permission is granted, so
                        // activities guarded by a permission this app lacks are dropped.
                        // Activities in this app's own package skip both the exported check and
                        // the permission check.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue
                        }
                    }
                    collection.add(info)
                }
                collection
            }
            12 -> {
                val action = (p1 as ActionHolder).action
                // A null action is allowed, and the branch still returns Unit.
                action?.invoke()
                Unit
            }
            13 -> {
                MapWrapper(p1 as Map<*, *>)
            }
            14 -> {
                p1
            }
            15 -> {
                // Every observer runs while ObserverRegistry.lock is held, in list order, with the
                // same argument. Any other code that synchronizes on that lock waits until all of
                // them have finished.
                synchronized(ObserverRegistry.lock) {
                    val observers = ObserverRegistry.observers
                    val size = observers.size
                    for (i in 0 until size) {
                        @Suppress("UNCHECKED_CAST")
                        (observers[i] as (Any?) -> Any?).invoke(p1)
                    }
                    Unit
                }
            }
            16 -> {
                val state = ObserverRegistry.globalState
                Unit
            }
            17 -> {
                val context = p1 as Context
                // Only a ContextWrapper has a base context to return, so a plain Context yields
                // null and ends any walk up a wrapper chain. Case 18 behaves the same way.
                if (context is ContextWrapper) ContextHelpers.baseContextOf(context) else null
            }
            18 -> {
                val context = p1 as Context
                if (context is ContextWrapper) ContextHelpers.baseContextOf(context) else null
            }
            19 -> {
                val factory = ViewModelFactories.factory
                HolderViewModel()
            }
            20 -> {
                (p1 as Node).wrapper
            }
            21 -> {
                val node = p1 as Node
                if (node is WrapperNode) {
                    val template = node.template
                    val id = template.id
                    // Only a WrapperNode carries a template. Its create call is given the
                    // template's own source and id, with null and false for the other two
                    // arguments.
                    template.create(template.source, null, id, false)
                } else {
                    null
                }
            }
            22 -> {
                val parent = (p1 as View).parent
                // View.getParent returns a ViewParent, which may not be a View (for example, at
                // the root of the hierarchy), and in that case null is returned.
                if (parent !is View) null else parent
            }
            23 -> {
                val tag = (p1 as View).getTag(R.id.id_0x7f0b0cd5)
                // The tag may hold the value directly or through a WeakReference. A cleared
                // reference gives null, and a tag of any other type counts as absent.
                if (tag is WeakReference<*>) {
                    tag.get()
                } else if (tag !is ViewTagValue) {
                    null
                } else {
                    tag
                }
            }
            24 -> {
                (p1 as OptionsBuilder).primaryFlag = true
                Unit
            }
            25 -> {
                (p1 as PairValue).first
            }
            26 -> {
                IndexState(0)
            }
            27 -> {
                val extras = p1 as CreationArgs
                val handle: SavedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras)
                HandleViewModel(handle)
            }
            28 -> {
                val node = p1 as Node
                val wrapper = node.wrapper
                // The wrapper is returned only when its template id equals the node's identity id,
                // so a wrapper made for another identity counts as none. Case 29 repeats this
                // check.
                if (wrapper != null && wrapper.template.id == node.identity.id) wrapper else null
            }
            29 -> {
                val node = p1 as Node
                val wrapper = node.wrapper
                if (wrapper != null && wrapper.template.id == node.identity.id) wrapper else null
            }
            30 -> {
                (p1 as Node).identity.id
            }
            31 -> {
                (p1 as OptionsBuilder).secondaryFlag = true
                Unit
            }
            32 -> {
                val builder = p1 as DescriptorBuilder
                val descriptor: SerialDescriptor = TypeFieldDescriptor.descriptor
                val elements = EmptyElements.INSTANCE
                // Describes a two-field structure. The "type" field uses TypeFieldDescriptor's
                // descriptor, and "value" uses a descriptor named "Any" built through case 39.
                builder.element("type", elements, descriptor)
                builder.element("value", elements, createDescriptor("Any"))
                Unit
            }
            33 -> {
                val list = p1 as List<*>
                val config = SerializerDefaults.config
                val element = CollectionUtils2.first(list) as ElementSerializer
                val serializer = WrappedSerializer()
                serializer.elementSerializer = element
                val kind = element.descriptor.Bjr()
                // A BasicKind builds the descriptor straight from the kind. Any other kind wraps
                // the element serializer's whole descriptor. Both cases use the same serial name.
                serializer.descriptor = if (kind is BasicKind) {
                    SerialDescriptors2.fromKind("X.T7c", kind)
                } else {
                    SerialDescriptors2.fromDescriptor("X.T7c", serializer.elementSerializer.descriptor)
                }
                // The write to this volatile field comes after every assignment to the serializer,
                // ordering those stores before the object is returned.
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                serializer
            }
            34 -> {
                val list = p1 as List<*>
                // Unlike case 33, a null first element is accepted here and passed on as is.
                val element = CollectionUtils2.first(list) as ElementSerializer?
                ElementListSerializer(element)
            }
            35 -> {
                val channel = p1 as RemoteChannel
                // Cases 35 and 36 only log the channel id on connect and on disconnect, and change
                // no state.
                AuthSession.logger.i("LinkManagerImpl", "Channel ${channel.id} connected")
                Unit
            }
            36 -> {
                val channel = p1 as RemoteChannel
                AuthSession.logger.i("LinkManagerImpl", "Channel ${channel.id} disconnected")
                Unit
            }
            37 -> {
                val options = p1 as FieldOptions
                val field = ResultTypeField.field
                options.type = FieldTypes.resultType
                options.fieldName = "result_type"
                options.enabled = true
                Unit
            }
            38 -> {
                val options = p1 as FieldOptions
                val field = AlternateTypeField.field
                options.type = FieldTypes.alternateType
                options.fieldName = StringPool.get(391)
                options.enabled = true
                // Only the alternate field is marked extended. Case 37 sets type, name and enabled
                // but leaves the extended flag untouched.
                options.extended = true
                Unit
            }
            39 -> {
                Unit
            }
            else -> null
        }
    }
}
