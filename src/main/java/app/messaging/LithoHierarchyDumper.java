/*
 * Turns one mounted Litho item, and everything mounted under it, into a nested JSON tree, written
 * for screen-inspection tools. dumpView writes an item's screen box, visibility, class and text
 * label. When asked, it adds the Yoga style values that differ from a shared default node, plus
 * accessibility and animated values, and optional extra detail data. It then recurses in one of
 * three ways: a mounted View is handed to a caller-supplied function, a mounted Drawable goes to
 * dumpDrawable, and otherwise each child hierarchy item is dumped in turn. dumpDrawable does the
 * same for drawable trees. It unwraps wrapper drawables first and can add text typography and
 * glyph measurements through TypographyDumper.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import kotlin.collections.EmptyList;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.BaseBundle;
import android.text.Layout;
import android.util.SparseArray;
import android.view.View;

import com.facebook.litho.BaseMountingView;
import com.facebook.litho.TextContent;
import com.facebook.yoga.YogaNative;
import com.facebook.yoga.YogaNodeJNIBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Dumps a Litho component hierarchy, including mounted drawables and Yoga style properties, as JSON.
 */
public final class LithoHierarchyDumper {
  /**
   * Shared instance used for recursive drawable dumps and as the method-reference target passed to
   * DrawableDescriber; both constructors are empty, so it carries no state of its own.
   */
  public static final LithoHierarchyDumper INSTANCE = new LithoHierarchyDumper(0);
  // Node with default style values; properties equal to these are left out of the dump.
  public static final LazyValue DEFAULT_STYLE_NODE = LazyFactory.create(new SwitchSupplier(36));

  public LithoHierarchyDumper() {}

  /**
   * Yields the raw native handle of the Yoga node behind the accessor, which the YogaNative style
   * getters in dumpView require; a node that is not a YogaNodeJNIBase would fail here with
   * ClassCastException.
   */
  public static long getNativePointer(YogaNodeStyleAccess yogaAccess) {
    return ((YogaNodeJNIBase) YogaNodeStyleAccess.getNode(yogaAccess)).nativePointer;
  }

  /**
   * Calls getEdge once per BorderPosition value and keeps only results that are not
   * StyleValue.UNDEFINED, keyed by the lower-cased edge name; the nested object is attached under
   * key only when at least one edge survived, so an all-undefined margin leaves no "margin" entry
   * at all.
   */
  public static final void putEdges(String key, Function1 getEdge, JSONObject json) throws JSONException {
    JSONObject obj2 = CollectionFactory.newJsonObject();
    for (BorderPosition edge : (Iterable<BorderPosition>) BorderPosition.VALUES) {
      Object spacing = getEdge.invoke(edge);
      if (!Objects.equals(spacing, StyleValue.UNDEFINED)) {
        ProviderFactory.putValue(spacing, edge.name().toLowerCase(Locale.ROOT), obj2);
      }
    }
    if (obj2.length() > 0) {
      json.put(key, obj2);
    }
  }

  /**
   * An animated entry under animatedKey wins over the static value and is written through the
   * "dynamic(" wrapper; otherwise the static value is written only when it differs from
   * defaultValue, so alpha 1.0 against default 1.0 is omitted while 0.5 is written. A null
   * animatedValues array means only the static comparison runs.
   */
  public static final void putAnimatedFloat(
      SparseArray animatedValues, String prop, JSONObject json, float value, float defaultValue, int animatedKey)
      throws JSONException {
    if (animatedValues != null) {
      int idx = animatedValues.indexOfKey(animatedKey);
      if (idx >= 0) {
        AnimatedAlpha anim = (AnimatedAlpha) animatedValues.valueAt(idx);
        json.put(prop, StringJoins.wrapObject("dynamic(", anim.value));
        return;
      }
    }
    if (value != defaultValue) {
      json.put(prop, value);
    }
  }

  /**
   * Unlike putAnimatedFloat there is no static fallback: nothing is written unless an animated
   * entry exists. Integer values are rendered by DrawableDescriber.describeColor, and any other
   * value falls back to String.valueOf.
   */
  public static final void putAnimatedColor(SparseArray animatedValues, String property, JSONObject json, int animatedKey) throws JSONException {
    if (animatedValues != null) {
      int indexOfKey = animatedValues.indexOfKey(animatedKey);
      if (indexOfKey >= 0) {
        Object value = ((AnimatedAlpha) animatedValues.valueAt(indexOfKey)).value;
        json.put(property, CoroutineUtils.prefixed("dynamic(",
            value instanceof Integer ? DrawableDescriber.describeColor(CollectionFactory.unboxInt(value)) : String.valueOf(value)));
      }
    }
  }

  /**
   * Typography is written first from the item's layout, size and mode. The metric, line count and
   * text fields are each added only when positive or non-empty, so an item with empty text
   * produces neither "text" nor span data.
   */
  public static final void putTextItem(TextItem item, JSONObject json) throws JSONException {
    TypographyDumper dumper = TypographyDumper.INSTANCE;
    int mode = item.mode;
    float size = item.size;
    dumper.putTypography(item.layout, json, size, mode);
    float metric = item.metric;
    // A zero or negative metric is treated as absent and omitted; positive values pass through
    // TypographyDumper.roundedScale with a first argument of 1 before being stored.
    if (metric > 0f) {
      double rounded = TypographyDumper.roundedScale(1, metric);
      json.put(StringTable31.getConstant(83), rounded);
    }
    int lineCount = item.lineCount;
    if (lineCount > 0) {
      json.put("lineCount", lineCount);
    }
    CharSequence itemText = item.text;
    // Text is cut by the truncate helper with a limit of 200, but spans are dumped from the full
    // CharSequence, since the truncated copy is a plain String.
    if (itemText.length() > 0) {
      json.put("text", CharSequenceHelpers.truncate(itemText.toString(), 200));
      SpanDumper.INSTANCE.dumpSpans(itemText, json);
    }
    // The displayed text is read from the lazily held value only when the flag is set, so items
    // without the flag never trigger that value.
    if (item.hasDisplayedText) {
      json.put(StringTable3.lookupString(160), true);
      json.put("displayedText", CharSequenceHelpers.truncate(item.displayed.getValue().toString(), 200));
    }
  }

  /**
   * Peels wrapper layers until none is left: an UnwrappableDrawable's inner drawable is tried
   * first, then a DrawableWrapper or InsetDrawable's getDrawable(). For example, an InsetDrawable
   * around a ColorDrawable yields the ColorDrawable. The loop stops at the first layer with no
   * inner drawable and returns that layer, and null input returns null.
   */
  private Drawable unwrapDrawable(Drawable drawables) {
    if (drawables == null) return null;
    Drawable current = drawables;
    while (true) {
      Drawable inner = current instanceof UnwrappableDrawable ? ((UnwrappableDrawable) current).inner : null;
      if (inner == null) {
        // Reached only when no UnwrappableDrawable inner exists; any other drawable type is a leaf
        // and is returned as is.
        if (!(current instanceof InsetDrawable) && !(current instanceof DrawableWrapper)) {
          return current;
        }
        inner = ((DrawableWrapper) current).getDrawable();
        if (inner == null) {
          return current;
        }
      }
      current = inner;
    }
  }

  /**
   * Emits one drawable node using the frame and visibility given by the caller rather than the
   * drawable's own bounds, with class and drawable both set to the class name. With includeStyle
   * it adds visual bounds, text items and glyph data. Child drawables, unwrapped first, are then
   * dumped recursively. Each text extraction step catches its own exceptions and only logs them,
   * so a failure there still returns the basic node.
   */
  private JSONObject dumpDrawable(Drawable drawable, int offsetX, int offsetY, int w, int h, boolean visible, boolean includeStyle) throws JSONException {
    JSONObject drawablejson = CollectionFactory.newJsonObject();
    String name = CollectionFactory.className(drawable);
    drawablejson.put("x", offsetX);
    drawablejson.put("y", offsetY);
    drawablejson.put("w", w);
    drawablejson.put("h", h);
    drawablejson.put("visible", visible ? 1 : 0);
    drawablejson.put("class", name);
    drawablejson.put("drawable", name);
    StringBuilder label = CollectionFactory.builderWith("<", name);
    label.append(" x=").append(offsetX);
    label.append(" y=").append(offsetY);
    label.append(" w=").append(w);
    label.append(" h=").append(h);
    drawablejson.put("label", CollectionFactory.closeTag(">", label));
    // Visual bounds are shifted into the caller's frame by subtracting the drawable's own bounds
    // origin: with offsetX 100, getBounds().left 10 and visual left 14, the stored x is 104.
    if (includeStyle && drawable instanceof BoundsDrawable) {
      BoundsDrawable boundsDrawable = (BoundsDrawable) drawable;
      Rect drawableBounds = boundsDrawable.getBounds();
      Rect bounds = boundsDrawable.getVisualBounds();
      JSONObject visualJson = CollectionFactory.newJsonObject();
      visualJson.put("x", bounds.left + offsetX - drawableBounds.left);
      visualJson.put("y", bounds.top + offsetY - drawableBounds.top);
      visualJson.put("w", bounds.width());
      visualJson.put("h", bounds.height());
      drawablejson.put("visualBounds", visualJson);
    }
    // A single text item is merged directly into this node's JSON, while two or more go into a
    // "textItems" array of separate objects; an empty list adds nothing.
    if (includeStyle && drawable instanceof TextContent) {
      try {
        List textItems = ((TextContent) drawable).getItems();
        if (!textItems.isEmpty()) {
          if (textItems.size() == 1) {
            TextItem singleItem = (TextItem) CoroutineUtils.first(textItems);
            putTextItem(singleItem, drawablejson);
          } else {
            JSONArray textItemsArray = new JSONArray();
            for (Object thing : textItems) {
              TextItem item = (TextItem) thing;
              JSONObject itemJson = CollectionFactory.newJsonObject();
              putTextItem(item, itemJson);
              textItemsArray.put(itemJson);
            }
            drawablejson.put("textItems", textItemsArray);
          }
        }
      } catch (Exception e) {
        Logger4.error("LithoHierarchyDumper", "Error extracting TextContent typography", e);
      }
    }
    // Glyph data needs two successful measurements; if either TypographyDumper.measure call
    // returns null, or the layout is null, no glyph fields are written.
    if (includeStyle && drawable instanceof TextLayoutDrawable) {
      try {
        TextLayoutDrawable textDrawable = (TextLayoutDrawable) drawable;
        Layout layout = textDrawable.layout;
        if (layout != null) {
          Rect bounds = textDrawable.getBounds();
          TypographyDumper dumper = TypographyDumper.INSTANCE;
          // The measuring area is clamped to the smaller of the layout size and the drawable
          // bounds, so text laid out wider than its bounds is measured only within the visible
          // part.
          Rect glyphRect = TypographyDumper.measure(new SwitchFunction4(layout, 57), Math.min(layout.getWidth(), bounds.width()), Math.min(layout.getHeight(), bounds.height()));
          if (glyphRect != null) {
            Rect legacyRect = TypographyDumper.measure(new DrawableBoundsFunction(bounds, textDrawable, 144), bounds.width(), bounds.height());
            if (legacyRect != null) {
              Drawable.Callback callback = textDrawable.getCallback();
              View v2 = (callback instanceof View) ? (View) callback : null;
              int[] contentOrigin = new int[2];
              int screenContentX = offsetX;
              int screenContentY = offsetY;
              // When the drawable's callback is a View, screen coordinates are taken from that
              // View's on-screen location plus the bounds origin; otherwise the caller's offset is
              // used, and the layout-relative offset comes out as zero.
              if (v2 != null) {
                v2.getLocationOnScreen(contentOrigin);
                screenContentX = contentOrigin[0] + bounds.left;
                screenContentY = contentOrigin[1] + bounds.top;
              }
              // Example: the View sits at (100, 200), bounds start at (10, 5) and the offset is
              // (100, 200), so the content is at (110, 205) and the offset against the layout is
              // (10, 5). The glyph offset, legacy rect minus glyph rect, is added on top before
              // dumpGlyphs is called.
              int offsetVsLayoutX = screenContentX - offsetX;
              int offsetVsLayoutY = screenContentY - offsetY;
              int glyphOffsetX = legacyRect.left - glyphRect.left;
              int glyphOffsetY = legacyRect.top - glyphRect.top;
              dumper.dumpGlyphs(glyphRect, layout, drawablejson, offsetVsLayoutX + glyphOffsetX, offsetVsLayoutY + glyphOffsetY, offsetX, offsetY, bounds.width(), bounds.height());
            }
          }
        }
      } catch (Exception e) {
        Logger4.error("LithoHierarchyDumper", "Error measuring TextDrawable glyphs", e);
      }
    }
    // Only BoundsDrawable, with its single child, and LayerDrawable, with each layer whose
    // unwrapped form is not null, have children; every other drawable gets an empty list, so the
    // recursion ends there.
    Object list;
    if (drawable instanceof BoundsDrawable) {
      list = IterationGuard.singletonList(unwrapDrawable(((BoundsDrawable) drawable).child));
    } else if (drawable instanceof LayerDrawable) {
      LayerDrawable layerDrawable = (LayerDrawable) drawable;
      IntRange range = MathUtils.rangeOf(layerDrawable.getNumberOfLayers());
      ArrayList childrenList = CollectionFactory.newArrayList();
      Iterator iterator = range.iterator();
      while (iterator.hasNext()) {
        int index = CoroutineUtils.nextInt(iterator);
        Drawable unwrapped = INSTANCE.unwrapDrawable(layerDrawable.getDrawable(index));
        if (unwrapped != null) childrenList.add(unwrapped);
      }
      list = childrenList;
    } else {
      list = EmptyList.INSTANCE;
    }
    JSONArray childDrawables = new JSONArray();
    for (Object thing : (List) list) {
      Drawable childPart = (Drawable) thing;
      // Children inherit the parent's offset, size, visibility and style flag unchanged, so every
      // node in one drawable tree reports the same box.
      childDrawables.put(INSTANCE.dumpDrawable(childPart, offsetX, offsetY, w, h, visible, includeStyle));
    }
    drawablejson.put("children", childDrawables);
    return drawablejson;
  }

  /**
   * Recursively dumps one hierarchy item. The screen box is the location from locationInfo plus
   * the item bounds. Style and accessibility data appear only when includeStyle is set and the
   * item has Yoga access, and extra detail data only when includeDetails is set. The map links
   * component ids to mounted content, and function1 serializes mounted Views. The whole
   * locationInfo is passed down unchanged, so every level uses the same location and clip.
   */
  public static final JSONObject dumpView(BaseMountingView views, HierarchyItem mountedItem, HierarchyItem parentItem, LocationInfo locationInfo, LithoHierarchyDumper lithoHierarchyDumper, Map map, Function1 function1, boolean includeStyle, boolean includeDetails) throws JSONException {
    JSONObject json = CollectionFactory.newJsonObject();
    Rect bounds = mountedItem.getBounds();
    int x = locationInfo.location[0] + bounds.left;
    int y = locationInfo.location[1] + bounds.top;
    int w = bounds.width();
    int h = bounds.height();
    Rect clip = locationInfo.clip;
    // Without a clip the item counts as visible. With a clip it is hidden when the clip is empty
    // or the bounds lie fully to one side: a clip of (0,0,100,100) and bounds.left of 150 gives
    // 150 > 100, so visible is 0. The comparisons are strict, so bounds that only touch an edge
    // still count as visible.
    boolean visible = !(clip != null && (clip.isEmpty() || bounds.left > clip.right || clip.left > bounds.right || bounds.top > clip.bottom || clip.top > bounds.bottom));
    String className = CollectionFactory.className(mountedItem.getComponent());
    int componentIndex = mountedItem.componentIndex;
    // The test key and the mounted-content lookup below both apply only to the item's first
    // component entry (index 0).
    String testKey = componentIndex == 0 ? mountedItem.node.testKey : null;
    CharSequence text = mountedItem.getText();
    String displayText = null;
    if (text != null) {
      displayText = text.toString();
    }
    json.put("x", x);
    json.put("y", y);
    json.put("w", w);
    json.put("h", h);
    json.put("visible", visible ? 1 : 0);
    json.put("class", className);
    json.put("framework", "litho");
    String simpleClassName = StringUtils.joinStrings(className, className);
    String s = StringUtils.replaceChars(simpleClassName, simpleClassName, '$');
    // A four-character test on the processed name: "FDSText" qualifies, while "FDStext" or "FDS"
    // alone do not.
    boolean isFDSX = s.length() > 3 && s.startsWith("FDS") && Character.isUpperCase(s.charAt(3));
    if (isFDSX) {
      json.put(StringTable12.lookupString(1239), "fds");
    }
    // Items without Yoga access skip the background, style and accessibility output entirely, even
    // when includeStyle is set.
    YogaNodeStyleAccess styleAccess = mountedItem.getYogaAccess();
    if (styleAccess != null) {
      NodeProps nodeProps = styleAccess.nodeProps;
      Drawable backgroundDrawable = nodeProps.background;
      if (backgroundDrawable != null) {
        try {
          String desc = DrawableDescriber.INSTANCE.describe(backgroundDrawable, new MethodRefAdapter3(INSTANCE, 142));
          if (desc != null) {
            json.put("background", desc);
          }
        } catch (Exception e) {
          Logger4.error("LithoHierarchyDumper", "Error extracting drawable background info", e);
        }
      }
      if (includeStyle) {
        LayoutNode defaultNode = (LayoutNode) DEFAULT_STYLE_NODE.getValue();
        // Flex direction is written for every styled item, without comparing it to the default. An
        // unrecognized native value throws, which aborts the dump of this item instead of being
        // logged.
        int flexDirectionValue = YogaNative.jni_YGNodeStyleGetFlexDirectionJNI(getNativePointer(styleAccess));
        FlexDirection flexDirection;
        switch (flexDirectionValue) {
          case 0:
            flexDirection = FlexDirection.COLUMN;
            break;
          case 1:
            flexDirection = FlexDirection.COLUMN_REVERSE;
            break;
          case 2:
            flexDirection = FlexDirection.ROW;
            break;
          case 3:
            flexDirection = FlexDirection.ROW_REVERSE;
            break;
          default:
            throw Strings2.newIllegalArgumentInt(StringTable12.lookupString(22), flexDirectionValue);
        }
        json.put("flexDirection", flexDirection.name());
        // Each property below is written only when it differs from the default node. Justify
        // content, position type and wrap use the Java getters, while the align fields and flex
        // factors read native values through the raw pointers.
        if (YogaNodeStyleAccess.getNode(styleAccess).getJustifyContent() != defaultNode.getJustifyContent()) {
          json.put("justifyContent", YogaNodeStyleAccess.getNode(styleAccess).getJustifyContent().name());
        }
        Alignment nodeAlignItems = Alignment.fromNative(YogaNative.jni_YGNodeStyleGetAlignItemsJNI(getNativePointer(styleAccess)));
        YogaNodeJNIBase defaultBase = (YogaNodeJNIBase) defaultNode;
        if (nodeAlignItems != Alignment.fromNative(YogaNative.jni_YGNodeStyleGetAlignItemsJNI(defaultBase.nativePointer))) {
          json.put("alignItems", Alignment.fromNative(YogaNative.jni_YGNodeStyleGetAlignItemsJNI(getNativePointer(styleAccess))).name());
        }
        if (Alignment.fromNative(YogaNative.jni_YGNodeStyleGetAlignSelfJNI(getNativePointer(styleAccess)))
            != Alignment.fromNative(YogaNative.jni_YGNodeStyleGetAlignSelfJNI(defaultBase.nativePointer))) {
          json.put("alignSelf", Alignment.fromNative(YogaNative.jni_YGNodeStyleGetAlignSelfJNI(getNativePointer(styleAccess))).name());
        }
        if (Alignment.fromNative(YogaNative.jni_YGNodeStyleGetAlignContentJNI(getNativePointer(styleAccess)))
            != Alignment.fromNative(YogaNative.jni_YGNodeStyleGetAlignContentJNI(defaultBase.nativePointer))) {
          json.put("alignContent", Alignment.fromNative(YogaNative.jni_YGNodeStyleGetAlignContentJNI(getNativePointer(styleAccess))).name());
        }
        if (YogaNodeStyleAccess.getNode(styleAccess).getPositionType() != defaultNode.getPositionType()) {
          json.put("positionType", YogaNodeStyleAccess.getNode(styleAccess).getPositionType().name());
        }
        if (YogaNodeStyleAccess.getNode(styleAccess).getWrap() != defaultNode.getWrap()) {
          json.put("wrap", YogaNodeStyleAccess.getNode(styleAccess).getWrap().name());
        }
        // NaN flex factors are treated as unset and skipped, as are values equal to the default
        // node's.
        float flexGrow = YogaNative.jni_YGNodeStyleGetFlexGrowJNI(getNativePointer(styleAccess));
        if (!Float.isNaN(flexGrow) && flexGrow != YogaNative.jni_YGNodeStyleGetFlexGrowJNI(defaultBase.nativePointer)) {
          json.put("flexGrow", flexGrow);
        }
        float flexShrink = YogaNative.jni_YGNodeStyleGetFlexShrinkJNI(getNativePointer(styleAccess));
        if (!Float.isNaN(flexShrink) && flexShrink != YogaNative.jni_YGNodeStyleGetFlexShrinkJNI(defaultBase.nativePointer)) {
          json.put("flexShrink", flexShrink);
        }
        // Aspect ratio is checked only against undefined, not against the default node, so any
        // defined ratio is written.
        if (!YogaFloats.isUndefined(YogaNative.jni_YGNodeStyleGetAspectRatioJNI(((YogaNodeJNIBase) YogaNodeStyleAccess.getNode(styleAccess)).nativePointer))) {
          json.put("aspectRatio", YogaNative.jni_YGNodeStyleGetAspectRatioJNI(((YogaNodeJNIBase) YogaNodeStyleAccess.getNode(styleAccess)).nativePointer));
        }
        // Flex basis, width and height are omitted when AUTO, while the min and max sizes below
        // are omitted when UNDEFINED; these two sentinel checks are what keep unset dimensions out
        // of the dump.
        StyleValue nodeFlexBasis = YogaNodeJNIBase.valueFromLong(YogaNative.jni_YGNodeStyleGetFlexBasisJNI(getNativePointer(styleAccess)));
        StyleValue auto = StyleValue.AUTO;
        if (!nodeFlexBasis.equals(auto)) {
          ProviderFactory.putValue(nodeFlexBasis, "flexBasis", json);
        }
        StyleValue nodeWidth = YogaNodeJNIBase.valueFromLong(YogaNative.jni_YGNodeStyleGetWidthJNI(getNativePointer(styleAccess)));
        if (!nodeWidth.equals(auto)) {
          ProviderFactory.putValue(nodeWidth, "width", json);
        }
        StyleValue nodeHeight = YogaNodeJNIBase.valueFromLong(YogaNative.jni_YGNodeStyleGetHeightJNI(getNativePointer(styleAccess)));
        if (!nodeHeight.equals(auto)) {
          ProviderFactory.putValue(nodeHeight, "height", json);
        }
        StyleValue nodeMinWidth = YogaNodeJNIBase.valueFromLong(YogaNative.jni_YGNodeStyleGetMinWidthJNI(getNativePointer(styleAccess)));
        StyleValue undefined = StyleValue.UNDEFINED;
        if (!nodeMinWidth.equals(undefined)) {
          ProviderFactory.putValue(nodeMinWidth, "minWidth", json);
        }
        StyleValue nodeMaxWidth = YogaNodeJNIBase.valueFromLong(YogaNative.jni_YGNodeStyleGetMaxWidthJNI(getNativePointer(styleAccess)));
        if (!nodeMaxWidth.equals(undefined)) {
          ProviderFactory.putValue(nodeMaxWidth, "maxWidth", json);
        }
        StyleValue nodeMinHeight = YogaNodeJNIBase.valueFromLong(YogaNative.jni_YGNodeStyleGetMinHeightJNI(getNativePointer(styleAccess)));
        if (!nodeMinHeight.equals(undefined)) {
          ProviderFactory.putValue(nodeMinHeight, "minHeight", json);
        }
        StyleValue nodeMaxHeight = YogaNodeJNIBase.valueFromLong(YogaNative.jni_YGNodeStyleGetMaxHeightJNI(getNativePointer(styleAccess)));
        String maxHeightKey = StringTable3.lookupString(146);
        if (!nodeMaxHeight.equals(undefined)) {
          ProviderFactory.putValue(nodeMaxHeight, maxHeightKey, json);
        }
        // Margin, padding and position go through putEdges with per-edge getters bound to this
        // style accessor, so each key appears only when some edge is defined.
        putEdges("margin", new MethodRefAdapter3(styleAccess, 145), json);
        putEdges("padding", new MethodRefAdapter3(styleAccess, 146), json);
        putEdges("position", new MethodRefAdapter3(styleAccess, 147), json);
        JSONObject borders = CollectionFactory.newJsonObject();
        // Border widths are read from the yoga node stored in the layout result rather than from
        // the style accessor's node. A missing node raises NullPointerException, and widths that
        // are undefined or zero are left out.
        for (BorderPosition edge : (Iterable<BorderPosition>) BorderPosition.VALUES) {
          LayoutNode layoutNode = ((YogaNodeHolder) styleAccess.layoutResult.layoutData).yogaNode;
          if (layoutNode == null) {
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            throw new NullPointerException("getLayoutDirection");
          }
          float borderWidth = YogaNative.jni_YGNodeStyleGetBorderJNI(((YogaNodeJNIBase) layoutNode).nativePointer, edge.intValue);
          if (!YogaFloats.isUndefined(borderWidth) && borderWidth != 0.0F) {
            borders.put(edge.name().toLowerCase(Locale.ROOT), borderWidth);
          }
        }
        if (borders.length() > 0) {
          json.put("border", borders);
        }
        Drawable foregroundDrawable = nodeProps.foreground;
        if (foregroundDrawable != null) {
          try {
            String desc = DrawableDescriber.INSTANCE.describe(foregroundDrawable, new MethodRefAdapter3(INSTANCE, 143));
            if (desc != null) {
              json.put("foreground", desc);
            }
          } catch (Exception e) {
            Logger4.error("LithoHierarchyDumper", "Error extracting drawable foreground info", e);
          }
        }
        AccessibilityInfo accessibility = nodeProps.accessibility;
        if (accessibility != null) {
          CharSequence contentDescription = accessibility.contentDescription;
          if (contentDescription != null) {
            ProviderFactory.putValue(contentDescription, "contentDescription", json);
          }
        }
        // Listeners are reported only by presence, using the placeholder "<object>", never by
        // content.
        if (styleAccess.getClickListener() != null) {
          json.put("onClick", "<object>");
        }
        AccessibilityInfo accessibilityInfo2 = nodeProps.accessibility;
        if (accessibilityInfo2 != null) {
          MotionState motion = accessibilityInfo2.motion;
          if (motion != null && motion.touchListener != null) {
            json.put("onTouch", "<object>");
          }
        }
        AccessibilityInfo accessibilityInfo3 = nodeProps.accessibility;
        // Only focusMode 1 marks the item focusable; other values, or missing accessibility or
        // motion data, leave "focusable" out.
        boolean focusable = false;
        if (accessibilityInfo3 != null) {
          MotionState motion = accessibilityInfo3.motion;
          if (motion != null) {
            focusable = motion.focusMode == 1;
          }
        }
        if (focusable) {
          json.put("focusable", true);
        }
        AccessibilityInfo accessibilityInfo4 = nodeProps.accessibility;
        if (accessibilityInfo4 != null && accessibilityInfo4.screenReaderFocus == 1) {
          json.put("screenReaderFocusable", true);
        }
        // 0 is treated as unset and omitted; 1, 2 and 4 map to names, and any other code is
        // written as its number.
        int importantForAccessibility = nodeProps.importantForAccessibility;
        if (importantForAccessibility != 0) {
          String value;
          if (importantForAccessibility == 1) {
            value = "yes";
          } else if (importantForAccessibility == 2) {
            value = "no";
          } else if (importantForAccessibility == 4) {
            value = "noHideDescendants";
          } else {
            value = String.valueOf(importantForAccessibility);
          }
          json.put("importantForAccessibility", value);
        }
        // The animated-value snapshot is taken once and shared by every animated lookup below; a
        // null result disables all dynamic entries, and static values then fall back to default
        // comparison.
        SparseArray animatedValues = AnimatedValueUtils.snapshot(nodeProps.animatedValues, false);
        AccessibilityInfo alphaInfo = nodeProps.accessibility;
        float alpha;
        if (alphaInfo != null) {
          MotionState motion = alphaInfo.motion;
          alpha = motion != null ? motion.alpha : 1.0F;
        } else {
          alpha = 1.0F;
        }
        // Static alpha, rotation and scale come from the motion data, defaulting to 1, 0 and 1
        // when it is absent; keys 1, 9 and 5 hold their animated counterparts.
        putAnimatedFloat(animatedValues, "alpha", json, alpha, 1.0F, 1);
        AccessibilityInfo rotationInfo = nodeProps.accessibility;
        float rotation;
        if (rotationInfo != null) {
          MotionState motion = rotationInfo.motion;
          rotation = motion != null ? motion.rotation : 0.0F;
        } else {
          rotation = 0.0F;
        }
        putAnimatedFloat(animatedValues, "rotation", json, rotation, 0.0F, 9);
        // These calls pass a static value equal to the default, so the property appears only when
        // an animated entry exists under its key (10, 11, 6, 2, 3, 4, 7).
        putAnimatedFloat(animatedValues, "rotationX", json, 0.0F, 0.0F, 10);
        putAnimatedFloat(animatedValues, "rotationY", json, 0.0F, 0.0F, 11);
        AccessibilityInfo scaleInfo = nodeProps.accessibility;
        float scale;
        if (scaleInfo != null) {
          MotionState motion = scaleInfo.motion;
          scale = motion != null ? motion.scale : 1.0F;
        } else {
          scale = 1.0F;
        }
        putAnimatedFloat(animatedValues, "scale", json, scale, 1.0F, 5);
        putAnimatedFloat(animatedValues, "scaleY", json, 1.0F, 1.0F, 6);
        putAnimatedFloat(animatedValues, "translationX", json, 0.0F, 0.0F, 2);
        putAnimatedFloat(animatedValues, "translationY", json, 0.0F, 0.0F, 3);
        putAnimatedFloat(animatedValues, "translationZ", json, 0.0F, 0.0F, 4);
        putAnimatedFloat(animatedValues, "elevation", json, 0.0F, 0.0F, 7);
        putAnimatedColor(animatedValues, "backgroundColor", json, 8);
        // An animated background under key 12 is described as a drawable when possible, falling
        // back to objectToString when the describer returns null, and to String.valueOf for values
        // that are not drawables.
        if (animatedValues != null) {
          int index = animatedValues.indexOfKey(12);
          if (index >= 0) {
            Object object = ((AnimatedAlpha) animatedValues.valueAt(index)).value;
            String description;
            if (object instanceof Drawable) {
              description = DrawableDescriber.INSTANCE.describe((Drawable) object, new MethodRefAdapter3(INSTANCE, 144));
              if (description == null) {
                description = CollectionFactory.objectToString(object);
              }
            } else {
              description = String.valueOf(object);
            }
            json.put("backgroundDrawable", CoroutineUtils.prefixed("dynamic(", description));
          }
        }
        putAnimatedColor(animatedValues, "foregroundColor", json, 13);
        if (animatedValues != null) {
          int index = animatedValues.indexOfKey(14);
          if (index >= 0) {
            json.put("visibility", StringJoins.wrapObject("dynamic(", ((AnimatedAlpha) animatedValues.valueAt(index)).value));
          }
        }
      }
    }
    // testKey and key are written only in style mode, although testKey also appears in the label
    // below. A component key is reported only when it was set manually.
    if (includeStyle) {
      if (testKey != null) {
        json.put("testKey", testKey);
      }
      Component2 component = mountedItem.getComponent();
      String key;
      if (component.mHasManualKey) {
        key = component.getKey();
      } else {
        key = null;
      }
      if (key != null) {
        json.put("key", key);
      }
    }
    // The label starts with "<" and the class name, includes testKey and quoted text only when
    // present, then x, y, w, h, and is closed by closeTag.
    StringBuilder propsSb = CollectionFactory.builderWith("<", className);
    if (testKey != null) {
      propsSb.append(" testKey=").append(testKey);
    }
    if (displayText != null) {
      propsSb.append(" text=\"").append(displayText).append("\"");
    }
    propsSb.append(" x=").append(x);
    propsSb.append(" y=").append(y);
    propsSb.append(" w=").append(w);
    propsSb.append(" h=").append(h);
    json.put("label", CollectionFactory.closeTag(">", propsSb));
    // Detail data is gathered only for an Arguments component whose parent item's component is an
    // ArcadeHandler. Any exception is logged and the rest of the dump continues.
    if (includeDetails) {
      try {
        Component2 args = mountedItem.getComponent();
        Component2 mountedComponent = parentItem.getComponent();
        if (args instanceof Arguments && mountedComponent instanceof ArcadeHandler) {
          MountBinding mountBinding = ((ComponentEntry) mountedItem.node.componentEntries.get(componentIndex)).binding;
          Object j;
          if (mountBinding != null) {
            j = mountBinding.value;
          } else {
            j = null;
          }
          // The binding value for this component index is dispatched to the parent handler, which
          // fills the bundle; only a non-empty bundle produces "rageshakeData", with its values
          // copied by key.
          if (j instanceof ArcadeArgs) {
            BundleHolder arcadeBundleHolder = new BundleHolder();
            ((ArcadeHandler) mountedComponent).dispatch((ArcadeArgs) j, arcadeBundleHolder);
            BaseBundle bundle = arcadeBundleHolder.bundle;
            if (!bundle.isEmpty()) {
              JSONObject bundleJson = CollectionFactory.newJsonObject();
              Set<String> keys = bundle.keySet();
              Iterator<String> kvListIterator = keys.iterator();
              while (kvListIterator.hasNext()) {
                String bundleKey = CollectionFactory.nextString(kvListIterator);
                bundleJson.put(bundleKey, bundle.get(bundleKey));
              }
              json.put("rageshakeData", bundleJson);
            }
          }
        }
      } catch (Exception e) {
        Logger4.error("LithoHierarchyDumper", "Error collecting Litho rage shake data", e);
      }
    }
    // Mounted content is looked up only for componentIndex 0; other entries always fall through to
    // their child hierarchy items.
    JSONArray children = new JSONArray();
    Object mounted = null;
    if (componentIndex == 0) {
      mounted = CollectionFactory.getFromMap(map, mountedItem.getComponent().mId);
    }
    Object mountedView = null;
    if (mounted instanceof View) {
      mountedView = mounted;
    }
    Drawable mountedDrawable = null;
    if (mounted instanceof Drawable) {
      mountedDrawable = (Drawable) mounted;
    }
    // A mounted View is serialized by the caller's function and a mounted Drawable by dumpDrawable
    // in this item's frame. The hierarchy children are walked only when neither is mounted, so a
    // View or Drawable host hides any further hierarchy items under it.
    if (mountedView != null) {
      children.put(function1.invoke(mountedView));
    } else if (mountedDrawable == null) {
      for (HierarchyItem child : (List<HierarchyItem>) mountedItem.getChildren()) {
        children.put(dumpView(views, child, mountedItem, locationInfo, INSTANCE, map, function1, includeStyle, includeDetails));
      }
    } else {
      children.put(lithoHierarchyDumper.dumpDrawable(mountedDrawable, x, y, w, h, visible, includeStyle));
    }
    json.put("children", children);
    return json;
  }

  /**
   * Used by INSTANCE; like the no-argument constructor it ignores its argument and does nothing.
   */
  public LithoHierarchyDumper(int variant) {}
}
