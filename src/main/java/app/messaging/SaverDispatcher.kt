/*
 * Runs many two-argument save and restore steps through one invoke, selected by kind, where value1
 * is usually a save scope and value2 is the object being handled. Save bodies break a text-style
 * value into a list of plain values and pass nested parts through ThemeTokens.resolveToken with
 * the matching saver and scope, so the large paragraph and span savers are built from the smaller
 * ones. Short bodies return a single field of a wrapper, which is the reverse of the wrapping done
 * by the larger bodies. appendSaved builds the common two-item list of a raw first value followed
 * by a saved second value.
 */
package app.messaging

import androidx.compose.ui.unit.TextUnit
import redex.`$StoreFenceHelper`
import java.util.Arrays

/** Several saver lambdas merged into one class; [kind] selects the body that runs. */
class SaverDispatcher(@JvmField val kind: Int) : NonFatalErrorInfo, TwoArgFunction {

    /**
     * Every kind returns from its own branch, except that kinds 19, 21 and 22 fall through to the
     * final return false when their condition fails; any kind above 42 returns null.
     */
    override fun invoke(value1: Any?, value2: Any?): Any? {
        when (kind) {
            // value1 is ignored; the result is whatever the owner's state read gives.
            0 -> return (value2 as StateOwner).state.read()
            1 -> {
                val index = CollectionUtils2.toInt(value1)
                val source = value2 as IndexSource?
                return IndexFactory.DEFAULT.create(source, 0, index)
            }
            2 -> {
                // The scroll holder is saved as two items: the current offset, then whether the
                // orientation equals Vertical.
                val values = arrayOfNulls<Any>(2)
                val holder = value2 as ScrollStateHolder
                val saver = ScrollStateHolder.SAVER
                values[0] = holder.offset.current()
                values[1] = CollectionUtils2.isEqual(holder.orientation.value, ScrollAxis.Vertical)
                return Arrays.asList(*values)
            }
            3 -> return (value2 as ValueRef).ref.get()
            4 -> {
                val scope = value1 as SaveScope?
                val annotatedText = value2 as AnnotatedText
                val text = annotatedText.text
                val annotations = annotatedText.annotations
                // The result is [text, saved annotations], with the annotations passed through
                // annotationRangesSaver.
                return appendSaved(ThemeTokens.annotationRangesSaver, scope, annotations, text)
            }
            5 -> return (value2 as DecorationFlags).mask
            6 -> {
                val floats = arrayOfNulls<Float>(2)
                val pair = value2 as FloatPair
                floats[0] = pair.first
                floats[1] = pair.second
                // The two floats are stored in first, second order, so a restore step must read
                // them in that order.
                return Assertions2.listOfItems(*floats)
            }
            7 -> {
                val scope = value1 as SaveScope?
                val pair = value2 as TextUnitPair
                val first = pair.first
                // Both halves of the pair are wrapped in TextUnit and saved with the same saver;
                // the saved first half heads the list and the saved second half follows it.
                val unit = TextUnit(first)
                val unitSaver = ThemeTokens.textLarge
                val savedFirst = ThemeTokens.resolveToken(unitSaver, scope, unit)
                val second = pair.second
                return appendSaved(unitSaver, scope, TextUnit(second), savedFirst)
            }
            8 -> return (value2 as IntHolder).value
            9 -> {
                val scope = value1 as SaveScope?
                val link = value2 as LinkUrlData
                // A link URL is saved as [url, saved styles]; kind 20 uses the same layout with
                // the tag in place of the url.
                val url = link.url
                val styles = link.styles
                return appendSaved(ThemeTokens.linkStylesSaver, scope, styles, url)
            }
            10 -> return (value2 as ShiftValue).amount
            11 -> {
                val scope = value1 as SaveScope?
                val ranges = value2 as List<*>
                val list = ListUtils.newListFor(ranges)
                val size = ranges.size
                // The indexed loop saves each range in list order with annotationRangeSaver, so an
                // empty list gives an empty result.
                for (i in 0 until size) {
                    val range = ranges[i]
                    list.add(ThemeTokens.resolveToken(ThemeTokens.annotationRangeSaver, scope, range))
                }
                return list
            }
            12 -> {
                val integers = arrayOfNulls<Int>(2)
                val packed = (value2 as PackedInts).packed
                // The packed long is stored as the result of highInt first, then the result of
                // ContextUtil.lowInt.
                integers[0] = highInt(packed)
                integers[1] = ContextUtil.lowInt(packed)
                return Assertions2.listOfItems(*integers)
            }
            13 -> {
                val values = arrayOfNulls<Any>(3)
                val scope = value1 as SaveScope?
                val shadow = value2 as ShadowSpec
                // A shadow is saved as color, offset, then blur radius; the color and the packed
                // offset go through their own savers, while the blur radius is stored raw.
                val color = toColorValue(shadow.color)
                values[0] = ThemeTokens.resolveToken(ThemeTokens.colorSaver, scope, color)
                val offset = LongPacked.pack(shadow.offset)
                values[1] = ThemeTokens.resolveToken(ThemeTokens.longPackedSaver, scope, offset)
                values[2] = shadow.blurRadius
                return Assertions2.listOfItems(*values)
            }
            // Kinds 14 to 18 each unwrap one wrapper's value field; kinds 14, 15 and 16 unwrap the
            // IntPair, IntHolderA and IntHolderB built by kind 31.
            14 -> return (value2 as IntPair).value
            15 -> return (value2 as IntHolderA).value
            16 -> return (value2 as IntHolderB).value
            17 -> return (value2 as IntSlot).value
            18 -> return (value2 as IntSlotB).value
            19 -> {
                val scope = value1 as SaveScope?
                val unit = value2 as TextUnit?
                val unspecified = TextUnit.A01
                // When the unit's A00 differs from TextUnit.A01, the list holds lowFloat of that
                // packed value and TextUnit.A00 of it, wrapped in a LongStorage and saved with
                // longStorageSaver; when the two are equal the branch builds nothing and falls
                // through to false.
                if (unit == null || unit.A00 != unspecified) {
                    val values = arrayOfNulls<Any>(2)
                    val packed = unit!!.A00
                    values[0] = InlineHelpers.lowFloat(packed)
                    val type = TextUnit.A00(packed)
                    val longStorage = LongStorage()
                    longStorage.value = type
                    // This volatile write comes after the storage value is set and before the
                    // storage is handed to the saver, the same ordering used for every storage
                    // wrapper in this file.
                    `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                    values[1] = ThemeTokens.resolveToken(ThemeTokens.longStorageSaver, scope, longStorage)
                    return Assertions2.listOfItems(*values)
                }
            }
            20 -> {
                val scope = value1 as SaveScope?
                val link = value2 as LinkClickableData
                val tag = link.tag
                val styles = link.styles
                return appendSaved(ThemeTokens.linkStylesSaver, scope, styles, tag)
            }
            21 -> {
                val packed = (value2 as LongStorage).value
                // packed is compared with 8589934592 as -1, 0 or 1, and that result goes to
                // compareMatches; on a match the result is 0, otherwise packed equal to 4294967296
                // gives 1, and any other value falls through to false.
                if (CollectionUtils2.compareMatches(if (packed < 8589934592L) -1 else if (packed == 8589934592L) 0 else 1)) {
                    return 0
                }
                if (packed == 4294967296L) {
                    return 1
                }
            }
            22 -> {
                val offset = value2 as LongPacked?
                if (offset == null || offset.value != 9205357640488583168L) {
                    val floats = arrayOfNulls<Float>(2)
                    val packed = offset!!.value
                    floats[0] = InlineHelpers.highFloat(packed)
                    floats[1] = InlineHelpers.lowFloat(packed)
                    return Assertions2.listOfItems(*floats)
                }
            }
            23 -> {
                val scope = value1 as SaveScope?
                val range = value2 as AnnotationRange
                val item = range.item
                val annotationKind: AnnotationKind
                // The item's runtime type picks its AnnotationKind, tested in this order; an item
                // that matches none of the seven types throws.
                if (item is ParagraphStyleData) {
                    annotationKind = AnnotationKind.Paragraph
                } else if (item is SpanStyleData) {
                    annotationKind = AnnotationKind.Span
                } else if (item is VerbatimTtsData) {
                    annotationKind = AnnotationKind.VerbatimTts
                } else if (item is UrlAnnotationData) {
                    annotationKind = AnnotationKind.Url
                } else if (item is LinkUrlData) {
                    annotationKind = AnnotationKind.Link
                } else if (item is LinkClickableData) {
                    annotationKind = AnnotationKind.Clickable
                } else {
                    if (item !is StringAnnotationData) {
                        throw CollectionUtils2.unexpectedBranch()
                    }
                    annotationKind = AnnotationKind.String
                }
                val saved: Any?
                val saver: ValueSaver
                // Each ordinal branch casts the item to one type, so the branch numbers must match
                // the enum order of the kinds chosen above; the else branch stores the
                // StringAnnotationData value as it is, without a saver.
                when (annotationKind.ordinal) {
                    0 -> {
                        saver = ThemeTokens.paragraphStyleSaver
                        saved = ThemeTokens.resolveToken(saver, scope, item as ParagraphStyleData)
                    }
                    1 -> {
                        saver = ThemeTokens.spanStyleSaver
                        saved = ThemeTokens.resolveToken(saver, scope, item as SpanStyleData)
                    }
                    2 -> {
                        saver = ThemeTokens.verbatimTtsSaver
                        saved = ThemeTokens.resolveToken(saver, scope, item as VerbatimTtsData)
                    }
                    3 -> {
                        saver = ThemeTokens.urlAnnotationSaver
                        saved = ThemeTokens.resolveToken(saver, scope, item as UrlAnnotationData)
                    }
                    4 -> {
                        saver = ThemeTokens.linkUrlSaver
                        saved = ThemeTokens.resolveToken(saver, scope, item as LinkUrlData)
                    }
                    5 -> {
                        saver = ThemeTokens.linkClickableSaver
                        saved = ThemeTokens.resolveToken(saver, scope, item as LinkClickableData)
                    }
                    else -> saved = (item as StringAnnotationData).value
                }
                // A saved range has five items: kind, saved item, start, end and tag.
                return Assertions2.listOfItems(annotationKind, saved, range.start, range.end, range.tag)
            }
            24 -> {
                val scope = value1 as SaveScope?
                val locales = (value2 as LocaleGroup).locales
                // Each locale is saved in order with localeSaver into a list created for locales.
                val list = ListUtils.newListFor(locales)
                val size = locales.size
                for (i in 0 until size) {
                    val locale = locales[i]
                    list.add(ThemeTokens.resolveToken(ThemeTokens.localeSaver, scope, locale))
                }
                return list
            }
            // A locale is saved as the string returned by toLanguageTag.
            25 -> return (value2 as LocaleValue).locale.toLanguageTag()
            26 -> {
                // A line spec is saved as size, alignment and trim, each wrapped in its own
                // storage object and passed through that storage's saver; kinds 27 to 29 read
                // those storage values back.
                val values = arrayOfNulls<Any>(3)
                val scope = value1 as SaveScope?
                val lineSpec = value2 as LineSpec
                val size = lineSpec.size
                val floatStorage = FloatStorage()
                floatStorage.value = size
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                values[0] = ThemeTokens.resolveToken(ThemeTokens.floatStorageSaver, scope, floatStorage)
                val alignment = lineSpec.alignment
                val intStorage = IntStorage()
                intStorage.value = alignment
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                values[1] = ThemeTokens.resolveToken(ThemeTokens.intStorageSaver, scope, intStorage)
                val trim = lineSpec.trim
                val intStorageB = IntStorageB()
                intStorageB.value = trim
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                values[2] = ThemeTokens.resolveToken(ThemeTokens.intStorageBSaver, scope, intStorageB)
                return Assertions2.listOfItems(*values)
            }
            27 -> return (value2 as FloatStorage).value
            28 -> return (value2 as IntStorage).value
            29 -> return (value2 as IntStorageB).value
            30 -> return (value2 as VerbatimTtsData).text
            31 -> {
                // A paragraph style is saved as nine items in fixed positions: alignment,
                // direction, line height, indent, platform style, line spec, line break, hyphens
                // and motion, so a restore step must read the same indices.
                val values = arrayOfNulls<Any>(9)
                val scope = value1 as SaveScope?
                val paragraph = value2 as ParagraphStyleData
                val alignment = paragraph.alignment
                val intPair = IntPair(alignment)
                // The IntPair, IntHolderA, IntHolderB and IntSlotC wrappers built in this body are
                // unwrapped by kinds 14, 15, 16 and 37.
                values[0] = ThemeTokens.resolveToken(ThemeTokens.intPairSaver, scope, intPair)
                val direction = paragraph.direction
                val intHolderA = IntHolderA()
                intHolderA.value = direction
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                values[1] = ThemeTokens.resolveToken(ThemeTokens.intHolderASaver, scope, intHolderA)
                val lineHeight = paragraph.lineHeight
                val unit = TextUnit(lineHeight)
                values[2] = ThemeTokens.resolveToken(ThemeTokens.textLarge, scope, unit)
                val indent = paragraph.indent
                val defaultIndent = TextUnitPair.DEFAULT
                values[3] = ThemeTokens.resolveToken(ThemeTokens.textUnitPairSaver, scope, indent)
                val platformStyle = paragraph.platformStyle
                values[4] = ThemeTokens.resolveToken(SpacingHolder.platformStyleSaver, scope, platformStyle)
                val lineSpec = paragraph.lineSpec
                values[5] = ThemeTokens.resolveToken(ThemeTokens.lineSpecSaver, scope, lineSpec)
                val lineBreak = paragraph.lineBreak
                val intSlotC = IntSlotC()
                intSlotC.value = lineBreak
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                values[6] = ThemeTokens.resolveToken(SpacingHolder.intSlotCSaver, scope, intSlotC)
                val hyphens = paragraph.hyphens
                val intHolderB = IntHolderB()
                intHolderB.value = hyphens
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                values[7] = ThemeTokens.resolveToken(ThemeTokens.intHolderBSaver, scope, intHolderB)
                val motion = paragraph.motion
                values[8] = ThemeTokens.resolveToken(SpacingHolder.motionSpecSaver, scope, motion)
                return Assertions2.listOfItems(*values)
            }
            32 -> return (value2 as UrlAnnotationData).url
            33 -> {
                // A span style is saved as fourteen items; index 5 is always -1 and index 6 holds
                // the feature settings raw, while every other index goes through a saver.
                val values = arrayOfNulls<Any>(14)
                val scope = value1 as SaveScope?
                val span = value2 as SpanStyleData
                val color = toColorValue(span.colorSource.colorValue())
                val colorSaver = ThemeTokens.colorSaver
                // colorSaver serves both foreground (index 0) and background (index 11), and the
                // TextUnit saver serves font size (index 1) and letter spacing (index 7).
                values[0] = ThemeTokens.resolveToken(colorSaver, scope, color)
                val fontSize = span.fontSize
                val unit = TextUnit(fontSize)
                val unitSaver = ThemeTokens.textLarge
                values[1] = ThemeTokens.resolveToken(unitSaver, scope, unit)
                val weight = span.weight
                values[2] = ThemeTokens.resolveToken(ThemeTokens.shadowStrong, scope, weight)
                val style = span.style
                values[3] = ThemeTokens.resolveToken(ThemeTokens.textSmall, scope, style)
                val synthesis = span.synthesis
                values[4] = ThemeTokens.resolveToken(ThemeTokens.textMedium, scope, synthesis)
                values[5] = -1
                values[6] = span.featureSettings
                val letterSpacing = span.letterSpacing
                values[7] = ThemeTokens.resolveToken(unitSaver, scope, TextUnit(letterSpacing))
                val baselineShift = span.baselineShift
                values[8] = ThemeTokens.resolveToken(ThemeTokens.spacingS, scope, baselineShift)
                val transform = span.transform
                values[9] = ThemeTokens.resolveToken(ThemeTokens.floatPairSaver, scope, transform)
                val locales = span.locales
                val defaultLocales = LocaleGroup.DEFAULT
                values[10] = ThemeTokens.resolveToken(ThemeTokens.localeGroupSaver, scope, locales)
                values[11] = ThemeTokens.resolveToken(colorSaver, scope, toColorValue(span.background))
                val decoration = span.decoration
                values[12] = ThemeTokens.resolveToken(ThemeTokens.decorationFlagsSaver, scope, decoration)
                val shadow = span.shadow
                val defaultShadow = ShadowSpec.DEFAULT
                values[13] = ThemeTokens.resolveToken(ThemeTokens.shadowSpecSaver, scope, shadow)
                return Assertions2.listOfItems(*values)
            }
            34 -> {
                // Link styles are saved as four span styles in the order normal, focused, hovered
                // and pressed, all with spanStyleSaver.
                val values = arrayOfNulls<Any>(4)
                val scope = value1 as SaveScope?
                val styles = value2 as LinkStyles
                val style = styles.style
                val styleSaver = ThemeTokens.spanStyleSaver
                values[0] = ThemeTokens.resolveToken(styleSaver, scope, style)
                values[1] = ThemeTokens.resolveToken(styleSaver, scope, styles.focusedStyle)
                values[2] = ThemeTokens.resolveToken(styleSaver, scope, styles.hoveredStyle)
                values[3] = ThemeTokens.resolveToken(styleSaver, scope, styles.pressedStyle)
                return Assertions2.listOfItems(*values)
            }
            35 -> {
                val scope = value1 as SaveScope?
                val platformStyle = value2 as PlatformStyleData
                val flag = platformStyle.flag
                val mode = platformStyle.mode
                val intStorageC = IntStorageC()
                intStorageC.value = mode
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                // A platform style is saved as [flag, saved mode], with the mode wrapped in an
                // IntStorageC that kind 36 unwraps.
                return appendSaved(SpacingHolder.intStorageCSaver, scope, intStorageC, flag)
            }
            36 -> return (value2 as IntStorageC).value
            37 -> return (value2 as IntSlotC).value
            38 -> {
                val values = arrayOfNulls<Any>(2)
                val scope = value1 as SaveScope?
                val motion = value2 as MotionSpec
                val mode = motion.mode
                val intStorageD = IntStorageD()
                intStorageD.value = mode
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                values[0] = ThemeTokens.resolveToken(SpacingHolder.intStorageDSaver, scope, intStorageD)
                // A motion spec is saved as [saved mode, flag], the reverse of the platform-style
                // order, and kind 39 unwraps its IntStorageD.
                values[1] = motion.flag
                return Assertions2.listOfItems(*values)
            }
            39 -> return (value2 as IntStorageD).value
            40 -> {
                val scope = value1 as SaveScope?
                val textWithRange = value2 as TextWithRange
                val text = textWithRange.text
                // The result is [saved text, saved range]: the annotated text goes through
                // annotatedTextSaver, and the range is converted to PackedInts and saved with
                // packedIntsSaver.
                val savedText = ThemeTokens.resolveToken(ThemeTokens.annotatedTextSaver, scope, text)
                val range = toPackedInts(textWithRange.range)
                return appendSaved(ThemeTokens.packedIntsSaver, scope, range, savedText)
            }
            41 -> {
                // Both arguments are ignored and a new animation pair is built on each call; the
                // enter spring takes 1600 as its third value, and the exit spring takes 400, plus
                // 0.7 and the default pivots.
                val enter = TweenA.enter(SpringConfig(null, 1.0f, 1600.0f))
                val exit = TweenA.exit(SpringConfig(null, 1.0f, 400.0f), 0.7f, Pivots.DEFAULT)
                return PairedAnimation(enter, exit)
            }
            42 -> {
                val limits = MemoryLimits.DEFAULT
                val entry = value1 as SizedEntry
                // The size is the payload estimate plus 2048, plus the key estimate, plus 8 per
                // key character; for a key of length 10 with estimates p and k, the result is p +
                // 2048 + k + 80.
                val size = SizeEstimator.estimate(entry.payload) + 2048L
                val key = entry.key
                return size + SizeEstimator.estimate(key) + key.length * 8L
            }
            else -> return null
        }
        // Only kinds 19, 21 and 22 reach this line, when their branch returns nothing.
        return false
    }

    /**
     * appendSaved takes value before first in its parameters but puts first at the head of the
     * list, and only value is passed through the saver.
     */
    companion object {
        /**
         * Each call builds a new dispatcher for the given kind.
         */
        @JvmStatic
        fun create(kind: Int): SaverDispatcher = SaverDispatcher(kind)

        /** Returns a list of [first] followed by [value] saved with [saver]. */
        @JvmStatic
        fun appendSaved(saver: ValueSaver?, scope: SaveScope?, value: Any?, first: Any?): ArrayList<*> =
            Assertions2.listOfItems(first, ThemeTokens.resolveToken(saver, scope, value))
    }
}
