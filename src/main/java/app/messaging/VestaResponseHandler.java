/*
 * Turns one GraphQL result into a call on the receiver held in target, with kind choosing both how
 * the result is read and which receiver type target is cast to. Kinds 0 to 4 walk short chains of
 * nullable getters and pass what they find, or null, zero and empty defaults, to a continuation, a
 * thread header controller, a two-string callback or an auth session. Kinds 5, 6 and 7 and every
 * other value handle begin-login, begin-register, finish-login and finish-register responses with
 * one shared ladder: check the response, unwrap the cached tree, send a service error node to
 * onFailure, validate the inner payload, then copy its fields into a result for onSuccess.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import dalvik.annotation.optimization.NeverInline;

import java.util.HashSet;

import redex.$StoreFenceHelper;

public final class VestaResponseHandler implements ErrorCallback3 {
    /**
     * Chooses the switch case in handle and so fixes which type target must have; each case casts
     * target without checking, so a kind paired with the wrong receiver fails with
     * ClassCastException.
     */
    public final int kind;
    /**
     * Final, so a handler always reports to the same receiver; its concrete type must match kind.
     */
    public final Object target;

    /**
     * Arguments are the receiver first and the kind second.
     */
    @NeverInline
    public VestaResponseHandler(Object tree, int typeIndex) {
        this.kind = typeIndex;
        this.target = tree;
    }

    @Override
    public final void handle(GraphQlResult result) {
        // Boxed optional integers, each assigned in just one case; null means the field was
        // absent, which keeps an absent value apart from a real zero.
        Integer valueOf;
        Integer valueOf2;
        Integer valueOf3;
        Integer valueOf4;
        Integer valueOf5;
        Integer valueOf6;
        Integer valueOf7;
        Integer valueOf8;
        Integer valueOf9;
        // Values 0 to 7 have their own case; every other value, negative or larger, falls to the
        // finish-register default.
        switch (this.kind) {
            case 0:
                // A missing item, media or image anywhere in the chain ends in resumeWith(null)
                // rather than an exception.
                FeedItem2 feedItem2 = (FeedItem2) GraphQlResults.getResultObject(result);
                FeedItemMedia media = feedItem2 != null ? feedItem2.getMedia() : null;
                FeedMediaImage image = media != null ? media.getImage() : null;
                ((StringContinuation) this.target).resumeWith(image != null ? image.getUri() : null);
                return;
            case 1:
                // Unlike kinds 0 and 2 to 4, this case dereferences result directly after the
                // check instead of going through GraphQlResults.
                Preconditions2.checkResult(result, 0);
                ThreadItem4 threadItem4 = (ThreadItem4) result.getResultObject();
                ThreadItemContent content = threadItem4 != null ? threadItem4.getContent() : null;
                ThreadItemMessage message = content != null ? content.getMessage() : null;
                ThreadItemMessageUser user = message != null ? message.getUser() : null;
                // Without a user no header update is posted at all, and the method returns
                // silently.
                if (user != null) {
                    ThreadHeaderController threadHeaderController = (ThreadHeaderController) this.target;
                    MetadataKey consentMetadataKey = ThreadHeaderController.CONSENT_KEY;
                    MigColorScheme migColorScheme = (MigColorScheme) ServiceLocator.getInstance(82400);
                    Uri.Builder scheme = new Uri.Builder().scheme(ResourceStrings.get(21));
                    Context context = threadHeaderController.context;
                    Uri.Builder pathBuilder = scheme.authority(context.getResources().getResourcePackageName(2132607305)).appendPath(context.getResources().getResourceTypeName(2132607305));
                    context.getResources();
                    Uri build = pathBuilder.appendPath("mk_logo_circle").build();
                    HeterogeneousMapBuilder mapBuilder = HeterogeneousMap.builder();
                    MetadataKey consentMetadataKey2 = LabelWrapper.CLASS_KEY;
                    String label = user.getLabel();
                    // A missing label falls back to a string from StringTable4 instead of staying
                    // null.
                    if (label == null) {
                        label = StringTable4.getStringByIndex(102);
                    }
                    // The wrapper's label is set before the wrapper goes into the metadata map,
                    // and the map is built only after that single put.
                    LabelWrapper labelWrapper = new LabelWrapper();
                    labelWrapper.label = label;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    mapBuilder.put(consentMetadataKey2, labelWrapper);
                    HeterogeneousMap build2 = mapBuilder.build();
                    HashSet newHashSet = CollectionUtils2.newHashSet();
                    // The header background is a flat drawable in the color scheme's surface
                    // color.
                    ColorDrawable colorDrawable = new ColorDrawable(migColorScheme.getSurfaceColor());
                    ThreadItemProfile profile = user.getProfile();
                    String profileName;
                    // The name falls back to an empty string when either the profile or its name
                    // is missing.
                    if (profile == null || (profileName = profile.getName()) == null) {
                        profileName = "";
                    }
                    UpdateMessageAckTimeoutConfig.checkNotNullParameter(build2, "metadata");
                    HashSet metadataKeys = StringTable2.addToSet("metadata", newHashSet, newHashSet);
                    // Most slots are null or empty strings; the values passed are the background,
                    // text color and style, color scheme, metadata map, profile name, key set, the
                    // constant 10023 and false.
                    MessageMetadata messageMetadata = new MessageMetadata(colorDrawable, null, null, null, TextColor.PRIMARY, TextStyle2.BODY_1_EMPHASIZED, migColorScheme, build2, null, null, null, null, null, null, null, null, null, "", "", "", "", "", profileName, metadataKeys, 10023, false);
                    String subtitle = user.getSubtitle();
                    // A missing subtitle becomes an empty string, like the profile name above.
                    if (subtitle == null) {
                        subtitle = "";
                    }
                    // The update carries the metadata, the logo URI as a string and the subtitle;
                    // its other slots are null.
                    threadHeaderController.postUpdate(new ThreadUpdate2(null, null, messageMetadata, build.toString(), null, subtitle, null, null));
                    return;
                }
                return;
            case 2:
                MessageItem messageItem = (MessageItem) GraphQlResults.getResultObject(result);
                String storyReference = null;
                // Each step tolerates null, so thread, picture and story are all null once any
                // earlier level is missing.
                MessageItemThread thread = messageItem != null ? messageItem.getThread() : null;
                MessageItemThreadPicture threadPicture = thread != null ? thread.getThreadPicture() : null;
                StoryItem story = threadPicture != null ? threadPicture.getStory() : null;
                // The cast happens before any check, so a wrong target type fails even when the
                // story is missing.
                StringPairCallback callback = (StringPairCallback) this.target;
                MessageItemName storyName;
                String nameValue;
                // nameValue ends up null when the story, its name or the name's value is missing,
                // or when that value is empty; a non-empty value passes through unchanged.
                // Example: a story whose name value is "" and which has a link L still reaches the
                // link lookup and reports (null, L.toString()).
                if (story == null || (storyName = story.getName()) == null || (nameValue = storyName.getValue()) == null || nameValue.length() <= 0) {
                    nameValue = null;
                    // Only a missing story ends early, with both arguments null; a story without a
                    // usable name still reports its link.
                    if (story == null) {
                        callback.invoke(nameValue, storyReference);
                        return;
                    }
                }
                StoryLink storyLink = story.getLink();
                // storyReference stays null when the story has no link, so the callback can
                // receive a name together with a null reference.
                if (storyLink != null) {
                    storyReference = storyLink.toString();
                }
                callback.invoke(nameValue, storyReference);
                return;
            case 3:
                ProfileItem profileItem = (ProfileItem) GraphQlResults.getResultObject(result);
                ProfileItemPicture picture = profileItem != null ? profileItem.getPicture() : null;
                ProfilePictureSize size = picture != null ? picture.getSize() : null;
                // A missing profile, picture or size yields 0 for both dimensions instead of a
                // failure, so a zero here can mean the size was absent.
                int width = size != null ? size.getWidth() : 0;
                int height = size != null ? size.getHeight() : 0;
                ProfileResult profileResult = new ProfileResult();
                profileResult.width = width;
                profileResult.height = height;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((AuthSession) this.target).deliver(profileResult);
                return;
            case 4:
                // Identical to kind 3 step for step, including delivery to the AuthSession; the
                // two kinds differ only in the kind value the caller passes.
                ProfileItem profileItem2 = (ProfileItem) GraphQlResults.getResultObject(result);
                ProfileItemPicture picture2 = profileItem2 != null ? profileItem2.getPicture() : null;
                ProfilePictureSize size2 = picture2 != null ? picture2.getSize() : null;
                int width2 = size2 != null ? size2.getWidth() : 0;
                int height2 = size2 != null ? size2.getHeight() : 0;
                ProfileResult profileResult2 = new ProfileResult();
                profileResult2.width = width2;
                profileResult2.height = height2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((AuthSession) this.target).deliver(profileResult2);
                return;
            case 5:
                // Runs before any tree access; every step below relies on the response having
                // passed it.
                Preconditions2.checkResponse(result);
                GraphQLTreeNode cachedValue = FragmentTransactionFactory.getCachedValue(result);
                // With no cached tree at all the flow logs and fails with a VestaError whose
                // second argument is null.
                if (cachedValue == null) {
                    Logger4.logError("VPMGraphQLLegacyNetworkHandler", "[BEGIN LOGIN] Missing GraphQL response object");
                    ((BeginLoginCallback) this.target).onFailure(new VestaError("Bad begin response received", null));
                    return;
                }
                // Narrows the cached tree to the begin-login response type; null means the payload
                // does not have the expected shape.
                GraphQLTreeNode typedTree = CoroutineErrors.getTypedTree(cachedValue, IntArrayVariant005.class, 1620046343, 390315162);
                if (typedTree == null) {
                    Logger4.logError("VPMGraphQLLegacyNetworkHandler", "[BEGIN LOGIN] Malformed response payload");
                    ((BeginLoginCallback) this.target).onFailure(new VestaError("Malformed init and begin response payload", null));
                    return;
                }
                GraphQLTreeNode cachedConcreteValue = MailboxUtil.getCachedConcreteValue(typedTree, IntArrayVariant004.class, 888889616);
                // An error node takes priority over data: the failure is reported and the inner
                // payload is never read.
                if (cachedConcreteValue != null) {
                    String errorMessage = cachedConcreteValue.getErrorMessage();
                    // The log reads the code with getIntValue whether or not the field is present,
                    // while the error object below gets null for an absent code.
                    Logger4.logError("VPMGraphQLLegacyNetworkHandler", StringUtils2.concatStringStringStringInt(cachedConcreteValue.getIntValue(-2089136718), "[BEGIN LOGIN] Vesta service error: ", errorMessage, ", code: "));
                    BeginLoginCallback beginLoginCallback = (BeginLoginCallback) this.target;
                    String errorMessage2 = cachedConcreteValue.getErrorMessage();
                    // A null service message is replaced, so VestaServiceError always receives a
                    // non-null message.
                    if (errorMessage2 == null) {
                        errorMessage2 = "Unknown init and begin error message";
                    }
                    // Begin login is the only flow that copies three optional codes into
                    // VestaServiceError; the other flows pass only the first and null for the
                    // rest.
                    if (cachedConcreteValue.hasFieldValue(-2089136718)) {
                        valueOf = MailboxUtil.intValueOf(cachedConcreteValue, -2089136718);
                    } else {
                        valueOf = null;
                    }
                    if (cachedConcreteValue.hasFieldValue(1895780413)) {
                        valueOf4 = MailboxUtil.intValueOf(cachedConcreteValue, 1895780413);
                    } else {
                        valueOf4 = null;
                    }
                    if (cachedConcreteValue.hasFieldValue(1755411560)) {
                        valueOf3 = MailboxUtil.intValueOf(cachedConcreteValue, 1755411560);
                    } else {
                        valueOf3 = null;
                    }
                    beginLoginCallback.onFailure(new VestaServiceError(valueOf, valueOf4, valueOf3, errorMessage2));
                    return;
                }
                // Looked up by a path of three field keys; if nothing is found there, the flow
                // ends with the inner-payload failure.
                GraphQLTreeNode cachedValueAt = CommunityHelpers.getCachedValueAt(typedTree, IntArrayVariant003.class, -331333581, -856518406, -1186937889);
                if (cachedValueAt == null) {
                    Logger4.logError("VPMGraphQLLegacyNetworkHandler", "[BEGIN LOGIN] Malformed response inner payload");
                    ((BeginLoginCallback) this.target).onFailure(new VestaError("Malformed init and begin response inner payload", null));
                    return;
                }
                // The code field is the only required inner field for begin login; the flag is
                // stored as hasCode, which is therefore always true on success.
                boolean hasFieldValue2 = cachedValueAt.hasFieldValue(1895780413);
                if (!hasFieldValue2) {
                    Logger4.logError("VPMGraphQLLegacyNetworkHandler", "[BEGIN LOGIN] Malformed response inner payload");
                    ((BeginLoginCallback) this.target).onFailure(new VestaError("Missing fields in init and begin response inner payload", null));
                    return;
                }
                // From here every read is optional: strings may be null and the result is built
                // regardless.
                ComposedInfo composedInfo = MailboxUtil.readTreeAsValue(cachedValueAt, IntArrayVariant002.class, -276852473);
                int intValue2 = cachedValueAt.getIntValue(1895780413);
                String cachedNullableString = cachedValueAt.getCachedNullableString(213966708);
                String cachedNullableString2 = cachedValueAt.getCachedNullableString(-104271482);
                String cachedNullableString3 = cachedValueAt.getCachedNullableString(807377156);
                String cachedNullableString4 = cachedValueAt.getCachedNullableString(-1090144451);
                String cachedNullableString5 = cachedValueAt.getCachedNullableString(-1438060289);
                String cachedNullableString6 = cachedValueAt.getCachedNullableString(250188152);
                String cachedNullableString7 = cachedValueAt.getCachedNullableString(-1956960625);
                String cachedNullableString8 = cachedValueAt.getCachedNullableString(1528959752);
                String cachedNullableString9 = cachedValueAt.getCachedNullableString(103305845);
                String cachedNullableString10 = cachedValueAt.getCachedNullableString(-1456597138);
                // attempts is read before its presence is checked, so the number is meaningful
                // only when hasAttempts is true.
                int intValue3 = cachedValueAt.getIntValue(390815519);
                boolean hasFieldValue3 = cachedValueAt.hasFieldValue(390815519);
                String cachedNullableString11 = cachedValueAt.getCachedNullableString(-2010229028);
                String cachedNullableString12 = cachedValueAt.getCachedNullableString(586956405);
                // remainingAttempts uses the other optional form, a nullable Integer, unlike the
                // int plus flag used for attempts.
                if (cachedValueAt.hasFieldValue(-1161610703)) {
                    valueOf2 = MailboxUtil.intValueOf(cachedValueAt, -1161610703);
                } else {
                    valueOf2 = null;
                }
                // All fields are assigned before the result is handed on, and onSuccess is the
                // last call in this case.
                LoginBeginResult loginBeginResult = new LoginBeginResult();
                loginBeginResult.code = intValue2;
                loginBeginResult.hasCode = hasFieldValue2;
                loginBeginResult.loginMessage = cachedNullableString;
                loginBeginResult.loginContext = cachedNullableString2;
                loginBeginResult.publicKey = cachedNullableString3;
                loginBeginResult.keyId = cachedNullableString4;
                loginBeginResult.encryptedKey = cachedNullableString5;
                loginBeginResult.keyNonce = cachedNullableString6;
                loginBeginResult.serverState = cachedNullableString7;
                loginBeginResult.serverStateNonce = cachedNullableString8;
                loginBeginResult.recoveryKey = cachedNullableString9;
                loginBeginResult.recoveryNonce = cachedNullableString10;
                loginBeginResult.attempts = intValue3;
                loginBeginResult.hasAttempts = hasFieldValue3;
                loginBeginResult.info = composedInfo;
                loginBeginResult.token = cachedNullableString11;
                loginBeginResult.tokenNonce = cachedNullableString12;
                loginBeginResult.remainingAttempts = valueOf2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((BeginLoginCallback) this.target).onSuccess(loginBeginResult);
                return;
            case 6:
                Preconditions2.checkResponse(result);
                GraphQLTreeNode cachedValue2 = FragmentTransactionFactory.getCachedValue(result);
                if (cachedValue2 == null) {
                    Logger4.logError("VPMGraphQLLegacyNetworkHandler", "[BEGIN REGISTER] Missing GraphQL response object");
                    ((BeginRegisterCallback) this.target).onFailure(new VestaError("Empty begin response received", null));
                    return;
                }
                // Same ladder as begin login, with register types, keys and messages.
                GraphQLTreeNode typedTree2 = CoroutineErrors.getTypedTree(cachedValue2, IntArrayVariant012.class, 756525699, -1528995643);
                if (typedTree2 == null) {
                    Logger4.logError("VPMGraphQLLegacyNetworkHandler", "[BEGIN REGISTER] Malformed response payload");
                    ((BeginRegisterCallback) this.target).onFailure(new VestaError("Malformed init and begin response payload", null));
                    return;
                }
                GraphQLTreeNode cachedConcreteValue2 = MailboxUtil.getCachedConcreteValue(typedTree2, IntArrayVariant011.class, -2001139344);
                // Register errors carry only the first code; the other two VestaServiceError slots
                // are null here.
                if (cachedConcreteValue2 != null) {
                    String errorMessage3 = cachedConcreteValue2.getErrorMessage();
                    Logger4.logError("VPMGraphQLLegacyNetworkHandler", StringUtils2.concatStringStringStringInt(cachedConcreteValue2.getIntValue(-2089136718), "[BEGIN REGISTER] Vesta service error: ", errorMessage3, ", code: "));
                    BeginRegisterCallback beginRegisterCallback = (BeginRegisterCallback) this.target;
                    String errorMessage4 = cachedConcreteValue2.getErrorMessage();
                    if (errorMessage4 == null) {
                        errorMessage4 = "Unknown init and begin error message";
                    }
                    if (cachedConcreteValue2.hasFieldValue(-2089136718)) {
                        valueOf5 = MailboxUtil.intValueOf(cachedConcreteValue2, -2089136718);
                    } else {
                        valueOf5 = null;
                    }
                    beginRegisterCallback.onFailure(new VestaServiceError(valueOf5, null, null, errorMessage4));
                    return;
                }
                // Unlike begin login, no inner field is required: once this node exists, success
                // is reported even if every string is null.
                GraphQLTreeNode cachedValueAt2 = CommunityHelpers.getCachedValueAt(typedTree2, IntArrayVariant010.class, -813957837, -29220084, 1936346393);
                if (cachedValueAt2 == null) {
                    Logger4.logError("VPMGraphQLLegacyNetworkHandler", "[BEGIN REGISTER] Malformed response inner payload");
                    ((BeginRegisterCallback) this.target).onFailure(new VestaError("Malformed init and begin response inner payload", null));
                    return;
                }
                // The key, nonce, server-state, token and recovery strings share their field keys
                // with begin login, while the message, context and registration id use keys of
                // their own.
                ComposedInfo composedInfo2 = MailboxUtil.readTreeAsValue(cachedValueAt2, IntArrayVariant009.class, 883732570);
                String cachedNullableString13 = cachedValueAt2.getCachedNullableString(213966894);
                String cachedNullableString14 = cachedValueAt2.getCachedNullableString(67503424);
                String cachedNullableString15 = cachedValueAt2.getCachedNullableString(-803243403);
                String cachedNullableString16 = cachedValueAt2.getCachedNullableString(807377156);
                String cachedNullableString17 = cachedValueAt2.getCachedNullableString(-1090144451);
                String cachedNullableString18 = cachedValueAt2.getCachedNullableString(-1438060289);
                String cachedNullableString19 = cachedValueAt2.getCachedNullableString(250188152);
                String cachedNullableString20 = cachedValueAt2.getCachedNullableString(-1956960625);
                String cachedNullableString21 = cachedValueAt2.getCachedNullableString(1528959752);
                String cachedNullableString22 = cachedValueAt2.getCachedNullableString(-2010229028);
                String cachedNullableString23 = cachedValueAt2.getCachedNullableString(586956405);
                // remainingAttempts is null when absent; the recovery strings are read afterwards
                // and stored like the rest.
                if (cachedValueAt2.hasFieldValue(-1161610703)) {
                    valueOf6 = MailboxUtil.intValueOf(cachedValueAt2, -1161610703);
                } else {
                    valueOf6 = null;
                }
                String cachedNullableString24 = cachedValueAt2.getCachedNullableString(103305845);
                String cachedNullableString25 = cachedValueAt2.getCachedNullableString(-1456597138);
                RegisterBeginResult registerBeginResult = new RegisterBeginResult();
                registerBeginResult.registerMessage = cachedNullableString13;
                registerBeginResult.registerContext = cachedNullableString14;
                registerBeginResult.registrationId = cachedNullableString15;
                registerBeginResult.publicKey = cachedNullableString16;
                registerBeginResult.keyId = cachedNullableString17;
                registerBeginResult.encryptedKey = cachedNullableString18;
                registerBeginResult.keyNonce = cachedNullableString19;
                registerBeginResult.serverState = cachedNullableString20;
                registerBeginResult.serverStateNonce = cachedNullableString21;
                registerBeginResult.info = composedInfo2;
                registerBeginResult.token = cachedNullableString22;
                registerBeginResult.tokenNonce = cachedNullableString23;
                registerBeginResult.remainingAttempts = valueOf6;
                registerBeginResult.recoveryKey = cachedNullableString24;
                registerBeginResult.recoveryNonce = cachedNullableString25;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((BeginRegisterCallback) this.target).onSuccess(registerBeginResult);
                return;
            case 7:
                // Finish login uses the same ladder with its own types and keys, but needs two
                // inner fields and leaves result construction to FinishLoginResult.
                Preconditions2.checkResponse(result);
                GraphQLTreeNode cachedValue3 = FragmentTransactionFactory.getCachedValue(result);
                if (cachedValue3 == null) {
                    Logger4.logError("VPMGraphQLLegacyNetworkHandler", "[FINISH LOGIN] Missing GraphQL response object");
                    ((FinishLoginCallback) this.target).onFailure(new VestaError("Bad finish login response received", null));
                    return;
                }
                GraphQLTreeNode typedTree3 = CoroutineErrors.getTypedTree(cachedValue3, IntArrayVariant008.class, -1990209281, -114388936);
                if (typedTree3 == null) {
                    Logger4.logError("VPMGraphQLLegacyNetworkHandler", "[FINISH LOGIN] Malformed response payload");
                    ((FinishLoginCallback) this.target).onFailure(new VestaError("Malformed finish login response payload", null));
                    return;
                }
                GraphQLTreeNode cachedConcreteValue3 = MailboxUtil.getCachedConcreteValue(typedTree3, IntArrayVariant006.class, 812473091);
                if (cachedConcreteValue3 != null) {
                    String errorMessage5 = cachedConcreteValue3.getErrorMessage();
                    Logger4.logError("VPMGraphQLLegacyNetworkHandler", StringUtils2.concatStringStringStringInt(cachedConcreteValue3.getIntValue(-2089136718), "[FINISH LOGIN] Vesta service error: ", errorMessage5, ", code: "));
                    FinishLoginCallback finishLoginCallback = (FinishLoginCallback) this.target;
                    String errorMessage6 = cachedConcreteValue3.getErrorMessage();
                    if (errorMessage6 == null) {
                        // This flow falls back to a generic message rather than the "Unknown ..."
                        // wording used by the other three.
                        errorMessage6 = "Vesta service error";
                    }
                    if (cachedConcreteValue3.hasFieldValue(-2089136718)) {
                        valueOf7 = MailboxUtil.intValueOf(cachedConcreteValue3, -2089136718);
                    } else {
                        valueOf7 = null;
                    }
                    finishLoginCallback.onFailure(new VestaServiceError(valueOf7, null, null, errorMessage6));
                    return;
                }
                GraphQLTreeNode cachedValueAt3 = CommunityHelpers.getCachedValueAt(typedTree3, IntArrayVariant007.class, -2015195299, -1116055690, -1089065872);
                if (cachedValueAt3 == null) {
                    Logger4.logError("VPMGraphQLLegacyNetworkHandler", "[FINISH LOGIN] Malformed response inner payload");
                    ((FinishLoginCallback) this.target).onFailure(new VestaError("Malformed finish login response inner payload", null));
                    return;
                }
                // Both presence checks end in the same logged text and failure message, so the log
                // does not show which field was missing.
                boolean hasFieldValue4 = cachedValueAt3.hasFieldValue(-501392083);
                if (!hasFieldValue4) {
                    Logger4.logError("VPMGraphQLLegacyNetworkHandler", "[FINISH LOGIN] Malformed response inner payload");
                    ((FinishLoginCallback) this.target).onFailure(new VestaError("Malformed finish login response inner payload", null));
                    return;
                }
                boolean hasFieldValue5 = cachedValueAt3.hasFieldValue(1895780413);
                if (!hasFieldValue5) {
                    Logger4.logError("VPMGraphQLLegacyNetworkHandler", "[FINISH LOGIN] Malformed response inner payload");
                    ((FinishLoginCallback) this.target).onFailure(new VestaError("Malformed finish login response inner payload", null));
                    return;
                }
                // hasFieldValue5 is always true here because the false case returned above;
                // fromNode reads the remaining fields itself.
                FinishLoginResult fromNode = FinishLoginResult.fromNode(cachedValueAt3, hasFieldValue5);
                FinishLoginCallback finishLoginCallback2 = (FinishLoginCallback) this.target;
                finishLoginCallback2.onSuccess(fromNode);
                return;
            default:
                // Same opening checks as the other flows, with finish-register types and keys.
                Preconditions2.checkResponse(result);
                GraphQLTreeNode cachedValue4 = FragmentTransactionFactory.getCachedValue(result);
                if (cachedValue4 == null) {
                    Logger4.logError("VPMGraphQLLegacyNetworkHandler", "[FINISH REGISTER] Missing GraphQL response object");
                    ((FinishRegisterCallback) this.target).onFailure(new VestaError("Empty finish response received", null));
                    return;
                }
                GraphQLTreeNode typedTree4 = CoroutineErrors.getTypedTree(cachedValue4, IntArrayVariant015.class, -2092709749, 774060319);
                if (typedTree4 == null) {
                    Logger4.logError("VPMGraphQLLegacyNetworkHandler", "[FINISH REGISTER] Malformed response payload");
                    ((FinishRegisterCallback) this.target).onFailure(new VestaError("Malformed finish response payload", null));
                    return;
                }
                GraphQLTreeNode cachedConcreteValue4 = MailboxUtil.getCachedConcreteValue(typedTree4, IntArrayVariant013.class, -1382438397);
                // As in the other non-login flows, only the first code reaches VestaServiceError.
                if (cachedConcreteValue4 != null) {
                    String errorMessage7 = cachedConcreteValue4.getErrorMessage();
                    Logger4.logError("VPMGraphQLLegacyNetworkHandler", StringUtils2.concatStringStringStringInt(cachedConcreteValue4.getIntValue(-2089136718), "[FINISH REGISTER] Vesta service error: ", errorMessage7, ", code: "));
                    FinishRegisterCallback finishRegisterCallback = (FinishRegisterCallback) this.target;
                    String errorMessage8 = cachedConcreteValue4.getErrorMessage();
                    if (errorMessage8 == null) {
                        errorMessage8 = "Unknown finish error message";
                    }
                    if (cachedConcreteValue4.hasFieldValue(-2089136718)) {
                        valueOf8 = MailboxUtil.intValueOf(cachedConcreteValue4, -2089136718);
                    } else {
                        valueOf8 = null;
                    }
                    finishRegisterCallback.onFailure(new VestaServiceError(valueOf8, null, null, errorMessage8));
                    return;
                }
                // The inner payload comes from a reinterpreting lookup on the typed tree rather
                // than the path lookup used by the other three flows; null again means a malformed
                // payload.
                TreeJNI cachedNullableConcreteReinterpret = typedTree4.getCachedNullableConcreteReinterpret(479618505, -963314928, IntArrayVariant014.class, -1309507192);
                if (cachedNullableConcreteReinterpret == null) {
                    Logger4.logError("VPMGraphQLLegacyNetworkHandler", "[FINISH REGISTER] Malformed response inner payload");
                    ((FinishRegisterCallback) this.target).onFailure(new VestaError("Malformed finish response inner payload", null));
                    return;
                }
                // The success flag must be present, but its value, true or false, is passed on, so
                // onSuccess can deliver a result with success false.
                boolean hasFieldValue6 = cachedNullableConcreteReinterpret.hasFieldValue(-1009449347);
                if (!hasFieldValue6) {
                    Logger4.logError("VPMGraphQLLegacyNetworkHandler", "[FINISH REGISTER] Malformed response inner payload");
                    ((FinishRegisterCallback) this.target).onFailure(new VestaError("Malformed fields in finish response inner payload", null));
                    return;
                }
                boolean booleanValue = cachedNullableConcreteReinterpret.getBooleanValue(-1009449347);
                // remainingAttempts is optional and stays null when absent.
                if (cachedNullableConcreteReinterpret.hasFieldValue(-1161610703)) {
                    valueOf9 = MailboxUtil.intValueOf(cachedNullableConcreteReinterpret, -1161610703);
                } else {
                    valueOf9 = null;
                }
                FinishRegisterResult finishRegisterResult = new FinishRegisterResult();
                finishRegisterResult.success = booleanValue;
                finishRegisterResult.remainingAttempts = valueOf9;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((FinishRegisterCallback) this.target).onSuccess(finishRegisterResult);
                return;
        }
    }
}
