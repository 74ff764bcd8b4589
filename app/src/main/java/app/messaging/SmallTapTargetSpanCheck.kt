/*
 * Applies the same 44dp by 44dp minimum to clickable spans, measuring them from
 * CLICKABLE_SPAN_BOUNDS instead of view bounds and touch delegates. A relevant node with span
 * bounds gets TAP_TARGET_BOUNDS and a pass or fail result; any other node is not applicable.
 */
package app.messaging

import android.graphics.Rect
import java.util.Collections

public class SmallTapTargetSpanCheck : AccessibilityCheck() {
	public override fun getRuleName(): String {
		return "SMALL_TAP_TARGET_SPAN"
	}

	public override fun getTargetTypes(): List<ElementType2> {
		return java.util.Collections.singletonList(app.messaging.ElementType2.CLICKABLE_SPAN)
	}

	public override fun getRequiredFields(): MutableSet<AccessibilityProperty> {
		val fields = SetFactory.newSet(*arrayOf(AccessibilityProperty.SCREEN_DENSITY, AccessibilityProperty.CLICKABLE_SPAN_BOUNDS))
		fields.addAll(AccessibilityRules.DEFAULT_REQUIRED_FIELDS)
		return fields
	}

	public override fun evaluate(node: AccessibilityNode): BaseRectList {
		if (AccessibilityRules.isRelevant(node)) {
			val touchTargetBounds = node.getProperties().get(AccessibilityProperty.CLICKABLE_SPAN_BOUNDS) as Rect?
			if (touchTargetBounds != null) {
				// Only the span's size is recorded, moved to the origin. Unlike the view check, a
				// zero-size span is not treated as not applicable; it fails.
				node.getProperties().put(AccessibilityProperty.TAP_TARGET_BOUNDS, Rect(0, 0, touchTargetBounds.width(), touchTargetBounds.height()))
				val density = node.getProperties().get(AccessibilityProperty.SCREEN_DENSITY) as Float
				// For example, a 132x90 px span at density 3.0 is 44x30 dp and fails on height.
				val w = touchTargetBounds.width() / density
				val h = touchTargetBounds.height() / density
				if (!(w < 44.0f) && !(h < 44.0f)) {
					val result: BaseRectList = TapTargetPassResult()
					result.holder = node
					result.owner = this
					return result
				}
				val result: BaseRectList = TapTargetFailResult()
				result.holder = node
				result.owner = this
				result.items = Collections.singletonList(Strings2.concatThreeStrings("Increase the tap target to at least ", CollectionFactory.appendAndBuild("dp", CollectionFactory.newStringBuilder().append(44.0f).append("dp x ").append(44.0f)), "."))
				return result
			}
		}
		val result: BaseRectList = TapTargetNotApplicableResult()
		result.holder = node
		result.owner = this
		return result
	}
}
