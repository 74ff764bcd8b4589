/*
 * Converts one Any? value into another, choosing the conversion by the integer type fixed when the
 * converter is built. The invoke method switches on that type across cases 0 through 144 and
 * returns null for any other type. Many branches box or unbox values: they split packed longs into
 * a PointF2 and build them back, or wrap ints, floats and strings in holder types. Others decode
 * list-encoded style entries by resolving nested keys through the ThemeTokens and StyleAdapters
 * tables, read composition locals, or work out cursor deltas from text-field state. The remaining
 * branches ignore input and return Unit, null or CollectionFactory.emptyValue(). Each call casts
 * input to whatever its branch expects, so the wrong kind of value throws.
 */
package app.messaging

import android.content.Context
import android.util.Log
import android.view.View
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitKt
import java.util.Locale

/**
 * Works both as a Kotlin (Any?) -> Any? function and as a FunctionDelegate, so one instance can be
 * passed wherever either is expected. The type field never changes after construction and picks
 * the branch on every call.
 */
class TypedConverter(val type: Int): ((Any?) -> Any?), FunctionDelegate {
    companion object {
        /**
         * Gives JVM callers a static way to build a converter for a given type. Case 139 uses it
         * to get a converter of its own type.
         */
        @JvmStatic
        fun create(type: Int): TypedConverter = TypedConverter(type)
    }
    /**
     * Every listed branch leaves through its own return or a throw. A cast such as input as X
     * throws when the caller passes a value of another type.
     */
    override fun invoke(value: Any?): Any? {
        val input: Any? = value
        return when (type) {
            // Like many later types, 0 ignores its input and returns Unit.
            0 -> return Unit
            // Type 1 records the current transition for a SeekableTransitionState and then updates
            // its seek animation only if the recorded time moved.
            1 -> {val state: SeekableTransitionState = input as SeekableTransitionState
        // The time is sampled before and after recordTransition, so the bookkeeping below runs
        // only when that call changed state.A02.
        val previousTime: Long = state.A02
        (TransitionDefaults.stateHolder.value as MutableStateHolder).recordTransition(state, state.A0B, TransitionDefaults.onUpdate)
        val currentTime: Long = state.A02
        if (previousTime != currentTime) {
            val animation: SeekAnimation? = state.A05
            if (animation != null) {
                // An animation whose startOffset lies past the new time is handed to A04 instead
                // of being updated in place.
                if (animation.startOffset > currentTime) {
                    SeekableTransitionState.A04(state)
                } else {
                    animation.duration = currentTime
                    if (animation.spec == null) {
                        // Without a spec, the remaining time is the unplayed fraction of the new
                        // duration. For example, progress 0.25 with currentTime 400 gives
                        // round(0.75 * 400) = 300.
                        animation.remaining = DimensionUtils.roundToLong((1.0 - animation.progress.value) * currentTime.toDouble())
                    }
                }
            } else if (currentTime != 0L) {
                SeekableTransitionState.A06(state)
            }
        }
        return Unit}
            // Runs the supplied zero-argument function for its side effect and discards whatever
            // it returns.
            2 -> {val function = input as () -> Any?
        function()
        return Unit}
            // Types 3 and 4 both box a float into a FloatHolder. Type 3 goes through
            // CoroutineUtils.asFloat, while type 4 takes any Number, so an Int 3 becomes 3.0f.
            3 -> {val f = CoroutineUtils.asFloat(input)
        return FloatHolder.of(f)}
            4 -> {val number = CollectionFactory.castNumber(input)
        return FloatHolder.of(number.toFloat())}
            // Float-to-Int conversion truncates toward zero, so 2.9f becomes 2 and -2.9f becomes
            // -2.
            5 -> {val holder = input as FloatHolder
        return holder.value.toInt()}
            // Types 6 and 7 convert in opposite directions between FloatComparator and
            // FloatHolder, carrying only the threshold value.
            6 -> {val graphModifier = input as FloatComparator
        return FloatHolder.of(graphModifier.threshold)}
            7 -> {val holder2 = input as FloatHolder
        return FloatComparator.of(holder2.value)}
            // Types 8 to 13 form three pairs, for IntOffsetValue, OffsetValue and LongPacked in
            // turn. The even type splits the packed long into x from the high bits and y from the
            // low bits. The odd type builds the same wrapper from a PointF2 with
            // UiHelpers2.packFloatPair(x, y).
            8 -> {val intOffsetValue = input as IntOffsetValue
        val packed = intOffsetValue.packed
        val floatFromHighBits = BrowserHelpers.floatFromHighBits(packed)
        val floatFromLowBits = BrowserHelpers.floatFromLowBits(packed)
        return PointF2(floatFromHighBits, floatFromLowBits)}
            9 -> {val point = input as PointF2
        return IntOffsetValue(
            UiHelpers2.packFloatPair(
                point.x,
                point.y
            )
        )}
            10 -> {val offsetValue = input as OffsetValue
        val packed2 = offsetValue.packed
        val floatFromHighBits2 = BrowserHelpers.floatFromHighBits(packed2)
        val floatFromLowBits2 = BrowserHelpers.floatFromLowBits(packed2)
        return PointF2(floatFromHighBits2, floatFromLowBits2)}
            11 -> {val point2 = input as PointF2
        return OffsetValue(
            UiHelpers2.packFloatPair(
                point2.x,
                point2.y
            )
        )}
            12 -> {val longPacked = input as LongPacked
        val packed3 = longPacked.value
        val floatFromHighBits3 = BrowserHelpers.floatFromHighBits(packed3)
        val floatFromLowBits3 = BrowserHelpers.floatFromLowBits(packed3)
        return PointF2(floatFromHighBits3, floatFromLowBits3)}
            13 -> {val point3 = input as PointF2
        return LongPacked.pack(
            UiHelpers2.packFloatPair(
                point3.x,
                point3.y
            )
        )}
            // Types 14 and 16 read two integers out of the packed long, using highInt for x and
            // ContextUtil.toValue for y, and widen them to floats. Because the parts are ints, the
            // point never has a fractional part.
            14 -> {val longResult = input as LongResult
        val packed4 = longResult.packed
        val highInt = highInt(packed4)
        val value = ContextUtil.toValue(packed4)
        return PointF2(highInt.toFloat(), value.toFloat())}
            // Each coordinate is rounded with Math.round before packing, and negative values are
            // not clamped. For example, (1.5, -1.5) becomes (2, -1).
            15 -> {val point4 = input as PointF2
        return LongResult(
            UiHelpers2.withLowIntBits(
                Math.round(point4.x),
                Math.round(point4.y)
            )
        )}
            16 -> {val longBox = input as LongBox
        val packed5 = longBox.packed
        val highInt2 = highInt(packed5)
        val value2 = ContextUtil.toValue(packed5)
        return PointF2(highInt2.toFloat(), value2.toFloat())}
            // Unlike type 15, negative rounded coordinates are clamped to 0. For example, (-2.4,
            // 3.6) rounds to (-2, 4) and is packed as (0, 4).
            17 -> {val point5 = input as PointF2
        val round = Math.round(point5.x)
        val coerceAtLeast = if (round < 0) 0 else round
        val round2 = Math.round(point5.y)
        return LongBox.of(
            UiHelpers2.packIntPair(
                coerceAtLeast,
                if (round2 >= 0) round2 else 0
            )
        )}
            // Types 18 and 19 copy the four edges field by field between a BringIntoViewRequest
            // and a RectF2, always in left, top, right, bottom order.
            18 -> {val request = input as BringIntoViewRequest
        val f3 = request.left
        val f4 = request.top
        val f5 = request.right
        val f6 = request.bottom
        return RectF2().apply {
            left = f3
            top = f4
            right = f5
            bottom = f6
        }}
            19 -> {val rectF2 = input as RectF2
        return BringIntoViewRequest(
            rectF2.left,
            rectF2.top,
            rectF2.right,
            rectF2.bottom
        )}
            20 -> {
                // Returns the raw float, whereas type 5 truncates the same holder to an Int.
                val holder3 = input as FloatHolder
                return holder3.value
            }
            // Calls release on the VectorHolder and returns Unit.
            21 -> {(input as VectorHolder).release()
                return Unit}
            22 -> {return Unit}
            // Type 23 builds a ResolvedTextStyle from three composition locals read through the
            // composer.
            23 -> {
                // This cast only checks that the input is a ComposeHost. The same object is then
                // treated as the ComposerState that supplies the locals.
                input as ComposeHost
                val composer = input as ComposerState
                val context: Context = CompositionLocals.currentValue(
                    AndroidCompositionLocals_androidKt.getLocalContext(),
                    composer
                ) as Context
                val settings = CompositionLocals.currentValue(
                    BrowserLocals.localSettings,
                    composer
                ) as BrowserSettings
                // Missing text settings make the branch return null instead of a style. The
                // context and browser settings are cast to non-null types, so an absent value
                // there throws instead.
                val textSettings = CompositionLocals.currentValue(
                    DimensionHolder.dimension,
                    composer
                ) as TextSettings? ?: return null
                return ResolvedTextStyle(
                    context,
                    settings,
                    textSettings.packedSize,
                    textSettings.padding
                )}
            // Applies the default field style to the presenter under PropertyKeys.styleKey; the
            // input only serves as the target.
            24 -> {val presenter = input as AvatarPresenter
        val style = FieldStyleDefaults.defaultStyle
        val propertyKey = PropertyKeys.styleKey
        presenter.applyProperty(propertyKey, style)
        return Unit}
            25 -> {
                // Accepts any Number through CollectionFactory.castNumber and wraps it in
                // IntValue2.
                val number2 = CollectionFactory.castNumber(input)
                return IntValue2(number2)
            }
            // Types 26, 28, 29, 31, 34, 38, 122 and 123 ignore input and return
            // CollectionFactory.emptyValue().
            26 -> {return CollectionFactory.emptyValue()}
            27 -> {val float = CoroutineUtils.asFloat(input)
        ScaleDefaults.defaultSpec
        // Halves the value, so 10f becomes 5f.
        return float / 2.0f}
            28 -> {return CollectionFactory.emptyValue()}
            29 -> {return CollectionFactory.emptyValue()}
            // Returns NaN whatever the input is.
            30 -> {return Float.NaN}
            31 -> {return CollectionFactory.emptyValue()}
            32 -> {input as ComposeHost
        // Asks the package manager of the composition's LocalContext whether the device reports
        // the Android leanback software feature.
        val hasSystemFeature: Boolean =
            (CompositionLocals.currentValue(
                AndroidCompositionLocals_androidKt.getLocalContext(),
                input as ComposerState
            ) as Context).packageManager
                .hasSystemFeature("android.software.leanback")
        // Devices without the feature get ResultNone.unavailable, and devices with it get
        // LeanbackHolder.dispatcher.
        return if (!hasSystemFeature) ResultNone.unavailable else LeanbackHolder.dispatcher}
            33 -> {return Unit}
            34 -> {return CollectionFactory.emptyValue()}
            35 -> {return Unit}
            // A null box yields false. Otherwise the result is CollectionFactory.isBitSet on
            // box.value with 2, boxed by DrawableFactory.
            36 -> {val box = input as BooleanBox?
        return DrawableFactory.boxBoolean(
            if (box == null) false else CollectionFactory.isBitSet(
                box.value,
                2
            )
        )}
            37 -> {return Unit}
            38 -> {return CollectionFactory.emptyValue()}
            39 -> {return Unit}
            40 -> {return Unit}
            41 -> {return Unit}
            42 -> {return Unit}
            // Types 43 to 46 always throw the exception that CollectionFactory.unsupported builds
            // for setName instead of returning.
            43 -> {throw CollectionFactory.unsupported("setName")}
            44 -> {throw CollectionFactory.unsupported("setName")}
            45 -> {throw CollectionFactory.unsupported("setName")}
            46 -> {throw CollectionFactory.unsupported("setName")}
            47 -> {return Unit}
            // Types 48 to 51 each return one field of a Locals value: start, end, anchor and
            // pointer, in that order.
            48 -> {val locals = input as Locals
        return locals.start}
            49 -> {val locals2 = input as Locals
        return locals2.end}
            50 -> {val locals3 = input as Locals
        return locals3.anchor}
            51 -> {val locals4 = input as Locals
        return locals4.pointer}
            52 -> {val marker = SelectionGestures.defaultMarker
        return Unit}
            53 -> {val marker2 = SelectionGestures.defaultMarker
        return Unit}
            // Identity conversion, like types 140 and 143: the input comes back unchanged.
            54 -> {return input}
            55 -> {return Unit}
            56 -> {return Unit}
            57 -> {return Unit}
            58 -> {return Unit}
            59 -> {return Unit}
            // Type 60 works out how far a backward step from the cursor reaches, first by word
            // boundary and then by one code point, and returns it as the first slot of a
            // CursorDelta.
            60 -> {val state: TextFieldState2 = input as TextFieldState2
        val text: String = state.layout.text
        val value3 = ContextUtil.toValue(state.cursor)
        // A cursor at offset 0 or less has nothing to its left, so no delta is produced.
        if (value3 <= 0) {
            return null
        }
        val iterator: WordIterator? = TextUtils2.wordIterator()
        if (iterator != null) {
            // The iterator is asked for the boundary preceding offset cursor minus one. For
            // example, with the cursor at 5 and a boundary at 3, the result is CursorDelta(2, 0).
            val previousBoundary: Int = iterator.precedingBoundary(text, value3 - 1)
            if (previousBoundary >= 0) {
                return CursorDelta(ContextUtil.toValue(state.cursor) - previousBoundary, 0)
            }
        }
        // Without an iterator or a usable boundary, the step is one code point back, so a
        // surrogate pair counts as one step. A cursor at 5 just after a two-unit character
        // starting at 3 gives offset 3 and a delta of (2, 0).
        val offsetByCodePoints = Character.offsetByCodePoints(
            text,
            value3,
            -1
        )
        if (offsetByCodePoints == -1) {
            return null
        }
        return CursorDelta(ContextUtil.toValue(state.cursor) - offsetByCodePoints, 0)}
            61 -> {
                val state2: TextFieldState2 = input as TextFieldState2
                val text2: String = state2.layout.text
                val nextBoundary: Int =
                    TextUtils2.findNextBoundary(
                        text2,
                        ContextUtil.toValue(state2.cursor)
                    )
                // -1 from findNextBoundary means there is no later boundary, and the branch
                // returns null. Otherwise the distance goes in the second slot: cursor 4 with
                // boundary 7 gives CursorDelta(0, 3).
                if (nextBoundary == -1) {
                    return null
                }
                return CursorDelta(0, nextBoundary - ContextUtil.toValue(state2.cursor))
            }
            // Types 62 to 65 use the state's own word and line lookups, and a null lookup yields
            // null. Backward moves put the distance in the first CursorDelta slot and forward
            // moves in the second.
            62 -> {
                val state3 = input as TextFieldState2
                return state3.previousWordStart()?.let { start -> CursorDelta(ContextUtil.toValue(state3.cursor) - start.toInt(), 0) }
            }
            63 -> {
                val state4 = input as TextFieldState2
                return state4.nextWordEnd()?.let { end -> CursorDelta(0, end.toInt() - ContextUtil.toValue(state4.cursor)) }
            }
            64 -> {
                val state5 = input as TextFieldState2
                return state5.previousLineStart()?.let { start ->
                    CursorDelta(ContextUtil.toValue(state5.cursor) - start.toInt(), 0)
                }
            }
            65 -> {
                val state6 = input as TextFieldState2
                return state6.nextLineEnd()?.let { end -> CursorDelta(0, end.toInt() - ContextUtil.toValue(state6.cursor)) }
            }
            66 -> {
                // Expects the size float at index 0 and an orientation flag at index 1. Only a
                // value that CollectionFactory.isTrueValue accepts gives Vertical; anything else
                // gives Horizontal.
                val list: List<*> = input as List<*>
                val saver = SizedLayout.defaultAdapter
                val orientation = if (CollectionFactory.isTrueValue(secondElement(list))) {
                    LayoutOrientation.Vertical
                } else {
                    LayoutOrientation.Horizontal
                }
                return SizedLayout(orientation, CoroutineUtils.asFloat(CoroutineUtils.firstElement(list)))}
            67 -> {return Unit}
            68 -> {return Unit}
            // Wraps the given Android View with ViewBridge.create.
            69 -> {return ViewBridge.create(input as View)}
            70 -> {
                (input as ComposeOwner).dispose()
                return Unit
            }
            71 -> {return Unit}
            72 -> {return Unit}
            // Types 73 and 74 mirror each other. At the start, 73 moves to the previous selection
            // and 74 to the next; anywhere else they swap.
            73 -> {
                input as SelectionController
                if (SelectionController.isAtStart(input)) {
                    SelectionController.selectPrevious(input)
                } else {
                    input.selectNext()
                }
                return Unit
            }
            74 -> {
                val selectionController = input as SelectionController
                if (SelectionController.isAtStart(selectionController)) {
                    selectionController.selectNext()
                } else {
                    SelectionController.selectPrevious(selectionController)
                }
                return Unit
            }
            // Returns whatever CollectionFactory.isPresent reports for the input.
            75 -> {return CollectionFactory.isPresent(input)}
            // Unpacks like type 12, but first masks the value with 0x7fffffff7fffffff, which
            // clears the top bit of each 32-bit half. Values that differ only in those two bits
            // therefore match the same constant.
            76 -> {val longPacked2 = input as LongPacked
        SpringDefaults.defaultConfig
        val packed6 = longPacked2.value
        // the unspecified packed value maps to the shared placeholder
        if ((packed6 and 0x7fffffff7fffffffL) == 9205357640488583168L) {
            return SpringDefaults.unspecified
        }
        val floatFromHighBits4 = BrowserHelpers.floatFromHighBits(packed6)
        val floatFromLowBits4 = BrowserHelpers.floatFromLowBits(packed6)
        return PointF2(floatFromHighBits4, floatFromLowBits4)}
            // Packs a PointF2 into a LongPacked exactly as type 13 does.
            77 -> {val point6 = input as PointF2
        SpringDefaults.defaultConfig
        return LongPacked.pack(
            UiHelpers2.packFloatPair(
                point6.x,
                point6.y
            )
        )}
            78 -> {val longValue = CollectionFactory.toLongValue(input)
        // Converts the input to a long with CollectionFactory.toLongValue and starts an
        // InputTracker from it.
        return InputTracker(longValue)}
            79 -> {return Unit}
            // Decodes a four-entry list into GridConstraints. Each entry is a key resolved through
            // ThemeTokens.radiusXl to a SpanStyleValue; a null or false entry leaves that slot
            // null, and a list shorter than four throws IndexOutOfBoundsException.
            80 -> {val list2 = input as List<*>
        val first = list2[0]
        val firstStyle = if (first != false && first != null) ThemeTokens.radiusXl.lookup(first) as SpanStyleValue else null
        val second = secondElement(list2)
        val secondStyle = if (second != false && second != null) ThemeTokens.radiusXl.lookup(second) as SpanStyleValue else null
        val third = list2[2]
        val thirdStyle = if (third != false && third != null) ThemeTokens.radiusXl.lookup(third) as SpanStyleValue else null
        val fourth = list2[3]
        val fourthStyle = if (fourth != false && fourth != null) ThemeTokens.radiusXl.lookup(fourth) as SpanStyleValue else null
        return GridConstraints(
            firstStyle,
            secondStyle,
            thirdStyle,
            fourthStyle
        )}
            // The layout is [text, items key]. The text at index 0 is required and throws when
            // null, while a false or null second entry leaves items null.
            81 -> {val list3 = input as List<*>
        val secondElement = secondElement(list3)
        val saver = ThemeTokens.spacingS
        val items = if (ComposeHelpers.isFalse(secondElement) || secondElement == null) null else saver.lookup(
            secondElement
        ) as List<String>
        val list4 = (list3[0] as String?)!!
        return SelectionAnchor(items, list4)}
            // Types 82, 85, 89, 91, 92, 94, 95, 104, 106, 112, 113 and 115 each wrap
            // ColorUtils2.castToInt(input, input); they differ only in the holder type.
            82 -> {val number3 = ColorUtils2.castToInt(input, input)
        return IntStorage(number3)}
            // Reads the first two list elements as floats to form a FloatSpan, in start, end
            // order.
            83 -> {val list5 = input as List<*>
        val float2 = CoroutineUtils.asFloat(CoroutineUtils.firstElement(list5))
        val float3 = CoroutineUtils.asFloat(secondElement(list5))
        return FloatSpan(float2, float3)}
            // Both entries are required. Each is looked up in ThemeTokens.textLarge as a TextUnit,
            // and a null entry throws through !!; only the A00 field of each unit is kept.
            84 -> {val list6: List<Any?> =
                    checkedList(input, input)
        val first = list6[0]
        val firstUnit = (if (first != null) ThemeTokens.textLarge.lookup(first) as TextUnit else null)!!
        val second = secondElement(list6)
        val secondUnit = (if (second != null) ThemeTokens.textLarge.lookup(second) as TextUnit else null)!!
        return TextUnitPair(
            firstUnit.A00,
            secondUnit.A00
        )}
            85 -> {val number4 = ColorUtils2.castToInt(input, input)
        return IntHolder(number4)}
            86 -> {val float4 = CoroutineUtils.asFloat(input)
        return FloatStorage(float4)}
            87 -> {val checkedList: List<Any?> =
                    checkedList(input, input)
        val number5 = CoroutineUtils.firstElement(checkedList) as Number
        val secondElement2 = secondElement(checkedList) as Number
        // Truncates the first two numbers to Int before packing them with LongPacker.pack, so
        // [3.7, 2] packs (3, 2).
        return newLongBox(
            LongPacker.pack(
                number5.toInt(),
                secondElement2.toInt()
            )
        )}
            // The layout is [color key, offset key, number]. The first two are required lookups,
            // and the third is read as a float, so a missing index 2 throws.
            88 -> {val list7: List<Any?> =
                    checkedList(input, input)
        val first = list7[0]
        val color = (if (first != null) ThemeTokens.surfaceDefault.lookup(first) as PackedColor else null)!!
        val second = secondElement(list7)
        val offset = (if (second != null) ThemeTokens.textBold.lookup(second) as LongPacked else null)!!
        return ShadowValue(
            color.value,
            offset.value,
            (list7[2] as Number).toFloat()
        )}
            89 -> {val number6 = ColorUtils2.castToInt(input, input)
        return IntPair(number6)}
            90 -> {val list8 = input as List<*>
        // The text at index 0 is required, while a false or null second entry leaves the
        // GridConstraints slot null. Type 101 decodes the same layout into StyleHolderB.
        val list9 = (list8[0] as String?)!!
        val secondElement3 = secondElement(list8)
        return StyleHolderA(
            null,
            if (ComposeHelpers.isFalse(secondElement3) || secondElement3 == null) null else ThemeTokens.elevationLow.lookup(
                secondElement3
            ) as GridConstraints, list9
        )}
            91 -> {val number7 = ColorUtils2.castToInt(input, input)
        return IntHolderA(number7)}
            92 -> {val number8 = ColorUtils2.castToInt(input, input)
        return IntHolderB(number8)}
            93 -> {val list10: List<Any?> =
                    checkedList(input, input)
        // The output collection is sized from the input list. Every element is resolved through
        // ThemeTokens.spacingM, and any null or false element throws through !!.
        val createListFor: MutableCollection<Any> =
            RuntimeHelpers.createListFor(list10)
        for (value4: Any? in list10) {
            val saver = ThemeTokens.spacingM
            createListFor.add(
                (if (ComposeHelpers.isFalse(value4) || value4 == null) null else saver.lookup(
                    value4
                ))!!
            )
        }
        return createListFor}
            94 -> {val number9 = ColorUtils2.castToInt(input, input)
        return IntSlot(number9)}
            95 -> {val number10 = ColorUtils2.castToInt(input, input)
        return IntSlotB(number10)}
            // A false input means the unit constant TextUnit.A01. Otherwise the list gives [size
            // number, unit key], combined by TextUnitKt.A02 into the packed size.
            96 -> {val packedSize: Long = if (input == false) {
            TextUnit.A01
        } else {
            val sizeList: List<Any?> = checkedList(input, input)
            val size = (sizeList[0] as Number?)!!.toFloat()
            val second = secondElement(sizeList)
            val unitType = (if (second != null) ThemeTokens.textHuge.lookup(second) as FontSize else null)!!
            TextUnitKt.A02(size, unitType.value)
        }
        return TextUnit(packedSize)}
            // Maps input 0 and input 1 to two distinct constants, and any other input, including
            // non-Int values, to 0L.
            97 -> {return FontSize(if (input == 0) 0x200000000L else if (input == 1) 0x100000000L else 0L)}
            // A false input packs the same constant that type 76 compares against. Otherwise the
            // list's first two numbers become x and y through packFloatPair.
            98 -> {return LongPacked.pack(
            if (ComposeHelpers.isFalse(input)) {
                9205357640488583168L
            } else {
                val pair = input as List<*>
                val x = (pair[0] as Number?)!!.toFloat()
                val y = (secondElement(pair) as Number?)!!.toFloat()
                val packFloatPair: Long = UiHelpers2.packFloatPair(x, y)
                packFloatPair
            }
        )}
            99 -> {val checkedList2: List<Any?> =
        checkedList(input, input)
    // Same element-by-element mapping as type 93, but through ThemeTokens.iconMedium, and the
    // result is wrapped in a ColorHolder2.
    val createListFor2: MutableList<Any> = RuntimeHelpers.createListFor(checkedList2)
    for (value5: Any? in checkedList2) {
        val saver = ThemeTokens.iconMedium
        createListFor2.add(
            (if (ComposeHelpers.isFalse(value5) || value5 == null) null else saver.lookup(
                value5
            ))!!
        )
    }
    return ColorHolder2(createListFor2)}
            100 -> {val s = input as String
        // Locale.forLanguageTag never throws on a bad tag; an ill-formed tag becomes the
        // undetermined locale, whose tag is und. The branch logs that case but still returns the
        // holder.
        val forLanguageTag: Locale = Locale.forLanguageTag(s)
        if (("und" == forLanguageTag.toLanguageTag())) {
            Log.e(
                "Locale",
                "The language tag $s is not well-formed. Locale is resolved to Undetermined. Note that " + "underscore '_' is not a valid subtag delimiter and must be replaced with '-'."
            )
        }
        return LocaleHolder(forLanguageTag)}
            // Same [text, optional GridConstraints key] layout as type 90, decoded into
            // StyleHolderB.
            101 -> {val list11 = input as List<*>
        val text = (list11[0] as String?)!!
        val second = secondElement(list11)
        return StyleHolderB(
            null,
            if (ComposeHelpers.isFalse(second) || second == null) null else ThemeTokens.elevationLow.lookup(second) as GridConstraints,
            text
        )}
            // The layout is [ratio key, index key, index key]. All three are required lookups, and
            // only their inner values reach the FloatIntPair.
            102 -> {val checkedList3: List<Any?> =
                    checkedList(input, input)
        val first = checkedList3[0]
        val ratio = (if (first != null) ThemeTokens.accentPrimary.lookup(first) as TopRatio else null)!!
        val second = secondElement(checkedList3)
        val index = (if (second != null) ThemeTokens.accentSecondary.lookup(second) as IndexHolder else null)!!
        val third = checkedList3[2]
        val index2 = (if (third != null) ThemeTokens.accentTertiary.lookup(third) as IndexHolder2 else null)!!
        return FloatIntPair(
            ratio.value,
            index.index,
            index2.index
        )}
            103 -> {val f5 = CoroutineUtils.asFloat(input)
        // Accepts values from 0 to 1 inclusive, or exactly -1. Anything else throws, so 1.5 and
        // -0.5 fail, and so does NaN, because both range comparisons are false for it.
        if ((!(0.0f <= f5) || !(f5 <= 1.0f)) && f5 != -1.0f) {
            throw CollectionFactory.illegalArgument("topRatio should be in [0..1] range or -1")
        }
        return TopRatio(f5)}
            104 -> {val number9 = ColorUtils2.castToInt(input, input)
        return IndexHolder(number9)}
            // The layout is [kind, payload key, start, end, tag]. The kind picks which table
            // resolves the payload key, and every entry is required.
            105 -> {val list12: List<Any?> =
                    checkedList(input, input)
        val kind = (list12[0] as TextAlignKind?)!!
        val start = (list12[2] as Number?)!!.toInt()
        val end = (list12[3] as Number?)!!.toInt()
        val tag = (list12[4] as String?)!!
        return when (kind) {
            TextAlignKind.Text -> {TextSpanHolder(
                (if (list12[1] != false && list12[1] != null) ThemeTokens.radiusLarge.lookup(
                    list12[1]
                ) else null)!!,
                tag,
                start,
                end
            )}
            TextAlignKind.Condition -> {TextSpanHolder(
                (if (list12[1] != false && list12[1] != null) ThemeTokens.radiusXl.lookup(
                    list12[1]
                ) else null)!!,
                tag,
                start,
                end
            )}
            TextAlignKind.Size -> {TextSpanHolder(
                (if (list12[1] != false && list12[1] != null) ThemeTokens.spacingL.lookup(
                    list12[1]
                ) else null)!!,
                tag,
                start,
                end
            )}
            TextAlignKind.Axis -> {TextSpanHolder(
                (if (list12[1] != false && list12[1] != null) ThemeTokens.spacingXl.lookup(
                    list12[1]
                ) else null)!!,
                tag,
                start,
                end
            )}
            TextAlignKind.Palette -> {TextSpanHolder(
                (if (list12[1] != false && list12[1] != null) ThemeTokens.radiusSmall.lookup(
                    list12[1]
                ) else null)!!,
                tag,
                start,
                end
            )}
            TextAlignKind.Align -> {TextSpanHolder(
                (if (list12[1] != false && list12[1] != null) ThemeTokens.radiusMedium.lookup(
                    list12[1]
                ) else null)!!,
                tag,
                start,
                end
            )}
            // Hint payloads are taken as a plain string at index 1 and wrapped in a StringHolder
            // instead of going through a lookup table.
            TextAlignKind.Hint -> {TextSpanHolder(
                StringHolder((list12[1] as String?)!!),
                tag,
                start,
                end
            )}
        }
            }
            106 -> {val number9 = ColorUtils2.castToInt(input, input)
        return IndexHolder2(number9)}
            // Types 107 and 108 wrap a String input, so any other type throws ClassCastException.
            107 -> {return TextValue(input as String)}
            108 -> {return StringValue(input as String)}
            // Decodes a nine-entry list into a TextStyleHolder. Entries 0, 1, 2, 6 and 7 are
            // required and throw through !! when absent, while entries 3, 4, 5 and 8 fall back to
            // null on a false or null value. Note that the constructor takes them in a different
            // order than the list stores them.
            109 -> {val list13 = input as List<*>
        val first = list13[0]
        val intPair = (if (first != null) ThemeTokens.iconSmall.lookup(first) as IntPair else null)!!.value
        val second = secondElement(list13)
        val holderA = (if (second != null) ThemeTokens.textTiny.lookup(second) as IntHolderA else null)!!.value
        val third = list13[2]
        val unit = (if (third != null) ThemeTokens.textLarge.lookup(third) as TextUnit else null)!!.A00
        val fourth = list13[3]
        val unitPair = if (fourth != false && fourth != null) ThemeTokens.shadowSoft.lookup(fourth) as TextUnitPair else null
        val fifth = list13[4]
        val paint = if (fifth != false && fifth != null) StyleAdapters.paintAdapter.lookup(fifth) as PaintValue else null
        val sixth = list13[5]
        val floatIntPair = if (sixth != false && sixth != null) ThemeTokens.iconLarge.lookup(sixth) as FloatIntPair else null
        val seventh = list13[6]
        val flag = (if (seventh != false && seventh != null) StyleAdapters.flagAdapter.lookup(seventh) as FlagValue else null)!!.value
        val eighth = list13[7]
        val holderB = (if (eighth != null) ThemeTokens.surfaceRaised.lookup(eighth) as IntHolderB else null)!!.value
        val ninth = list13[8]
        val shape = if (ninth != false && ninth != null) StyleAdapters.shapeAdapter.lookup(ninth) as ShapeValue else null
        return TextStyleHolder(
            paint,
            floatIntPair,
            unitPair,
            shape,
            intPair,
            holderA,
            flag,
            holderB,
            unit
        )}
            // Decodes a list of at least fourteen entries into a SpanStyleValue. The color at 0,
            // the two sizes at 1 and 7, and the background at 11 are required. The string at 6 may
            // be null, and the other optional entries fall back to null on false or null.
            110 -> {val list14 = input as List<*>
        val first = list14[0]
        val color = (if (first != null) ThemeTokens.surfaceDefault.lookup(first) as PackedColor else null)!!.value
        val second = secondElement(list14)
        val fontSize = (if (second != null) ThemeTokens.textLarge.lookup(second) as TextUnit else null)!!.A00
        val third = list14[2]
        val intHolder = if (third != false && third != null) ThemeTokens.shadowStrong.lookup(third) as IntHolder else null
        val fourth = list14[3]
        val intSlot = if (fourth != false && fourth != null) ThemeTokens.textSmall.lookup(fourth) as IntSlot else null
        val fifth = list14[4]
        val intSlotB = if (fifth != false && fifth != null) ThemeTokens.textMedium.lookup(fifth) as IntSlotB else null
        val seventh = list14[6]
        val text = if (seventh != null) seventh as String else null
        val eighth = list14[7]
        val secondSize = (if (eighth != null) ThemeTokens.textLarge.lookup(eighth) as TextUnit else null)!!.A00
        val ninth = list14[8]
        val floatStorage = if (ninth != false && ninth != null) ThemeTokens.borderThin.lookup(ninth) as FloatStorage else null
        val tenth = list14[9]
        val floatSpan = if (tenth != false && tenth != null) ThemeTokens.elevationHigh.lookup(tenth) as FloatSpan else null
        val eleventh = list14[10]
        val colors = if (eleventh != false && eleventh != null) ThemeTokens.iconXl.lookup(eleventh) as ColorHolder2 else null
        val twelfth = list14[11]
        val background = (if (twelfth != null) ThemeTokens.surfaceDefault.lookup(twelfth) as PackedColor else null)!!.value
        val thirteenth = list14[12]
        val intStorage = if (thirteenth != false && thirteenth != null) ThemeTokens.elevationMedium.lookup(thirteenth) as IntStorage else null
        val fourteenth = list14[13]
        val shadow = if (fourteenth != false && fourteenth != null) ThemeTokens.shadowBright.lookup(fourteenth) as ShadowValue else null
        return SpanStyleValue(
            shadow,
            null,
            null,
            intSlot,
            intSlotB,
            intHolder,
            colors,
            floatStorage,
            intStorage,
            ColorFactory.createColor(color),
            floatSpan,
            text,
            fontSize,
            secondSize,
            background
        )}
            111 -> {val checkedList4: List<Any?> =
                    checkedList(input, input)
        // The layout is [enabled flag, bool index key]. Both are required, and the constructor
        // takes the index first.
        val enabled = (checkedList4[0] as Boolean?)!!
        val second = secondElement(checkedList4)
        val boolIndex = (if (!ComposeHelpers.isFalse(second) && second != null) StyleAdapters.boolAdapter.lookup(second) as BoolIndex else null)!!
        return PaintValue(
            boolIndex.index,
            enabled
        )}
            112 -> {val number11 = ColorUtils2.castToInt(input, input)
        return BoolIndex(number11)}
            113 -> {val number12 = ColorUtils2.castToInt(input, input)
        return FlagValue(number12)}
            114 -> {val checkedList5: List<Any?> =
                    checkedList(input, input)
        // The layout is [index key, flag], both required; a false index entry throws as well as a
        // null one.
        val first = checkedList5[0]
        val indexValue = (if (!ComposeHelpers.isFalse(first) && first != null) StyleAdapters.indexAdapter.lookup(first) as IndexValue else null)!!
        val flag = (secondElement(checkedList5) as Boolean?)!!
        return ShapeValue(
            indexValue.index,
            flag
        )}
            115 -> {val number13 = ColorUtils2.castToInt(input, input)
        return IndexValue(number13)}
            116 -> {val checkedList6: List<Any?> =
                    checkedList(input, input)
        // The layout is [anchor key, selection key], and both are required. The middle
        // TextSelection argument is always null here.
        val first = checkedList6[0]
        val anchor = (if (first != false && first != null) ThemeTokens.spacingXs.lookup(first) as SelectionAnchor else null)!!
        val second = secondElement(checkedList6)
        val selection = (if (second != false && second != null) ThemeTokens.borderThick.lookup(second) as PackedSelection else null)!!
        return TextSelection(
            anchor,
            null,
            selection.packed
        )}
            117 -> {return Unit}
            // Wraps the Painter2 input in a NodeWrapper.
            118 -> {return NodeWrapper(input as Painter2)}
            // Types 119 and 120 build identical PairedAnimation values from EasingCurve.defaultKey
            // and the same numbers. Here sameEasing is only an alias of easing.
            119 -> {val easing = EasingCurve.defaultKey
        val sameEasing = easing
        return PairedAnimation.of(
        AnimationDimension.of(sameEasing, 700, 0), easing, 700)}
            120 -> {val easing2 = EasingCurve.defaultKey
        return PairedAnimation.of(
        AnimationDimension.of(easing2, 700, 0), easing2, 700)}
            // Returns the second element of the PatternMatch.
            121 -> {return ColorUtils2.getSecondElement(input as PatternMatch)}
            122 -> {return CollectionFactory.emptyValue()}
            123 -> {return CollectionFactory.emptyValue()}
            // Types 124 and 125 unwrap the result and trim it to a string. They accept it only if
            // it is non-empty and StringChecks.validator approves, and the length check comes
            // first, so an empty string never reaches the validator.
            124 -> {val trimToString = IteratorUtil.trimToString(
        ResultWrapper.unwrap(input))
        return trimToString.length != 0 &&
            StringChecks.validator.test(trimToString)}
            125 -> {val trimToString2 = IteratorUtil.trimToString(
        ResultWrapper.unwrap(input))
        return trimToString2.length != 0 &&
            StringChecks.validator.test(trimToString2)}
            // Types 126 and 127 report whether the unwrapped result is empty or blank according to
            // StringChecks.
            126 -> {return StringChecks.isEmptyOrBlank(
        ResultWrapper.unwrap(input))}
            127 -> {return StringChecks.isEmptyOrBlank(
        ResultWrapper.unwrap(input))}
            128 -> {val layoutEntry = input as LayoutEntry
        // Requires the entry's range to be a BoundedRange; any other range type throws
        // ClassCastException.
        return (layoutEntry.range as BoundedRange).start}
            129 -> {val layoutEntry2 = input as LayoutEntry
        // Negates the inclusive end, so an end of 7 yields -7.
        return -layoutEntry2.range.endInclusive}
            // Matches only entries whose key is exactly "hatch.sources".
            130 -> {return "hatch.sources" == (input as SourceEntry).key}
            131 -> {val component2 = input as SourceEntry
        val value6 = component2.value
        // Only a SourceValue yields its inner value; any other value kind yields null.
        return if (value6 is SourceValue) {
            value6.value
        } else {
            null
        }}
            // Wraps the unwrapped second element of the match in a ProductPayload under the key
            // "hatch.product_pill".
            132 -> {return PillHolder(
            "hatch.product_pill",
            ProductPayload(
                ResultWrapper.unwrap(
                    ColorUtils2.getSecondElement(input as PatternMatch)
                )
            )
        )}
            133 -> {return Unit}
            134 -> {return null}
            135 -> {return null}
            // Passes the input to DatabaseQueries.execute and returns Unit.
            136 -> {DatabaseQueries.execute(input)
        return Unit}
            137 -> {return null}
            138 -> {return null}
            // Type 139 turns a content node into text. ContentBase, ContentE and ContentF return
            // their value directly, and any unrecognised node returns an empty string.
            139 -> {val node = input as ContentNode
        val v: ContentValue =
            if (node is ContentBase) {
                return node.value
            } else {
                if (node is ContentA) {
                    node.value
                } else if (node is ContentB) {
                    node.value
                } else if (node is ContentC) {
                    node.value
                } else if (node is ContentD) {
                    node.item
                } else if (node is ContentE) {
                    return node.value
                } else {
                    if (node is ContentF) {
                        return node.value
                    }
                    return ""
                }
            }
        // Only ContentA to ContentD reach this join. It is handed a fresh converter of type 139,
        // the same branch, as its last argument.
        return ListUtils.joinContent(
            "",
            "",
            "",
            v,
            Companion.create(139)
        )}
            140 -> {return input}
            141 -> {return null}
            // Type 142 indents text. A blank string shorter than four characters becomes exactly
            // four spaces, a longer blank string is returned as is, and non-blank text gets four
            // spaces in front. For example, "ab" becomes "    ab".
            142 -> {val s2 = input as String
        if (StringUtils.isBlankString(s2)) {
            if (s2.length < "    ".length) {
                return "    "
            }
            return s2
        }
        return StringUtils2.concatStrings("    ", s2)}
            143 -> {return input}
            144 -> {val s3 = input as String
        // Concatenates the input string through StringUtils2.concatStrings; a non-String input
        // throws ClassCastException.
        return StringUtils2.concatStrings("", s3)}
            else -> return null
        }
    }
}
