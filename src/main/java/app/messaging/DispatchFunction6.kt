/*
 * Routes calls of one three-argument function type to one of many behaviours picked by caseIndex,
 * so a single class can stand in for many different callbacks. Each branch casts the untyped
 * arguments and target to the types it expects. It then forwards to scroll listeners, click and
 * selection handlers, tile updaters, a network request, a version check or a task state flow.
 * Every branch except the version check returns Unit; that one returns a Boolean. The casts are
 * checked only when invoke runs, so target and caseIndex must match the arguments the caller
 * supplies, or a ClassCastException is thrown at call time.
 */
package app.messaging

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.meta.metaai.imagine.service.model.SpotlightItem
import com.meta.metaai.task.core.viewmodel.TaskViewModel
import java.lang.reflect.InvocationTargetException
import java.util.Calendar

/**
 * target is the object each branch reads its listener, callback or view model from. caseIndex is
 * fixed at construction and picks the branch on every invoke; any value outside 0 to 23 falls to
 * the last branch.
 */
class DispatchFunction6(val target: Any?, val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    companion object {
        /**
         * Shared body for scroll cases 3 through 12: the offsets are truncated to Int, so 12.7
         * becomes 12, and the target itself must be a ScrollListener.
         */
        @JvmStatic
        fun dispatchScroll(viewArg: Any?, scrollXArg: Any?, scrollYArg: Any?, dispatcher: DispatchFunction6) {
            val view = viewArg as NestedScrollView
            val scrollX = (scrollXArg as Number).toInt()
            val scrollY = (scrollYArg as Number).toInt()
            (dispatcher.target as ScrollListener).onScroll(view, scrollX, scrollY)
        }
    }

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val model = first as String
                val propertyKey = 98496
                val traceSpanBuilder = this.target
                // Case 0 issues a request: the feature stored under this key on target must be a
                // ServiceHolder, and its titleProvider is resolved into the adapter that executes
                // the request.
                val featureValue = MessagingUtils.getFeatureValue(traceSpanBuilder, propertyKey) as ServiceHolder
                val titleProvider = featureValue.titleProvider
                val nfvAdapter = ConfigResolver.resolve(titleProvider)
                // The query builder is created reflectively. The five reflection exception types
                // are rethrown wrapped by CollectionUtils2.toRuntimeException, while any other
                // exception propagates unchanged.
                val requestBuilder = try {
                    ContinuationHelper.createInstance("create", QueryBuilderFactory::class.java) as UrlQueryBuilder
                } catch (e: Exception) {
                    if (e is ClassNotFoundException || e is IllegalAccessException || e is InstantiationException ||
                        e is InvocationTargetException || e is NoSuchMethodException
                    ) {
                        throw CollectionUtils2.toRuntimeException(e)
                    }
                    throw e
                }
                // The first argument, already cast to String, becomes the url parameter of the
                // built request.
                requestBuilder.builder.set("url", model)
                val createRequestBuilder = requestBuilder.build()
                // The third argument is wrapped as the error callback and the second as the result
                // callback, each with its own fixed index, so callers pass the result handler
                // before the error handler.
                nfvAdapter.execute(ErrorCallbackDispatcher(third, 3), ResultCallbackDispatcher(second, 5), createRequestBuilder, ErrorDefaults.defaultHandler)
                return Unit
            }
            1 -> {
                // Cases 1 and 2 forward a scroll event. Case 1 reads the listener from a
                // ScrollHolder target, whereas case 2 and cases 3 to 12 treat the target itself as
                // the listener.
                val view = first as NestedScrollView
                val scrollX = second as Number
                val scrollY = third as Number
                val nelAdapter = (this.target as ScrollHolder).listener
                nelAdapter.onScroll(view, scrollX.toInt(), scrollY.toInt())
                return Unit
            }
            2 -> {
                val view2 = first as NestedScrollView
                val scrollX2 = second as Number
                val scrollY2 = third as Number
                val `object` = this.target as ScrollListener
                `object`.onScroll(view2, scrollX2.toInt(), scrollY2.toInt())
                return Unit
            }
            3, 4, 5, 6, 7, 8, 9, 10, 11, 12 -> {
                dispatchScroll(first, second, third, this)
                return Unit
            }
            13 -> {
                val ref = first as ContextHolder5
                val packageName = second as String
                val installedVersion = third as String?
                val key = CommonUtils.checkedHashCode(ref, packageName)
                val m = if (key != 419128298) {
                    if (key != 714499313) {
                        if (key == 908042537 && packageName == "com.facebook.lite") {
                            // Each of the three recognised names maps to an entry in ref.versions,
                            // and two of them share the primary entry.
                            ref.versions.lite
                        } else {
                            UnknownVersion.instance
                        }
                    } else if (packageName == "com.facebook.katana") {
                        ref.versions.primary
                    } else {
                        UnknownVersion.instance
                    }
                } else if (packageName == "com.facebook.wakizashi") {
                    ref.versions.primary
                } else {
                    UnknownVersion.instance
                }
                val result: Boolean
                // Unrecognised packages always report false. A recognised entry that is not a
                // MinimumVersion is treated as an error and thrown.
                if (m != UnknownVersion.instance) {
                    if (m !is MinimumVersion) {
                        throw CoroutineUtils.createError()
                    }
                    val minimumVersion = m.minimumMajorVersion
                    // A null minimum accepts any install, even when installedVersion is null.
                    // Otherwise the install must be known and compare at least equal to the
                    // minimum's integer value as a string. For a minimum of 300 the comparison is
                    // against "300", and a null installedVersion gives false.
                    result = minimumVersion == null || installedVersion != null &&
                        VersionComparator.comparator.compare(installedVersion, minimumVersion.toInt().toString()) >= 0
                } else {
                    result = false
                }
                return result
            }
            14 -> {
                val id = first as String
                val isSelected = CollectionUtils2.asBoolean(second)
                val viewModel = this.target as ViewModelHolder5
                // Case 14 looks the id up in the repository of the current grid state. An unknown
                // id does nothing, and a null selection state also makes the call a no-op.
                val entry = (viewModel.stateFlow.value as GridController).repository.findEntry(id)
                if (entry != null) {
                    val store = AiStudioHomeStore.getStore(viewModel)
                    val selectionState = store.selectionState
                    selectionState?.setSelected(entry, isSelected)
                }
                return Unit
            }
            15 -> {
                val value = ResultWrapper.toStringValue(first)
                val viewModel2 = this.target as ViewModelHolder5
                val repository = (viewModel2.stateFlow.value as GridController).repository
                val contents = repository.contentState.value
                val values = (contents as ContentMap).nodes.values
                val newArrayList = CollectionUtils2.newArrayList()
                // Items of every content node are flattened into one list before the search, so
                // the first item with a matching id wins whichever node holds it. Each item
                // examined before that match must be an AiScene.
                for (next in values) {
                    EnumSubList.addAllTo((next as ContentNode).items, newArrayList)
                }
                val item = newArrayList.find { value == (it as AiScene).id }
                if (item != null) {
                    AiStudioHomeStore.getStore(viewModel2)
                }
                return Unit
            }
            16 -> {
                AiStudioHomeStore.getStore(this.target as Fragment)
                return Unit
            }
            17 -> {
                // Cases 17 and 18 differ only in the holder type the callback is read from. x
                // comes from the second argument and y from SpacingFactory.intOr over the third
                // and first, then the raw first argument is passed on with both.
                val x = CollectionUtils2.asInt(second)
                val y = SpacingFactory.intOr(third, first)
                val callback = (this.target as ScrollCallback).callback
                callback.invoke(first, x, y)
                return Unit
            }
            18 -> {
                val x2 = CollectionUtils2.asInt(second)
                val y2 = SpacingFactory.intOr(third, first)
                val callback = (this.target as ScrollCallbackAlt).callback
                callback.invoke(first, x2, y2)
                return Unit
            }
            19 -> {
                val item2 = first as SpotlightItem
                val row = CollectionUtils2.asInt(second)
                val column = SpacingFactory.intOr(third, item2)
                val onClick = (this.target as ClickCallbackHolder).onClick
                // The click event carries the item together with the row from the second argument
                // and the column from the third.
                val key2 = ClickEvent2()
                key2.item = item2
                key2.row = row
                key2.column = column
                onClick.invoke(key2)
                return Unit
            }
            20 -> {
                val key3 = first as ItemKey3
                val itemData = second as ItemData
                val determineContentAlignment = third as String
                val onSelect = (this.target as SelectionHolder).onSelect
                // Case 20 packs its three arguments into one SelectionEvent, so onSelect receives
                // them as a single value.
                val selectionEvent = SelectionEvent()
                selectionEvent.key = key3
                selectionEvent.data = itemData
                selectionEvent.tag = determineContentAlignment
                onSelect.invoke(selectionEvent)
                return Unit
            }
            21 -> {
                val key4 = first as ItemKey3
                val lastUpdated = second as ItemData
                val sourceTag = third as String
                val tileHolder = this.target as TileHolder
                val onUpdate = tileHolder.updater
                // The updater takes the data before the key, the reverse of the argument order;
                // case 22 repeats this body exactly.
                onUpdate.update(lastUpdated, key4, sourceTag)
                return Unit
            }
            22 -> {
                val key5 = first as ItemKey3
                val lastUpdated2 = second as ItemData
                val sourceTag2 = third as String
                val tileHolder2 = this.target as TileHolder
                val onUpdate2 = tileHolder2.updater
                onUpdate2.update(lastUpdated2, key5, sourceTag2)
                return Unit
            }
            23 -> {
                val hourOfDay = CollectionUtils2.asInt(second)
                val minute = CollectionUtils2.asInt(third)
                // Case 23 stores a picked time: the hour and minute from the second and third
                // arguments are applied to a calendar that starts at the current moment.
                val cal = Calendar.getInstance()
                setHourAndMinute(cal, hourOfDay, minute)
                val model2 = this.target as TaskHolder2
                val analytics = model2.viewModel.analytics
                val category = TaskCategory.AI_TASK_MUTATION
                // The time widget mutation is logged once, before the state update loop starts.
                TaskRepository2.logEvent(AiTaskRepository.sourceOf(analytics), category, TaskWidgetType.TIME_WIDGET, analytics)
                val taskViewModel = model2.viewModel
                val timeInMillis = cal.timeInMillis
                // The default task is built once outside the loop, so every retry derives its
                // snapshot from the same task and the same timeInMillis.
                val task = TaskViewModel.createDefaultTask(taskViewModel)
                val uiState = taskViewModel.uiState
                // Optimistic update: each pass reads the current value and builds a new snapshot
                // carrying timeInMillis. It writes the snapshot only if uiState still holds the
                // value read. If another writer changed it in between, compareAndSet returns false
                // and the loop rebuilds from the fresher state.
                do {
                    val value2 = uiState.value
                    val taskSnapshots = AppUtils.getMvmValue(uiState)
                    val title = task.title
                    val description = task.description
                    val dueDate = task.dueDate
                    val taskDate = TaskState.withDate(task.id, task.type, title, description, dueDate, timeInMillis)
                    val taskSnapshot = TaskSnapshot.of(taskDate, taskSnapshots)
                    val b = uiState.compareAndSet(value2, taskSnapshot)
                } while (!b)
                return Unit
            }
            else -> {
                // Any other caseIndex, negatives included, writes the label provider with an
                // optional animate flag and the tag. The writer takes animate before tag.
                val linePoints = first as LabelProvider
                val tag = second as String
                val animate = third as Boolean?
                val viewModel3 = this.target as WriteHolder
                val writer = viewModel3.writer
                writer.write(linePoints, animate, tag)
                return Unit
            }
        }
    }
}
