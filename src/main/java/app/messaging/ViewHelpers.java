/*
 * Static helpers that stand in for short, repeated call sequences in a UI layer. They cover
 * encoding and resolving dimensions from component contexts, decorating ComponentBox values with
 * backgrounds, sizes, tags and wrappers, creating builders and adding their built results to
 * caller-owned collections, reading color schemes and state holders, and dispatching clicks,
 * callbacks and events. No fields are kept, so each result comes only from the arguments and the
 * factories called. Several helpers call endGroup on a ComponentContext3 right after creating,
 * remembering or reading a value, so each such call also ends one group on that context.
 */
package app.messaging;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.montage.model.MontageBucket;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.encryptedbackups.nux.fragment.EncryptedBackupsBaseFragment;
import com.facebook.messaging.threadview.summary.bottomsheet.MetaAiThreadSummaryBottomSheet;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.xma.event.OnXmaCtaClicked;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlinx.collections.immutable.implementations.immutableMap.MapEntry;

/**
 * Declared abstract and holding only static members, so every helper is called on the class
 * itself.
 */
public abstract class ViewHelpers {
    public static float getSmallSize(){return SizeEnum.SMALL.getValue();}
    /**
     * The long is handed unchanged to Dimension2.resolve together with the dimension source read
     * from the context's readParcelableOfClass field.
     */
    public static float resolveLongWithContext(ComponentContext3 ctx,long v){return Dimension2.resolve(ctx.readParcelableOfClass.dimensionSource,v);}
    /**
     * The float is widened to double and its raw bit pattern is passed as a long, which is the
     * same encoding applyFloatModifier and applyIntModifier use, so 1.5f travels as the bits of
     * 1.5d.
     */
    @NeverInline public static int convertFloatArg(ComponentContext3 cc2,float f){return cc2.resolveDimension(Double.doubleToRawLongBits((double)f));}
    /**
     * Uses getAction rather than getActionMasked, so for multi-touch events the pointer index bits
     * stay in the returned value.
     */
    @NeverInline public static int getMotionAction(TouchEvent e){return e.getMotionEvent().getAction();}
    /**
     * Same bit-pattern encoding as convertFloatArg, without the widening step because the value is
     * already a double.
     */
    @NeverInline public static int convertDoubleArg(ComponentContext6 cc,double v){return cc.resolveDimension(Double.doubleToRawLongBits(v));}
    /**
     * Converts r with Clock4.toPixels only after the parameter check on ctx has run.
     */
    @NeverInline public static int resolveIndexedLong(DisplayMetrics2 ctx,int index,long r){Preconditions2.checkNotNullParameter(ctx,index);return Clock4.toPixels(ctx,r);}
    // Store fence before the element is published to the collection.
    @NeverInline public static int addAndReturnInt(Object v,AbstractCollection collection,int i){$StoreFenceHelper.DUMMY_VOLATILE=0;collection.add(v);return i;}
    /** Adds v and returns the next index, i + 1; the loops that fill placeholders count with it. */
    public static int addAndIncrement(Object v,AbstractCollection collection,int i){collection.add(v);return i+1;}
    /**
     * Subtracts, then raises the result to the floor. For example, (10, 4, 8) gives max(6, 8) = 8
     * and (10, 1, 8) gives 9. The subtraction is plain int arithmetic, so Integer.MIN_VALUE minus
     * 1 wraps to Integer.MAX_VALUE before the max is taken.
     */
    public static int subtractCoerced(int value,int amount,int minimum){return Math.max(value-amount,minimum);}
    public static GradientDrawable createDrawable(){return new GradientDrawable();}
    /**
     * The role is first resolved to a concrete color through the scheme, and that color becomes
     * the box background.
     */
    public static ComponentBox withBackgroundColor(ComponentBox box,ColorRole role,MigColorScheme md){return BackgroundBuilder.withBackgroundColor(box,md.getColor(role));}
    /** The first child of a view group; null for a view that has none. */
    public static View firstChild(View view){return view instanceof android.view.ViewGroup?((android.view.ViewGroup)view).getChildAt(0):null;}
    /**
     * Compares the Class references by identity, so a subclass of cls does not match.
     */
    public static boolean isSameClass(Class cls,ClassKey key){return key.cls==cls;}
    /** The end alpha of a layout state: 0 when hiding (1), 1 when shown (0); QuicksnapLayoutAnimator.isSameTarget compares with it. */
    public static float stateCodeOf(int hiding){return hiding!=0?0f:1f;}
    /** The content description and the text of a string resource, read in the component's context. */
    public static ComponentBox withContentDescription(ComponentBox box,ComponentContext3 c,int resId){return BoundsWrapper.withContentDescription(box,c.getString(resId));}
    /**
     * Resources.getText returns a CharSequence that keeps any styling spans in the resource, which
     * a plain getString would drop.
     */
    public static void setTextRes(ButtonAccessibilityBuilder b,ComponentContext3 c,int resId){b.setText(c.getResources().getText(resId));}
    public static void setValue(AnimatedAlpha alpha,float value){alpha.setAlpha(value);}
    /**
     * Long.parseLong throws NumberFormatException for text that is not a decimal long or is out of
     * range. For example, "12" gives 12L, while "9223372036854775808" throws.
     */
    public static long parseLongOrThrow(java.lang.String s){Preconditions2.checkNotNull(s);return Long.parseLong(s);}
    /**
     * The entry is put into the caller's own array, and an existing key s1 is overwritten, before
     * the factory builds the color state list from the whole array.
     */
    public static ColorStateList buildColorStateList(SparseIntArray a,int s1,int s2){a.put(s1,s2);return ColorStateFactory.create(a);}
    /**
     * The argument is cast to ComponentContext3, so any other type throws ClassCastException.
     */
    @NeverInline public static android.content.res.Resources getResourcesOf(Object obj){return ((ComponentContext3)obj).readParcelableOfClass.getResources();}
    /**
     * Uses the view lifecycle owner, so coroutines in this scope are cancelled when the fragment's
     * view is destroyed rather than the fragment itself. getViewLifecycleOwner throws
     * IllegalStateException when the fragment has no view.
     */
    @NeverInline public static LifecycleCoroutineScope getLifecycleScopeOf(Fragment f){return LifecycleOwnerKt.getLifecycleScope(f.getViewLifecycleOwner());}
    public static AnalyticsLogger5 getUserSessionStore(FbUserSession fb){return AnalyticsLogger5.of(AnalyticsLoggerProvider.forSession(fb));}
    /**
     * finishBuild must run first, because the built field is read only after it. The not-null
     * check then guards the returned component.
     */
    public static BuiltComponent getBuiltEu(ComponentBuilder b){b.finishBuild();BuiltComponent cmx=b.built;Preconditions2.checkNotNull(cmx);return cmx;}
    public static ItemBuilder3 createWithArg(ComponentContext2 ctx,int arg){ItemBuilder3 a=ItemFactory.create(ctx);a.setIntValue(arg);return a;}
    /**
     * The located service is cast to IconProvider2, so a different registration under that id
     * fails with ClassCastException.
     */
    public static IconProvider2 getCachedService(){return (IconProvider2)ServiceLocator6.get(82375);}
    @NeverInline public static IconBuilder3 createUriRequest(Uri uriReq,ComponentContext2 ctx){IconBuilder3 cmx=ComponentFactory4.create(ctx);cmx.setUri(uriReq);return cmx;}
    @NeverInline public static ServiceLocator7 getServiceHolderA(){return ProviderFactory2.create(82396);}
    @NeverInline public static ServiceLocator7 getServiceHolderB(){return ServiceLocator8.create(82400);}
    /**
     * Creates the animation in the context, then ends one group on it before returning.
     */
    public static ClickAnimation createWithCleanup(ComponentContext3 cc2,Object b){ClickAnimation cmx=Animator3.create(cc2,b);cc2.endGroup();return cmx;}
    /**
     * Only the function is supplied; the first two constructor arguments are null.
     */
    public static ButtonActionSpec createFunctionHolder(Function1 b){return new ButtonActionSpec(null,null,b);}
    /**
     * Same create-then-endGroup order as createWithCleanup.
     */
    public static AnimatorController createCallbackHolder(ComponentContext3 cc2,Function0 b){AnimatorController cmx=CallbackFactory4.create(cc2,b);cc2.endGroup();return cmx;}
    /**
     * GradientDrawable.setColor takes a packed color value, so the int is applied directly as a
     * color. The drawable is mutated before it becomes the background, so a drawable shared
     * between boxes shares this color.
     */
    public static ComponentBox applyDrawableColor(GradientDrawable gr,ComponentBox box,int colorResId){gr.setColor(colorResId);return BackgroundBuilder.withBackground(gr,box);}
    public static ComponentBox applyOutlineProvider(ViewOutlineProvider provider,ComponentBox box){Preconditions2.checkNotNullParameter(box,0);return BackgroundBuilder.withOutlineProvider(provider,box);}
    /**
     * The inner wrap is applied to the box first and the outer wrap to that result, both with the
     * same v.
     */
    public static ComponentBox applyNestedModifier(ClickAnimation v,ComponentBox cbxbs){return ImageLoader.wrapOuter(v,ImageLoader.wrapInner(v,cbxbs));}
    public static ComponentBox applyClipToBounds(ComponentBox box){return BackgroundBuilder.withClipToBounds(box,true);}
    public static ComponentBox applyFloatModifier(ComponentBox box,float v){return BoxUtils.withDimension(box,Double.doubleToRawLongBits((double)v));}
    /**
     * The int is converted to double before taking its bits, so an offset of 3 is encoded as the
     * bits of 3.0, the same as the float path.
     */
    public static ComponentBox applyIntModifier(ComponentBox box,int offset){return BoxUtils.withDimension(box,Double.doubleToRawLongBits((double)offset));}
    // Packs the int into the payload bits of a NaN pattern.
    @NeverInline public static ComponentBox applyMaskedModifier(ComponentBox cbxbs,int i){return BoxUtils.withEncodedDimension(cbxbs,0x7ff9000000000000L|(long)i);}
    /**
     * The LegacyCounts value is resolved to a color through the scheme before it becomes the
     * background.
     */
    @NeverInline public static ComponentBox applySchemeColor(ComponentBox box,LegacyCounts v2,MigColorScheme md){return BackgroundBuilder.withBackgroundColor(box,md.resolveColor(v2));}
    public static ComponentBox applyIndexedModifier(ComponentBox cbxbs2,ComponentContext6 cc,int i){return LayoutSize.withSize(cbxbs2,StringResolver.resolve(cc,i));}
    /**
     * The add is a side effect on the caller's collection; only the wrapped box is returned.
     */
    public static ComponentBox addAndWrapModifier(ComponentBox box,Object v,AbstractCollection collection){collection.add(v);return BoxUtils.wrap(box);}
    /**
     * Same as addAndWrapModifier, except that the box is wrapped through BoxBuilder instead of
     * BoxUtils.
     */
    public static ComponentBox addAndWrapHandler(ComponentBox box,Object v,AbstractCollection collection){collection.add(v);return BoxBuilder.wrap(box);}
    /**
     * The tag is the single string made by StringUtils2.concatStringInt from s and i.
     */
    public static ComponentBox applyStringModifier(ComponentBox box,String s,int i){return BackgroundBuilder.withTag(box,StringUtils2.concatStringInt(s,i));}
    /**
     * Writes gk into the builder's A00 field before constructing the wrapper, so the caller's
     * builder keeps that value afterwards.
     */
    @NeverInline
    public static BoundWrapper createBoundWrapper(Component2 gk,WrapperBuilder bg){bg.A00=gk;return new BoundWrapper(bg);}
    /**
     * FIT_CENTER scales the drawable to fit inside the bounds, keeping its aspect ratio, and
     * centers it.
     */
    public static ImageComponent2 createFitCenterDrawable(Drawable drawable,ComponentBox textStyle,boolean focused){return new ImageComponent2(drawable,ImageView.ScaleType.FIT_CENTER,textStyle,focused);}
    /**
     * Creates the navigator, then ends one group on the context.
     */
    public static ScreenNavigator createHolderWithCleanup(ComponentContext3 cc2){ScreenNavigator cmx=HolderFactory.create(cc2);cc2.endGroup();return cmx;}
    /**
     * The card the bucket is on: the one at its index among its cards. Null when the bucket has no
     * cards yet or the index is past them.
     */
    public static MontageCard getCurrentCard(MontageBucket bucket){ImmutableList cards=bucket.cards;return cards==null?null:(MontageCard)CollectionsKt.getOrNull(cards,bucket.index);}
    /**
     * Reads the current value of the sheet's state holder and casts it. A value of another type
     * throws ClassCastException.
     */
    @NeverInline public static BottomSheetState2 getSheetState(MetaAiThreadSummaryBottomSheet s){return(BottomSheetState2)s.sheetState.getValue();}
    public static MigColorScheme getColorSchemeFromLazy(Provider4 lazy){return(MigColorScheme)lazy.get();}
    public static MigColorScheme getColorSchemeFromProvider(ColorSchemeProvider2 b){return(MigColorScheme)b.get();}
    /**
     * The scheme read from the holder passes a not-null check before it is returned.
     */
    @NeverInline public static MigColorScheme getColorSchemeOf(FragmentHolder a){MigColorScheme md=a.getColorScheme();Preconditions2.checkNotNull(md);return md;}
    /**
     * The colors int goes to the factory, and the scheme is set on the builder it returns.
     */
    public static ButtonAccessibilityBuilder createSchemedBuilder(ComponentContext2 ctx,MigColorScheme md,int colors){ButtonAccessibilityBuilder k=ToggleFactory.create(ctx,colors);k.setColorScheme(md);return k;}
    /**
     * The boolean is used twice, as 1 or 0 for the factory and as the flag, so true gives
     * create(ctx, 1) followed by setFlag(true).
     */
    public static ButtonAccessibilityBuilder createFlaggedBuilder(ComponentContext2 ctx,boolean arg){ButtonAccessibilityBuilder k=ToggleFactory.create(ctx,arg?1:0);k.setFlag(arg);return k;}
    public static TaskQueue createToggleBuilder(ComponentContext2 ctx,boolean arg){TaskQueue v=DialogFactory.create(ctx);v.setFlag(arg);return v;}
    /**
     * Any nonzero mode selects FLEX_END. For example, 2 gives FLEX_END and 0 gives FLEX_START.
     */
    public static Alignment3 getFlexAlignment(int mode){return mode!=0?Alignment3.FLEX_END:Alignment3.FLEX_START;}
    /**
     * Creates a fresh builder on each call and sets the value on it.
     */
    @NeverInline
    public static AnimationEventBuilder createValueHolder(Object value){AnimationEventBuilder btp=new AnimationEventBuilder();btp.setValue(value);return btp;}
    /**
     * The flag is always false here.
     */
    @NeverInline public static AnalyticsEvent createIntegerHolder(Integer value){return ThreadStateFactory.createWithFlag(value,false);}
    public static DefaultFlow createDefaultFlow(Function0 b){return new DefaultFlow(LaunchMode.Default,b);}
    /**
     * Returns the exception without throwing it, so the caller has to throw it.
     */
    public static IllegalStateException createSharedFlowError(){return new IllegalStateException("SharedFlow never completes, this call should never return.");}
    /**
     * Autoboxing goes through Integer.valueOf, which caches small values, so each call returns the
     * same Integer instance for 4.
     */
    @NeverInline public static Integer getDefaultFour(){return 4;}
    /**
     * The group is ended before the state value is read.
     */
    @NeverInline public static java.lang.Object getStateValue(ComponentContext3 cc2,MutableStateHolder2 pk){cc2.endGroup();return pk.getValue();}
    /**
     * Casts to ContainerHolder2, checks the container, then reads its value field.
     */
    @NeverInline public static java.lang.Object unwrapFieldA(Object o){ContainerHolder2 p=(ContainerHolder2)o;Preconditions2.checkNotNullValue(p);return p.value;}
    /**
     * CoroutineUtils.ensureInitialized runs before the controller's value is read.
     */
    @NeverInline public static java.lang.Object unwrapFieldB(Object b){AnimatorController cmx=(AnimatorController)b;CoroutineUtils.ensureInitialized();return cmx.value;}
    /**
     * The resolved string passes a not-null check before it is returned.
     */
    @NeverInline public static java.lang.String getFragmentString(Fragment af,int id){java.lang.String s=af.getString(id);Preconditions2.checkNotNull(s);return s;}
    /**
     * obj is supplied as the single format argument of the string resource.
     */
    public static java.lang.String getFormattedString(ComponentContext2 ctx,Object obj,int id){return ctx.getString(id,obj);}
    /**
     * Iterates over the list that ListUtils.toList builds from the iterable.
     */
    public static Iterator getIteratorOfList(Iterable coll){return ListUtils.toList(coll).iterator();}
    /**
     * Adds the entry to one collection and returns an iterator over a separate list argument. If
     * both arguments are the same list, the iterator also sees the added entry.
     */
    public static Iterator addAndGetIterator(Object entry,AbstractCollection collection,List list){collection.add(entry);return list.iterator();}
    /**
     * Passes a count of 3 to ListUtils.take.
     */
    @NeverInline public static List getListTriple(Iterable coll){return ListUtils.take(coll,3);}
    public static Pattern compilePatternDefault(DigestTextFormatter dtf,java.lang.String s){return DigestTextFormatter.compile(dtf,s,0);}
    /**
     * Differs from compilePatternDefault only in passing 8 instead of 0 as the last argument.
     */
    public static Pattern compilePatternFlagged(DigestTextFormatter dtf,java.lang.String s){return DigestTextFormatter.compile(dtf,s,8);}
    /**
     * Remembers the function in the context, then ends one group on it.
     */
    public static Function1 wrapFunction(ComponentContext3 cc2,Function1 b){Function1 cmx=FunctionBinder.rememberFunction1(cc2,b);cc2.endGroup();return cmx;}
    /**
     * Same remember-then-endGroup order as wrapFunction, for the two-argument suspend function.
     */
    public static SuspendFunction2 wrapFunctionWithContext(ComponentContext3 cc2,SuspendFunction2 b){SuspendFunction2 cmx=FunctionBinder.rememberFunction2(cc2,b);cc2.endGroup();return cmx;}
    /**
     * Replaces whatever the clipboard's primary clip holds. The label describes the clip, and the
     * content is the text that gets pasted.
     */
    public static void copyPlainText(android.content.ClipboardManager cm,CharSequence label,CharSequence content){cm.setPrimaryClip(android.content.ClipData.newPlainText(label,content));}
    public static void addScaledDrawable(Drawable drawable,ImageView.ScaleType scaleType,ComponentBox polygonStyle,AbstractCollection collection,boolean extended){collection.add(DrawableFactory2.createScaled(drawable,scaleType,polygonStyle,extended));}
    public static void addDrawableItem(Drawable drawable,ComponentBox polygonStyle,AbstractCollection collection){collection.add(DrawableFactory2.create(drawable,polygonStyle));}
    /**
     * Resolves the color through the scheme and mutates the caller's drawable in place.
     */
    @NeverInline public static void applySchemeDrawableColor(GradientDrawable gr,LegacyCounts v2,MigColorScheme md){gr.setColor(md.resolveColor(v2));}
    public static void setUriWithParams(Uri uri,IconBuilder3 bc,Map params){bc.setImageSource(ImageSourceFactory2.fromUri(uri,params));}
    /**
     * The listener receives the view carried by the click event.
     */
    @NeverInline public static void dispatchClick(View.OnClickListener cl,ClickEvent v){cl.onClick(v.getView());}
    /**
     * Replaces the animation config on every call with a new AnimationConfig2 built from the
     * interpolator and the duration.
     */
    public static void setInterpolatorField(Interpolator interpolator,PressAnimation btm,int duration){btm.animationConfig=new AnimationConfig2(interpolator,duration);}
    /**
     * Builds a new dialog on every call and shows it at once.
     */
    @NeverInline public static void showDialog(DialogBuilder tc){tc.build().show();}
    /**
     * setArguments throws IllegalStateException once the fragment is added and its state is saved,
     * so this belongs before the fragment is attached.
     */
    public static void setFragmentArguments(Fragment af,Pair2[] pairs){af.setArguments(BundleFactory.bundleOf(pairs));}
    public static void setIndexedValue(AlertBuilder ch,ComponentContext6 cc,int i){ch.setResolvedValue(StringResolver.resolve(cc,i));}
    public static void applyBuilderItem(ComponentBuilder x,IconType xo,IconProvider2 ipg){x.setIcon(ipg.getIcon(xo));}
    /**
     * Always applies the scheme's secondary color.
     */
    public static void applyBuilderColor(ComponentBuilder kk,MigColorScheme md){kk.setColor(md.getSecondaryColor());}
    public static void addBuiltItem(ItemBuilder3 x,AbstractCollection collection){collection.add(x.build());}
    @NeverInline public static void setCallerContext(IconBuilder3 cmx,java.lang.String s){cmx.setCallerContext(CallerContext.fromName(s));}
    public static void setUriFromString(IconBuilder3 cmx,java.lang.String s){cmx.setImageSource(ImageSourceFactory2.fromString(s,null));}
    /**
     * Logs only the list's size under the name s, not its contents.
     */
    @NeverInline public static void logListSize(Component2 cmx,ComponentScope x,java.lang.String s,List a){x.log(cmx,s,a.size());}
    public static void setFloatValue(ClickAnimation a,float f){a.setValue(f);}
    @NeverInline public static void setStateInt(MutableStateHolder2 pk,int state){pk.setValue(state);}
    @NeverInline public static void setStateBoolean(MutableStateHolder2 pk,boolean z){pk.setValue(z);}
    public static void addWrappedItem(ComponentBox x,WrappedKey ik,AbstractCollection collection){collection.add(new ClickableEntrypoint(x,ik));}
    public static void addIndexedItem(ComponentBox x,IconType2 xoi,Integer a,AbstractCollection collection){collection.add(new IndexedItem(x,xoi,a));}
    public static void addBuiltItemD(ComponentBuilder2 aux,AbstractCollection collection){collection.add(aux.build());}
    public static void addBuiltItemK(ItemSourceK sourceK,AbstractCollection collection){collection.add(sourceK.build());}
    public static void addBuiltItemE(AccessibilityBuilder kx,AbstractCollection collection){collection.add(kx.build());}
    /**
     * When the holder has no callback, nothing happens.
     */
    public static void dismissCurrent(DismissHolder qe){OnboardingCallback x=qe.callback;if(x!=null){x.dismiss();}}
    /**
     * Navigates with the shared empty Bundle, so the target receives no arguments.
     */
    @NeverInline public static void showBackupFragment(ActionType3 xb,EncryptedBackupsBaseFragment eadx){Bundle bundle=Bundle.EMPTY;Preconditions2.checkNotNullExpression(bundle);eadx.navigateTo(bundle,xb);}
    public static void addOtItem(ActionSheetBuilder ot,AbstractCollection collection){collection.add(ot.build());}
    public static void setIndexedTarget(OmnipickerBuilder dy,ComponentContext6 cc,int i){dy.setResolvedValue(StringResolver.resolve(cc,i));}
    public static void addBuiltItemN(ItemSourceN n,AbstractCollection collection){collection.add(n.build());}
    /**
     * Sets the scheme's primary text color on the queue.
     */
    public static void setSchemeSize(MigColorScheme md,TaskQueue v){v.setColor(md.getPrimaryTextColor());}
    public static void setIndexedBuilder(ButtonAccessibilityBuilder k,ComponentContext6 cc,int i){k.setResolvedValue(StringResolver.resolve(cc,i));}
    public static void addBuiltItemV(TaskQueue v,AbstractCollection collection){collection.add(v.build());}
    /**
     * Sets the text on one builder and forces the secondary text color on the other, whatever the
     * text is.
     */
    public static void setTextAndColor(TextBuilder cc2,ColorBuilder acx,CharSequence cs){cc2.setText(cs);acx.textColor=TextColor.SECONDARY;}
    /**
     * A new OnXmaCtaClicked event is built from the binding, subtype and entry point on each call
     * and handed to the sink.
     */
    @NeverInline public static void dispatchCtaClick(Binding ro,ActivityResultSink qrg,ContentSubtype d,Integer entryPoint){qrg.dispatch(new OnXmaCtaClicked(ro,d,entryPoint));}
    /**
     * The provider's result is discarded; get is called only for its side effect.
     */
    @NeverInline public static void getFutureValue(java.lang.Object a){((ServiceLocator7)a).provider.get();}
    /**
     * Boxes the index before passing it as the second argument of the suspend function.
     */
    @NeverInline public static void invokeWithIndex(Object obj,SuspendFunction2 thumbnailsProvider,int i){thumbnailsProvider.invoke(obj,Integer.valueOf(i));}
    /**
     * Boxes the size as an Integer before invoking the function.
     */
    @NeverInline public static void invokeFunction(Function1 function1,int size){function1.invoke(Integer.valueOf(size));}
    // --- Reflection ---
    public static boolean isInstanceOfChecked(Class cls,Object value){Preconditions2.checkNotNullParameter(value,0);return cls.isAssignableFrom(ComposerPlugin.class);}
    /**
     * True when the class of y reported by ClassKeyFactory is cls or a subtype of it.
     */
    @NeverInline public static boolean isAssignableFromType(Class cls,MapEntry y){return cls.isAssignableFrom(ClassKeyFactory.classOf(y));}
    /** The receiver as the owner of its ViewModelStore. */
    public static androidx.lifecycle.ViewModelStoreOwner storeOwner(Object owner){return (androidx.lifecycle.ViewModelStoreOwner)owner;}
    /** Whether the list has anyone in it. */
    public static boolean hasAudience(com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList list){return list.members!=null&&!list.members.isEmpty();}
    /** Reports the container's lateinit viewPager read before it was set. */
    public static void onViewPagerMissing(){throw new kotlin.UninitializedPropertyAccessException("lateinit property viewPager has not been initialized");}
}
