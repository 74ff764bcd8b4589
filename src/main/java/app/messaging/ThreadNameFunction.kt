/*
 * Kinds 0 to 2 act on an EffectScope given as the second argument and return a CleanupResult
 * around a Function0, kind 3 posts a delayed callback and returns Unit, and any other kind builds
 * the thread name component. That build reads ThreadNameParams from captured and configures one
 * shared TextLayoutBuilder. It then takes one of four text paths: empty, resource text, single
 * name, or name group. For a group of two or more names under a specified width, it measures
 * growing prefixes of the names and keeps the longest one that fits.
 */
package app.messaging

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.view.View

import dalvik.annotation.optimization.NeverInline

import kotlin.Unit
import kotlin.jvm.functions.Function0

/**
 * Two-argument callbacks sharing one class: [kind] selects the behaviour and [captured] holds the
 * value it closes over. The default kind builds the thread name component.
 */
class ThreadNameFunction : LambdaBase, TwoArgFunction {
  @JvmField val kind: Int
  @JvmField val captured: Any?

  @NeverInline
  constructor() : super(2) {
    // The no-argument form uses kind 1, which takes the StateCleanup branch of invoke, and
    // captures nothing.
    kind = 1
    captured = null
  }

  @NeverInline
  constructor(captured: Any?, kind: Int) : super(2) {
    this.kind = kind
    this.captured = captured
  }

  /**
   * The casts in each branch throw ClassCastException when a caller passes argument types that do
   * not match the kind.
   */
  override fun invoke(o: Any?, o1: Any?): Any? {
    val function: Function0<*>
    when (kind) {
      0 -> {
        val scope = o1 as EffectScope
        // Attaches the captured owner's target to the scope before returning a cleanup over that
        // same scope.
        scope.attach((captured as EffectOwner).target)
        function = ScopeCleanup(scope, 3)
      }
      1 -> {
        val scope = o1 as EffectScope
        val state = ScopeStates.of(scope)
        function = StateCleanup(state, 5)
      }
      2 -> {
        val scope = o1 as EffectScope
        val state = ScopeStates.of(scope)
        val value = captured as StateValue?
        if (value != null) {
          state.value = value
        }
        function = StateRestore(state, 1)
      }
      3 -> {
        // Here o is the delay, accepted as any Number and converted to Long, and o1 is the
        // callback; this branch returns Unit directly instead of a CleanupResult.
        val delay = (o as Number).toLong()
        val callback = o1 as Function0<*>
        (captured as DelayedPoster).handler.postDelayed(FunctionRunnable(callback), delay)
        return Unit
      }
      else -> {
        val c = o as ComponentContext3
        // The packed constraints are only used later to derive the width measure spec for the
        // group path.
        val constraints = (o1 as SignalLevelReader).packedValue
        val componentContext = c.componentContext
        val ctx: Context = componentContext.androidContext
        val lazyContextInjector = LazyContextInjector(ctx, 65543)
        val crashReporterLocator = ComponentLocator(131134)
        val params = captured as ThreadNameParams
        val sp = params.textSize
        // The builder receives the raw sp value, while this pixel value is passed to resolveText
        // and applySpan for the styled text.
        val textSize = DimenUtils.toPixels(ctx, sp)
        val session = params.session
        val maxLines = params.maxLines
        // These settings apply to the shared builder used by the empty, resource, single-name and
        // wide-group paths; the fitting loop repeats them on fresh builders, except alignment.
        val builder = TextLayoutBuilder.create(componentContext)
        val tlb = builder.builder
        tlb.session = session
        tlb.singleLine = false
        tlb.maxLines = maxLines
        val ellipsize = TextUtils.TruncateAt.END
        tlb.ellipsize = ellipsize
        tlb.textSize = sp
        val styleRes = params.styleRes
        builder.setStyleRes(styleRes)
        tlb.alignment = AlignmentMapper.map(params.alignment, params.gravity)
        val typeface = params.typeface
        tlb.typeface = typeface
        val fontStyle = params.fontStyle
        tlb.fontStyle = fontStyle
        val threadName = params.threadName
        // A null threadName yields a component with empty text and no description.
        val nameComponentBuilder = if (threadName == null) {
          tlb.text = ""
          val componentBuilder = ComponentBuilderFactory.create(componentContext)
          componentBuilder.setComponent(builder.build())
          componentBuilder.setTestKey("thread_name")
          componentBuilder
        } else if (params.useResourceName) {
          val resources: Resources = ctx.resources
          val resId = 2132038403
          val loadingText = resources.getString(resId)
          val span2 = ThreadNameSpannable(ThreadNameText(loadingText).value as CharSequence)
          tlb.text = ThreadNameSpannable.toCharSequence(span2)
          val componentBuilder = ComponentBuilderFactory.create(componentContext)
          componentBuilder.setComponent(builder.build())
          componentBuilder.setTestKey("thread_name")
          componentBuilder.setDescriptionRes(resId)
          componentBuilder
        } else {
          val name = threadName.name
          val description: String
          val componentBuilder = if (name != null) {
            val formatter = lazyContextInjector.get() as ThreadNameFormatter
            val nameWithStyles = ThreadNameParams.resolveText(
              params.suffix,
              params.prefix,
              crashReporterLocator.get() as ErrorReporter9,
              formatter,
              name,
              textSize,
            )
            tlb.text = ThreadNameSpannable.toCharSequence(nameWithStyles)
            val singleBuilder = ComponentBuilderFactory.create(componentContext)
            singleBuilder.setComponent(builder.build())
            singleBuilder.setTestKey("thread_name")
            lazyContextInjector.get()
            // The description is formatted separately from the displayed text, using the isCompact
            // flag and without prefix or suffix.
            description = ThreadNameText.toText(ThreadNameFormatter.format(ctx, name, params.isCompact))
            singleBuilder
          } else {
            val nameGroup = threadName.nameGroup.items
            val groupSize = nameGroup.size
            lazyContextInjector.get()
            val isCompact = params.isCompact
            val formatter2 = lazyContextInjector.get() as ThreadNameFormatter
            // An empty group falls back to a fixed string resource; the formatted result becomes
            // the description in both group paths.
            val joinedRaw2 = if (!nameGroup.isEmpty()) {
              formatter2.resolverHolder.resolver.join(nameGroup)
            } else {
              formatter2.fallbackHolder.resources.getString(2132038406)
            }
            val formattedGroupText = ThreadNameFormatter.format(ctx, ThreadNameText(joinedRaw2), isCompact)
            val j2 = RangeChecker.toMeasureSpec(constraints)
            // Measured fitting runs only with at least two names and a width mode other than 0
            // (UNSPECIFIED); for example, three names under an EXACTLY 300px spec enter the loop,
            // while one name or an unspecified spec joins the whole group.
            val useMultiLineGroup = groupSize < 2 || View.MeasureSpec.getMode(j2) == 0
            if (!useMultiLineGroup) {
              // Each exit closes this section: the catch ends it before rethrowing, and the normal
              // path ends it before returning.
              TraceSection.beginSection("ThreadNameComponent#GroupName", 560809385)
              val groupComponent = try {
                val availableWidth = View.MeasureSpec.getSize(j2)
                // Candidates are measured with unspecified width and height, so measureSize.width
                // holds their natural width for comparison with availableWidth.
                val tryMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                val measureSize = Size2(0)
                val formatter = lazyContextInjector.get() as ThreadNameFormatter
                val firstText = ThreadNameText(nameGroup[0] as String)
                val last = (lazyContextInjector.get() as ThreadNameFormatter).nameAt(groupSize - 1)
                val firstLine = checkNotNull(firstText.value)
                val middle = checkNotNull(last.value)
                val merged = ThreadNameText(firstLine + middle).value as CharSequence
                tlb.text = ThreadNameSpannable.toCharSequence(formatter.applySpan(ThreadNameSpannable(merged), textSize))
                // If even the first candidate is too wide, this layout is the one returned: the
                // first name followed by nameAt(groupSize - 1).
                var layout: Component = builder.build()
                // Take one more leading name at a time while the measured text still fits the width.
                var i = 1
                while (true) {
                  val listFormatter = lazyContextInjector.get() as ThreadNameFormatter
                  val subList = nameGroup.subList(0, i)
                  val nameList = ThreadNameList(subList)
                  val resolver = listFormatter.resolverHolder.resolver
                  val joined = resolver.join(checkNotNull(nameList.items))
                  val sb = StringBuilder(ThreadNameText.toText(ThreadNameText(joined)))
                  // A trailing nameAt(groupSize - i) is appended only while names remain; with 4
                  // names, i = 1 appends nameAt(3), i = 3 appends nameAt(1), and i = 4 appends
                  // nothing.
                  if (i < groupSize) {
                    val formatter3 = lazyContextInjector.get() as ThreadNameFormatter
                    sb.append(ThreadNameText.toText(formatter3.nameAt(groupSize - i)))
                  }
                  val lb = TextLayoutBuilder.create(componentContext)
                  val t = lb.builder
                  t.session = session
                  t.singleLine = false
                  t.maxLines = maxLines
                  t.ellipsize = ellipsize
                  t.textSize = sp
                  lb.setStyleRes(styleRes)
                  t.typeface = typeface
                  val formatter4 = lazyContextInjector.get() as ThreadNameFormatter
                  val nameText2 = ThreadNameText(sb.toString())
                  val formatted = ThreadNameParams.resolveText(
                    params.suffix,
                    params.prefix,
                    crashReporterLocator.get() as ErrorReporter9,
                    formatter4,
                    nameText2,
                    textSize,
                  )
                  t.text = ThreadNameSpannable.toCharSequence(formatted)
                  t.fontStyle = fontStyle
                  val candidate: Component = lb.build()
                  candidate.measure(componentContext, tryMeasureSpec, tryMeasureSpec, measureSize, false)
                  // The first too-wide candidate ends the loop and keeps the previous fitting
                  // layout; accepting i == groupSize also ends it, with the full join.
                  if (measureSize.width <= availableWidth) {
                    layout = candidate
                    if (i != groupSize) {
                      i++
                      continue
                    }
                  }
                  break
                }
                val groupBuilder = ComponentBuilderFactory.create(componentContext)
                groupBuilder.setComponent(layout)
                groupBuilder.setTestKey("thread_name")
                groupBuilder.setDescription(ThreadNameText.toText(formattedGroupText))
                groupBuilder.build()
              } catch (e: Throwable) {
                TraceSection.endSection(1818455549)
                throw e
              }
              TraceSection.endSection(-496509839)
              // Returns early, so the shared setDescription below is skipped; the group builder
              // has already set the formatted group text as its description.
              return groupComponent
            }
            // Wide path: the whole group is joined and styled with prefix and suffix on the shared
            // builder, with no measuring.
            val resolverWrap = lazyContextInjector.get() as ThreadNameFormatter
            val formatter5 = lazyContextInjector.get() as ThreadNameFormatter
            val joinedRaw5 = if (!nameGroup.isEmpty()) {
              formatter5.resolverHolder.resolver.join(nameGroup)
            } else {
              formatter5.fallbackHolder.resources.getString(2132038406)
            }
            val joinedText5 = ThreadNameText(joinedRaw5)
            val nameWithStyles2 = ThreadNameParams.resolveText(
              params.suffix,
              params.prefix,
              crashReporterLocator.get() as ErrorReporter9,
              resolverWrap,
              joinedText5,
              textSize,
            )
            tlb.text = ThreadNameSpannable.toCharSequence(nameWithStyles2)
            val groupBuilder = ComponentBuilderFactory.create(componentContext)
            groupBuilder.setComponent(builder.build())
            groupBuilder.setTestKey("thread_name")
            description = ThreadNameText.toText(formattedGroupText)
            groupBuilder
          }
          componentBuilder.setDescription(description)
          componentBuilder
        }
        return nameComponentBuilder.build()
      }
    }
    // Only kinds 0, 1 and 2 reach this point; the function each one chose is wrapped in a
    // CleanupResult.
    return CleanupResult(function)
  }
}
