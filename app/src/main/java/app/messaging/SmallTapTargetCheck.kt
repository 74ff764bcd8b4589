/*
 * Checks that view nodes marked clickable or long-clickable offer a tap area of at least 44dp by
 * 44dp. evaluate takes the area from a touch-delegate rectangle on the nearest relevant ancestor
 * that points back at the node; if there is none, it uses the node's own size. It stores the
 * chosen area as TAP_TARGET_BOUNDS and returns a pass, fail or not-applicable result, each holding
 * the node and this check. Nodes that are not relevant or not clickable are not applicable, as is
 * an area with zero width or height.
 */
package app.messaging

import android.graphics.Rect
import java.util.Collections

public class SmallTapTargetCheck : AccessibilityCheck() {
	public override fun getRuleName(): String {
		return "SMALL_TAP_TARGET"
	}

	public override fun getTargetTypes(): List<ElementType2> {
		return java.util.Collections.singletonList(app.messaging.ElementType2.VIEW)
	}

	/**
	 * Besides the fields evaluate reads, the set also carries
	 * AccessibilityRules.DEFAULT_REQUIRED_FIELDS.
	 */
	public override fun getRequiredFields(): MutableSet<AccessibilityProperty> {
		val fields = SetFactory.newSet(*arrayOf(AccessibilityProperty.BOUNDS, AccessibilityProperty.NODE_ID, AccessibilityProperty.VIEW_ID, AccessibilityProperty.TOUCH_DELEGATE_BOUNDS, AccessibilityProperty.CLICKABLE, AccessibilityProperty.LONG_CLICKABLE, AccessibilityProperty.SCREEN_DENSITY))
		fields.addAll(AccessibilityRules.DEFAULT_REQUIRED_FIELDS)
		return fields
	}

	public override fun evaluate(node: AccessibilityNode): BaseRectList {
		if (AccessibilityRules.isRelevant(node)) {
			val isClickable = node.getProperties().get(AccessibilityProperty.CLICKABLE) as Boolean
			val isLongClickable = node.getProperties().get(AccessibilityProperty.LONG_CLICKABLE) as Boolean
			if (isClickable || isLongClickable) {
				val hasClickable = AccessibilityRules.hasProperty(AccessibilityProperty.CLICKABLE, Preconditions2.requireNodeProperties(node))
				val hasLongClickable = AccessibilityRules.hasProperty(AccessibilityProperty.LONG_CLICKABLE, Preconditions2.requireNodeProperties(node))
				if (hasClickable || hasLongClickable) {
					val properties = Preconditions2.requireNodeProperties(node)
					val nodeViewId = AccessibilityRules.getIntValue(AccessibilityProperty.VIEW_ID, properties)
					// NODE_ID may be absent; then delegates whose owner ordinal is 82 are skipped.
					val ownerTouchDelegate = node.getProperties().get(AccessibilityProperty.NODE_ID) as Number?
					val nodeBounds: Rect = node.getBounds()
					var parentIter: AccessibilityNode? = node.getParent()
					var touchTargetBounds: Rect
					// Walk up relevant ancestors looking for a delegated tap area that points at this node.
					outer@ while (true) {
						// The walk stops at the root or at the first irrelevant ancestor. The
						// fallback is the node's own size placed at the origin, so bounds
						// (10,20)-(130,68) give 0,0-120,48.
						if (parentIter == null || !AccessibilityRules.isRelevant(parentIter)) {
							touchTargetBounds = Rect(0, 0, nodeBounds.width(), nodeBounds.height())
							break
						}
						val touchDelegateBounds = parentIter.getProperties().get(AccessibilityProperty.TOUCH_DELEGATE_BOUNDS) as List<*>?
						if (touchDelegateBounds != null && !touchDelegateBounds.isEmpty()) {
							for (index in 0 until touchDelegateBounds.size) {
								val touchDelegate = touchDelegateBounds[index] as RectLong
								val touchDelegateId = touchDelegate.value!!.toLong()
								val keyProperty = touchDelegate.owner
								if (keyProperty != null) {
									val ordinal = keyProperty.ordinal
									val comparison: Int
									// An owner with ordinal 84 matches when the node's VIEW_ID
									// equals the delegate id. Ordinal 82 matches when the delegate
									// id equals the node's NODE_ID. A null owner or any other
									// ordinal is ignored.
									if (ordinal != 84) {
										if (ordinal != 82 || ownerTouchDelegate == null) {
											continue
										}
										comparison = touchDelegateId.compareTo(ownerTouchDelegate.toLong())
									} else {
										comparison = nodeViewId.toLong().compareTo(touchDelegateId)
									}
									if (comparison == 0) {
										val parentBounds: Rect = parentIter.getBounds()
										// The delegate rect is in parent coordinates, and shifting
										// it by the node's offset inside the parent makes it
										// relative to the node's top-left. For example, parent
										// left 100, node left 130 and delegate left 20 give left
										// -10.
										val offsetX = nodeBounds.left - parentBounds.left
										val offsetY = nodeBounds.top - parentBounds.top
										var touchDelegateRect = touchDelegate.rect
										if (touchDelegateRect == null) {
											// A missing rect becomes an empty one, so the
											// arithmetic below still runs.
											touchDelegateRect = RectFactory.newEmptyRect()
										}
										val left = touchDelegateRect.left - offsetX
										val top = touchDelegateRect.top - offsetY
										touchTargetBounds = Rect(left, top, touchDelegateRect.width() + left, touchDelegateRect.height() + top)
										// The first matching delegate on the nearest qualifying
										// ancestor wins, and farther ancestors are not examined.
										break@outer
									}
								}
							}
						}
						parentIter = parentIter.getParent()
					}
					// A zero-width or zero-height area skips both pass and fail and falls through
					// to not applicable.
					if (touchTargetBounds.width() != 0 && touchTargetBounds.height() != 0) {
						node.getProperties().put(AccessibilityProperty.TAP_TARGET_BOUNDS, touchTargetBounds)
						val density = node.getProperties().get(AccessibilityProperty.SCREEN_DENSITY) as Float
						// Dividing pixels by density gives dp. At density 3.0, 120x48 px is 40x16
						// dp and fails, because each side must reach 44.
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
						result.items = Collections.singletonList(Strings2.concatThreeStrings("Make sure that tap targets are at least ", CollectionFactory.appendAndBuild("dp", CollectionFactory.newStringBuilder().append(44.0f).append("dp x ").append(44.0f)), "."))
						return result
					}
				}
			}
		}
		val result: BaseRectList = TapTargetNotApplicableResult()
		result.holder = node
		result.owner = this
		return result
	}
}
