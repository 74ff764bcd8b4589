/*
 * Maps one input object to one result, choosing among nine branches by the task id fixed at
 * construction, with owner and context supplying the objects each branch works on. Branches 0 and
 * 1 run batched image inference: each pixel input is drawn into a pooled bitmap and normalized
 * into one shared float buffer. That buffer goes through a loaded module, and the output becomes
 * results with label metadata cached on the holder. The other branches reshape GraphQL trees into
 * theme lists or payment phase wrappers, store verification or session state, and record outcomes
 * of a social inbox hydrate call. Any throwable raised inside a branch is rethrown unchanged,
 * checked ones included.
 */
package app.messaging;

import android.graphics.Bitmap;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.messaging.browser.MessengerBrowserLiteCallbackService;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.payments.p2p.phases.PaymentPhaseWrapper;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.nio.FloatBuffer;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;
import org.pytorch.IValue;
import app.messaging.MemoryFormat;
import org.pytorch.Tensor;

/**
 * Implements Guava's Function so one class can serve as the callback for several unrelated
 * transforms; the behaviour of an instance is fixed by taskId, so each transform needs its own
 * instance.
 */
public final class FunctionDispatcher2 implements Function {
    /**
     * Branch selector read on every apply: values 0 to 7 pick explicit cases, and any other value
     * falls through to payment phase filtering.
     */
    public final int taskId;
    /**
     * Per-branch collaborator: the callback service for 2, the inbox repository for 4 to 6 and the
     * verification state for 7; the other branches ignore it.
     */
    public final Object owner;
    /**
     * Per-branch input, cast where used: a wrapper around a classifier or detector holder for 0
     * and 1, a user session for 2, a title provider for 3, a cue for 5, the value to apply for 6,
     * and a phase mapper for the default branch.
     */
    public final Object context;

    /**
     * Argument order differs from field order: context first, then owner, then taskId.
     */
    public FunctionDispatcher2(Object context, Object owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
        this.context = context;
    }

    /**
     * The input's expected type depends on taskId; a mismatched input fails with a
     * ClassCastException, which the outer catch rethrows as is.
     */
    @Override
    public Object apply(Object obj) {
        // The whole switch sits in one try so that checked exceptions from tree builders, JSON
        // handling and the module can escape through sneakyThrow without being wrapped.
        try {
            switch (this.taskId) {
                case 0: {
                    // Branch 0 classifies a batch of PixelInput items at a fixed square input size
                    // with constant normalization.
                    List list = (List) obj;
                    ClassifierHolder classifierHolder = (ClassifierHolder) ((ContextWrapper2) this.context).delegate;
                    List results;
                    // Locking the holder serializes inference and guards the lazy setup of labels
                    // and metadataJson, so two batches cannot build them at the same time.
                    synchronized (classifierHolder) {
                        // An empty batch returns the shared immutable empty list without touching
                        // the module, so it succeeds even before a module is loaded.
                        if (list.isEmpty()) {
                            results = Collections.EMPTY_LIST;
                        } else {
                            // moduleRef may hold null until a model is loaded; a non-empty batch
                            // at that point fails with "Module not initialized".
                            ModuleHolder moduleHolder = (ModuleHolder) classifierHolder.moduleRef.get();
                            if (moduleHolder == null) {
                                throw CollectionFactory.newThrowable("Module not initialized");
                            }
                            Provider4 provider = classifierHolder.provider;
                            // Width and height both come from getInputSize, so every input must
                            // supply a square of that many pixels per side.
                            int width = ((DetectorConfig) provider.get()).getInputSize();
                            int height = ((DetectorConfig) provider.get()).getInputSize();
                            // Shape is the batch count, three channels, then width and height,
                            // matching the order in which converted images are appended below.
                            long[] shape = {list.size(), 3L, width, height};
                            // Bytes are four per float times every element: two inputs at an input
                            // size of 224 give 2 * 3 * 224 * 224 = 301056 floats, or 1204224
                            // bytes.
                            FloatBuffer asFloatBuffer = AnalyticsUtils.allocateDirectBuffer(list.size() * 3 * width * height * 4).asFloatBuffer();
                            // Images are appended in list order, the same list later handed to
                            // ResultBuilder2 alongside the outputs.
                            for (PixelInput pixelInput : (List<PixelInput>) list) {
                                PooledBitmapRef bitmapRef = null;
                                PooledBitmapRef created;
                                try {
                                    BitmapPool bitmapPool = (BitmapPool) classifierHolder.bitmapPoolRef.get();
                                    int[] pixels = pixelInput.pixels;
                                    // setPixels uses width as the row stride, so each pixels array
                                    // must hold at least width * height ints, or Android throws.
                                    created = bitmapPool.createBitmap(pixelInput.config, width, height);
                                    ((Bitmap) created.get()).setPixels(pixels, 0, width, 0, 0, width, height);
                                    bitmapRef = created;
                                    // Each image is normalized with the classifier's fixed MEAN
                                    // and STD before its floats are appended to the shared buffer.
                                    float[] dataAsFloatArray = BitmapToTensor.convert((Bitmap) created.get(), ClassifierHolder.MEAN, ClassifierHolder.STD).getDataAsFloatArray();
                                    asFloatBuffer.put(dataAsFloatArray, 0, dataAsFloatArray.length);
                                } catch (Throwable th) {
                                    // On failure the bitmap recorded in bitmapRef, if any, goes
                                    // back to the pool before the throwable is rethrown.
                                    PooledBitmapRef.closeSafely(bitmapRef);
                                    throw th;
                                }
                                // On success the bitmap is released right after its floats are
                                // copied, since the buffer now holds the data.
                                PooledBitmapRef.closeSafely(created);
                            }
                            // The allocation above sizes the buffer to exactly the product of
                            // shape, so the tensor covers every appended image.
                            Tensor fromBlob = Tensor.fromBlob(asFloatBuffer, shape, MemoryFormat.CONTIGUOUS);
                            Tensor[] tensorArr;
                            try {
                                IValue[] inputs = {IValue.from(fromBlob)};
                                // Labels are fetched from the module's "labels" method only on the
                                // first successful run and then kept on the holder for later
                                // batches.
                                tensorArr = moduleHolder.module.forward(inputs).toTensorList();
                                if (classifierHolder.labels == null) {
                                    IValue[] labelValues = moduleHolder.module.runMethod("labels", new IValue[0]).toList();
                                    classifierHolder.labels = CollectionFactory.newArrayList();
                                    for (IValue iValue : labelValues) {
                                        classifierHolder.labels.add(iValue.toStr());
                                    }
                                }
                            } catch (Throwable th) {
                                // Any failure in forward or in reading labels becomes a runtime
                                // exception carrying only the original message, not the cause.
                                throw ErrorUtils.newRuntimeException("Module run failed when forward: ", th.getMessage());
                            }
                            // The first two output tensors are both passed to ResultBuilder2, so
                            // fewer than two is an error; any further tensors are ignored.
                            if (tensorArr.length < 2) {
                                throw CollectionFactory.newThrowable("Inference output should be at least length of 2.");
                            }
                            // The component type is looked up by a fixed model family name
                            // together with the holder's model name.
                            String componentType = ((ModelMetadataLookup) classifierHolder.lookupRef.get()).lookup("bi_fbnet_qat_mobile_pytorch", classifierHolder.modelName);
                            // Metadata JSON is built once, holding the labels under
                            // "label_values", and reused afterwards; it relies on labels having
                            // been loaded by the forward step above.
                            if (classifierHolder.metadataJson == null) {
                                try {
                                    JSONObject newJsonObject = classifierHolder.metadataJson = CollectionFactory.newJsonObject();
                                    ChatHeadUtils.putJsonArray("label_values", classifierHolder.labels, newJsonObject);
                                } catch (JSONException unused) {
                                    throw CollectionFactory.newThrowable("Could not create JSON object for metadata");
                                }
                            }
                            // Results combine the component type, the batch, the metadata and the
                            // first two output tensors flattened to float arrays.
                            results = ResultBuilder2.build(componentType, list, classifierHolder.metadataJson, tensorArr[0].getDataAsFloatArray(), tensorArr[1].getDataAsFloatArray());
                        }
                    }
                    return results;
                }
                case 1: {
                    // Branch 1 follows branch 0 for a detector whose normalization, input size and
                    // model version come from the detector config rather than from constants.
                    List list2 = (List) obj;
                    DetectorHolder detectorHolder = (DetectorHolder) ((ContextWrapper2) this.context).delegate;
                    List results;
                    synchronized (detectorHolder) {
                        if (list2.isEmpty()) {
                            results = Collections.EMPTY_LIST;
                        } else {
                            ModuleHolder moduleHolder = (ModuleHolder) detectorHolder.moduleRef.get();
                            if (moduleHolder == null) {
                                throw CollectionFactory.newThrowable("Module not initialized");
                            }
                            Provider4 provider = detectorHolder.provider;
                            // Normalization values are read from mobile config once and cached on the config object.
                            DetectorConfig meanConfig0 = (DetectorConfig) provider.get();
                            // provider.get() is called again for each value, so each Loaded flag
                            // and cached value lives on whichever DetectorConfig that call
                            // returns.
                            double mean0;
                            if (!meanConfig0.mean0Loaded) {
                                mean0 = ((MobileConfigUnsafeContext) meanConfig0.mobileConfig).BLG(MobileConfigOptions.DEFAULT, 37154726995296345L);
                                meanConfig0.mean0 = mean0;
                                meanConfig0.mean0Loaded = true;
                            } else {
                                mean0 = meanConfig0.mean0;
                            }
                            DetectorConfig meanConfig1 = (DetectorConfig) provider.get();
                            double mean1;
                            if (!meanConfig1.mean1Loaded) {
                                mean1 = ((MobileConfigUnsafeContext) meanConfig1.mobileConfig).BLG(MobileConfigOptions.DEFAULT, 37154726995361882L);
                                meanConfig1.mean1 = mean1;
                                meanConfig1.mean1Loaded = true;
                            } else {
                                mean1 = meanConfig1.mean1;
                            }
                            DetectorConfig meanConfig2 = (DetectorConfig) provider.get();
                            double mean2;
                            if (!meanConfig2.mean2Loaded) {
                                mean2 = ((MobileConfigUnsafeContext) meanConfig2.mobileConfig).BLG(MobileConfigOptions.DEFAULT, 37154726995427419L);
                                meanConfig2.mean2 = mean2;
                                meanConfig2.mean2Loaded = true;
                            } else {
                                mean2 = meanConfig2.mean2;
                            }
                            // The three means give one value per colour channel, matched position
                            // for position with the three standard deviations built below.
                            float[] fArr = {(float) mean0, (float) mean1, (float) mean2};
                            DetectorConfig stdConfig0 = (DetectorConfig) provider.get();
                            double std0;
                            if (!stdConfig0.std0Loaded) {
                                std0 = ((MobileConfigUnsafeContext) stdConfig0.mobileConfig).BLG(MobileConfigOptions.DEFAULT, 37154726995492956L);
                                stdConfig0.std0 = std0;
                                stdConfig0.std0Loaded = true;
                            } else {
                                std0 = stdConfig0.std0;
                            }
                            DetectorConfig stdConfig1 = (DetectorConfig) provider.get();
                            double std1;
                            if (!stdConfig1.std1Loaded) {
                                std1 = ((MobileConfigUnsafeContext) stdConfig1.mobileConfig).BLG(MobileConfigOptions.DEFAULT, 37154726995558493L);
                                stdConfig1.std1 = std1;
                                stdConfig1.std1Loaded = true;
                            } else {
                                std1 = stdConfig1.std1;
                            }
                            DetectorConfig stdConfig2 = (DetectorConfig) provider.get();
                            double std2;
                            if (!stdConfig2.std2Loaded) {
                                std2 = ((MobileConfigUnsafeContext) stdConfig2.mobileConfig).BLG(MobileConfigOptions.DEFAULT, 37154726995689566L);
                                stdConfig2.std2 = std2;
                                stdConfig2.std2Loaded = true;
                            } else {
                                std2 = stdConfig2.std2;
                            }
                            float[] fArr2 = {(float) std0, (float) std1, (float) std2};
                            // Width and height are read separately here, so the detector accepts
                            // non-square inputs; shape and buffer follow the same layout and four
                            // bytes per float as branch 0.
                            int inputWidth = ((DetectorConfig) provider.get()).getInputWidth();
                            int inputHeight = ((DetectorConfig) provider.get()).getInputHeight();
                            // For example, one input with width 320 and height 240 needs 1 * 3 *
                            // 320 * 240 = 230400 floats, or 921600 bytes.
                            long[] shape = {list2.size(), 3L, inputWidth, inputHeight};
                            FloatBuffer asFloatBuffer = AnalyticsUtils.allocateDirectBuffer(list2.size() * 3 * inputWidth * inputHeight * 4).asFloatBuffer();
                            for (PixelInput pixelInput : (List<PixelInput>) list2) {
                                PooledBitmapRef bitmapRef = null;
                                try {
                                    Bitmap.Config config = pixelInput.config;
                                    // Only an input with a bitmap config is drawn and appended; an
                                    // input whose config is null adds nothing to the buffer.
                                    if (config != null) {
                                        BitmapPool bitmapPool = (BitmapPool) detectorHolder.bitmapPoolRef.get();
                                        int[] pixels = pixelInput.pixels;
                                        PooledBitmapRef created = bitmapPool.createBitmap(config, inputWidth, inputHeight);
                                        ((Bitmap) created.get()).setPixels(pixels, 0, inputWidth, 0, 0, inputWidth, inputHeight);
                                        bitmapRef = created;
                                        float[] dataAsFloatArray = BitmapToTensor.convert((Bitmap) created.get(), fArr, fArr2).getDataAsFloatArray();
                                        asFloatBuffer.put(dataAsFloatArray, 0, dataAsFloatArray.length);
                                    }
                                } catch (Throwable th) {
                                    PooledBitmapRef.closeSafely(bitmapRef);
                                    throw th;
                                }
                                // bitmapRef is still null for an input that was not drawn;
                                // closeSafely is called with it either way.
                                PooledBitmapRef.closeSafely(bitmapRef);
                            }
                            Tensor fromBlob = Tensor.fromBlob(asFloatBuffer, shape, MemoryFormat.CONTIGUOUS);
                            Tensor[] tensorArr;
                            try {
                                IValue[] inputs = {IValue.from(fromBlob)};
                                tensorArr = moduleHolder.module.forward(inputs).toTensorList();
                                if (detectorHolder.labels == null) {
                                    IValue[] labelValues = moduleHolder.module.runMethod("labels", new IValue[0]).toList();
                                    detectorHolder.labels = CollectionFactory.newArrayList();
                                    for (IValue iValue : labelValues) {
                                        detectorHolder.labels.add(iValue.toStr());
                                    }
                                }
                            } catch (Throwable th) {
                                throw ErrorUtils.newRuntimeException("Module run failed when forward: ", th.getMessage());
                            }
                            // Same rule as branch 0: the first two output tensors feed the
                            // results, so at least two are required.
                            if (tensorArr.length < 2) {
                                throw CollectionFactory.newThrowable("Inference output should be at least length of 2.");
                            }
                            ModelMetadataLookup modelMetadataLookup = (ModelMetadataLookup) detectorHolder.lookupRef.get();
                            DetectorConfig versionConfig = (DetectorConfig) provider.get();
                            int modelVersion;
                            // The model version follows the same read-once pattern and is turned
                            // into its decimal string, so version 3 is looked up as "3" under
                            // "deceptive_links_phishing_fbnet".
                            if (!versionConfig.modelVersionLoaded) {
                                modelVersion = (int) SharedHelpers.getLongConfig(MobileConfigOptions.DEFAULT, versionConfig.mobileConfig, 36591777041154197L);
                                versionConfig.modelVersion = modelVersion;
                                versionConfig.modelVersionLoaded = true;
                            } else {
                                modelVersion = versionConfig.modelVersion;
                            }
                            String componentType = modelMetadataLookup.lookup("deceptive_links_phishing_fbnet", Integer.toString(modelVersion));
                            // As in branch 0, the metadata is built once from the loaded labels
                            // and reused by later batches.
                            if (detectorHolder.metadataJson == null) {
                                try {
                                    JSONObject newJsonObject = detectorHolder.metadataJson = CollectionFactory.newJsonObject();
                                    ChatHeadUtils.putJsonArray("label_values", detectorHolder.labels, newJsonObject);
                                } catch (JSONException unused) {
                                    throw CollectionFactory.newThrowable("Could not create JSON object for metadata");
                                }
                            }
                            results = ResultBuilder2.build(componentType, list2, detectorHolder.metadataJson, tensorArr[0].getDataAsFloatArray(), tensorArr[1].getDataAsFloatArray());
                        }
                    }
                    return results;
                }
                case 2: {
                    // Branch 2 stores the boolean input with the session as a new SessionState on
                    // the callback service, replacing whatever state was set there before.
                    Boolean bool = (Boolean) obj;
                    MessengerBrowserLiteCallbackService messengerBrowserLiteCallbackService = (MessengerBrowserLiteCallbackService) this.owner;
                    FbUserSession session = (FbUserSession) this.context;
                    // A null input fails here, before any state is changed.
                    Preconditions2.checkNotNull(bool);
                    boolean enabled = bool;
                    SessionState sessionState = new SessionState();
                    sessionState.session = session;
                    sessionState.enabled = enabled;
                    messengerBrowserLiteCallbackService.A01 = sessionState;
                    // The caller receives null; the stored state is the only effect.
                    return null;
                }
                case 3: {
                    // Branch 3 turns a cached generated-themes response into a ThemeResult with a
                    // theme list, a theme mode and a string from the settings child; a null input
                    // gives an empty list with null mode and string.
                    ArchiveGridResult gs = (ArchiveGridResult) obj;
                    TitleProvider titleProvider = (TitleProvider) this.context;
                    GraphQlTree g = gs != null ? MessagingUtils.getCachedValue(gs) : null;
                    ThemeMode themeMode = null;
                    String str = null;
                    Collection list3;
                    if (g != null) {
                        // Mode and string are read from the same settings child, and each stays
                        // null when the response or that child is missing.
                        GraphQlTree treeChild = SharedHelpers.getTreeChild(g, GeneratedThemesResponse.class, -120528068, -141441028);
                        if (treeChild != null) {
                            GraphQlTree treeChild2 = SharedHelpers.getTreeChild(treeChild, ThemeSettings.class, 96784904, -294046016);
                            if (treeChild2 != null) {
                                // A value not in ThemeMode maps to
                                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of failing.
                                themeMode = (ThemeMode) treeChild2.getEnumValue(ThemeMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            }
                        }
                        GraphQlTree treeChild3 = SharedHelpers.getTreeChild(g, GeneratedThemesResponse.class, -120528068, -141441028);
                        if (treeChild3 != null) {
                            GraphQlTree treeChild4 = SharedHelpers.getTreeChild(treeChild3, ThemeSettings.class, 96784904, -294046016);
                            if (treeChild4 != null) {
                                str = treeChild4.getCachedNullableString(-2109951279);
                            }
                        }
                    }
                    // Without a response, or without a themes child in it, the list is empty
                    // rather than null, so copyOf below always gets a collection.
                    if (g == null) {
                        list3 = EmptyList2.EMPTY;
                    } else {
                        GraphQlTree treeChild5 = SharedHelpers.getTreeChild(g, GeneratedThemesResponse.class, -120528068, -141441028);
                        if (treeChild5 != null) {
                            AbstractCollection cachedTreeList = treeChild5.getCachedTreeList(-874822710, GeneratedThemeItem.class, -792761270);
                            ArrayList arrayList = CollectionFactory.newArrayList();
                            list3 = arrayList;
                            Iterator it = cachedTreeList.iterator();
                            while (it.hasNext()) {
                                GraphQlTree graphQlTree = TreeIterators.nextTree(it);
                                ThreadThemeInfo themeInfo;
                                try {
                                    GraphQLThemeNode graphQLThemeNode = (GraphQLThemeNode) graphQlTree.getCachedReinterpret(-706587201, GraphQLThemeNode.class, 314570322);
                                    String idString = graphQLThemeNode.getIdString();
                                    // A missing id maps to -1; a non-numeric id throws
                                    // NumberFormatException, which the catch below turns into a
                                    // skipped theme.
                                    long parseLong = idString != null ? Long.parseLong(idString) : -1L;
                                    Iterator it2 = graphQLThemeNode.getCachedTreeList(-1838707556, GraphQLThemeNode.class, 1677614347).iterator();
                                    // Look for the dark variant of the theme.
                                    GraphQLThemeNode darkVariant = null;
                                    // Only the first child whose type string equals "DARK" is
                                    // taken; later matches are ignored.
                                    while (it2.hasNext()) {
                                        GraphQLThemeNode candidate = (GraphQLThemeNode) it2.next();
                                        GraphQLStringDefUtil stringDefUtil = GraphQLStringDefUtil.A00();
                                        if ("DARK".equals(candidate.getCachedNullableStringDef(-640756259, StringTable12.lookupString(85), "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", stringDefUtil))) {
                                            darkVariant = candidate;
                                            break;
                                        }
                                    }
                                    // The base theme is always built; the dark variant replaces it
                                    // only when one exists and the injected feature check is
                                    // enabled, so a dark variant with the check disabled still
                                    // yields the base theme.
                                    ThreadThemeInfo createThemeInfo = ThemeInfoFactory.createThemeInfo(graphQLThemeNode, parseLong);
                                    if (darkVariant != null) {
                                        themeInfo = ThemeInfoFactory.createThemeInfo(darkVariant, parseLong);
                                        if (!((FeatureChecker) ServiceLocator4.getInjected(titleProvider, 82376)).isEnabled()) {
                                            themeInfo = createThemeInfo;
                                        }
                                    } else {
                                        themeInfo = createThemeInfo;
                                    }
                                } catch (Exception e) {
                                    Logger4.warn("GeneratedThemesFetcher", "Error parsing generated theme", e);
                                    continue;
                                }
                                arrayList.add(themeInfo);
                            }
                        } else {
                            list3 = EmptyList2.EMPTY;
                        }
                    }
                    // Copying into an ImmutableList keeps the result from being changed through
                    // arrayList afterwards.
                    ImmutableList of = ImmutableList.copyOf(list3);
                    ThemeResult themeResult = new ThemeResult();
                    themeResult.themes = of;
                    themeResult.mode = themeMode;
                    themeResult.title = str;
                    return themeResult;
                }
                case 4: {
                    // Branch 4 returns whether the input counted as true and logs a declined event
                    // when it did not.
                    boolean isTrueEquals = MessagingUtils2.isTrueEquals(obj);
                    if (!isTrueEquals) {
                        SocialInboxRepository.getLogger((SocialInboxRepository) this.owner).logEvent("android_messenger_social_inbox_hydrate_declined");
                    }
                    return isTrueEquals;
                }
                case 5: {
                    // Branch 5 handles a failed hydrate call: a TimeoutException logs a timeout
                    // event and clears the repository's pending state, while any other error logs
                    // an error event and leaves that state as is.
                    Throwable th = (Throwable) obj;
                    boolean isTimeout = th instanceof TimeoutException;
                    SocialInboxRepository repository = (SocialInboxRepository) this.owner;
                    SocialInboxLogger logger = SocialInboxRepository.getLogger(repository);
                    if (isTimeout) {
                        logger.logEvent("android_messenger_social_inbox_hydrate_timeout");
                        repository.clearPendingState();
                    } else {
                        logger.logEvent("android_messenger_social_inbox_hydrate_error");
                    }
                    // Both paths log the throwable with the cue id and return an empty list, so
                    // the failure becomes an empty result instead of propagating.
                    Logger4.error("SocialInboxRepository", StringUtils2.concatStrings("hydrate did not answer cueId=", ((Cue) this.context).cueId), th);
                    return CollectionFactory.newEmptyList();
                }
                case 6:
                    // Branch 6 ignores its input and applies the stored context to the repository;
                    // Unit.INSTANCE is returned for Kotlin callers that expect Unit.
                    SocialInboxRepository.applyResult((SocialInboxRepository) this.owner, this.context);
                    return Unit.INSTANCE;
                case 7: {
                    // Branch 7 reads the verification screen and its step's phase; it returns null
                    // when the tree, the verification child or the screen value is missing.
                    GraphQlTree graphQlTree4 = (GraphQlTree) obj;
                    if (graphQlTree4 != null) {
                        GraphQlTree treeChild6 = SharedHelpers.getTreeChild(graphQlTree4, VerificationRoot.class, 1688409615, -1059470682);
                        if (treeChild6 != null && treeChild6.getCachedNullableStringDef(-907689876, "GraphQLUserVerificationScreen", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00()) != null) {
                            ((VerificationState) this.owner).screenName = treeChild6.getCachedNullableStringDef(-907689876, "GraphQLUserVerificationScreen", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
                            // screenName is stored before these checks, so the owner keeps it even
                            // if a missing step or phase then throws through
                            // throwNullIllegalState.
                            GraphQlTree treeChild8 = SharedHelpers.getTreeChild(treeChild6, VerificationStep.class, 106629499, 804207669);
                            if (treeChild8 == null) {
                                throw CollectionFactory.throwNullIllegalState();
                            }
                            GraphQlTreeType fromTree = GraphQlTreeType.fromTree(RectFactory.getCachedTree(treeChild8, -346845387, -1637705107));
                            if (fromTree == null) {
                                throw CollectionFactory.throwNullIllegalState();
                            }
                            // The phase from the step is wrapped alone, with nothing else set on
                            // the wrapper.
                            PaymentPhaseWrapper paymentPhaseWrapper = new PaymentPhaseWrapper();
                            paymentPhaseWrapper.A01 = null;
                            paymentPhaseWrapper.A00 = fromTree;
                            return paymentPhaseWrapper;
                        }
                    }
                    return null;
                }
                default: {
                    // The default branch filters payment phases; a null collection returns null
                    // and leaves the mapper untouched.
                    ImmutableCollection immutableCollection = (ImmutableCollection) obj;
                    if (immutableCollection != null) {
                        PaymentPhaseMapper yed = (PaymentPhaseMapper) this.context;
                        ImmutableList immutableList = PaymentPhaseMapper.EXCLUDED_PHASES;
                        ImmutableList.Builder newListBuilder = ThreadViewHelper.newListBuilder();
                        Iterator it4 = immutableCollection.iterator();
                        while (it4.hasNext()) {
                            GraphQlTreeType graphQlTreeType = (GraphQlTreeType) it4.next();
                            String cachedNullableStringDef2 = graphQlTreeType.getCachedNullableStringDef(-310905986, "GraphQLPaymentPhaseType", "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.A00());
                            // Only ONBOARDING and DEFAULT phases have their steps filtered; a
                            // phase of any other type is wrapped unchanged.
                            if ("ONBOARDING".equals(cachedNullableStringDef2) || "DEFAULT".equals(cachedNullableStringDef2)) {
                                // Rebuild the phase keeping only the supported steps.
                                TreeBuilderJNI jni = GraphQlTreeType.toJni(graphQlTreeType);
                                // A step is kept only if its type is in INCLUDED_PHASES and not in
                                // EXCLUDED_PHASES; i3 counts the kept steps.
                                ImmutableList.Builder newListBuilder2 = ThreadViewHelper.newListBuilder();
                                Iterator it5 = graphQlTreeType.getSteps().iterator();
                                int i3 = 0;
                                while (it5.hasNext()) {
                                    GraphQlTreeType step = (GraphQlTreeType) it5.next();
                                    AbstractCollection includedPhases = PaymentPhaseMapper.INCLUDED_PHASES;
                                    String phaseType = step.getPhaseType();
                                    if (includedPhases.contains(phaseType) && !PaymentPhaseMapper.EXCLUDED_PHASES.contains(phaseType)) {
                                        Tree tree;
                                        // A step backed by a valid native model is reinterpreted
                                        // as a phase tree; otherwise a tree builder is tried, and
                                        // tree is null when none is obtained.
                                        if (step.isValidGraphServicesJNIModel()) {
                                            tree = step.reinterpret(GraphQlTreeType.class, 1525500545);
                                        } else {
                                            String typeName = step.getTypeName();
                                            if (typeName != null && step instanceof Tree && step.isValidGraphServicesJNIModel()) {
                                                TreeBuilderJNI treeBuilder = (TreeBuilderJNI) GraphServiceFactory.getForPlatform("fbandroid").newTreeBuilder(typeName, PhaseTreeBuilder.class, 1525500545, step);
                                                if (treeBuilder != null) {
                                                    tree = treeBuilder.getResult(GraphQlTreeType.class, 1525500545);
                                                } else {
                                                    tree = null;
                                                }
                                            } else {
                                                tree = null;
                                            }
                                        }
                                        newListBuilder2.add(tree);
                                        i3++;
                                    }
                                }
                                // The filtered steps are written before the count is checked: with
                                // three steps of which two are kept, i3 is 2 and the phase is
                                // rebuilt with those two; with none kept, the phase is left out of
                                // the result.
                                jni.setTreeList("steps", newListBuilder2.build());
                                if (i3 <= 0) {
                                    continue;
                                }
                                // Reading the rebuilt tree back makes the wrapper hold the
                                // filtered steps rather than the original ones.
                                graphQlTreeType = (GraphQlTreeType) jni.getResult(GraphQlTreeType.class, -1637705107);
                            }
                            GraphQlTreeType fromTree2 = GraphQlTreeType.fromTree(graphQlTreeType);
                            NullChecks.requireNonNull(fromTree2, "phase");
                            PaymentPhaseWrapper paymentPhaseWrapper = new PaymentPhaseWrapper();
                            paymentPhaseWrapper.A01 = null;
                            NullChecks.requireNonNull(fromTree2, "phase");
                            paymentPhaseWrapper.A00 = fromTree2;
                            newListBuilder.add(paymentPhaseWrapper);
                        }
                        // The wrapped list is stored on the mapper even when empty; only a
                        // non-empty list goes through filterPhases and is returned, while an empty
                        // one returns null.
                        ImmutableList phases = newListBuilder.build();
                        yed.phases = phases;
                        if (!phases.isEmpty()) {
                            return SharedHelpers.filterPhases(yed.phases);
                        }
                    }
                    return null;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow declares a RuntimeException return so it fits in a throw statement, but
            // it never returns: the throwable leaves as is, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged from a method that cannot declare checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
