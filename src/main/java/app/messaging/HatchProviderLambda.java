/*
 * A zero-argument function whose invoke result is chosen by the integer kind fixed at
 * construction, so one class serves many unrelated providers. The static helpers build an instance
 * and hand it on: wrap passes it to a SchemaStateImpl, bindInteger gives it with an initial
 * Integer to LazyFactory2.of, and attach stores it in the Composer's remembered slot before
 * returning it. The kinds return list and singleton serializers, empty collections, initial
 * mutable states, preset objects or Unit, while others throw from CollectionFactory.missing to
 * signal a dependency that has to be supplied before use. Kinds without a case return null.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import com.meta.hatch.api.HatchGatingConfig;
import com.meta.hatch.ui.chat.content.HatchContentSource;
import com.meta.hatch.ui.chat.permissionview.HatchApprovalsScreenKey;
import com.meta.hatch.ui.chat.richmedia.HatchKatexRenderer;
import com.meta.hatch.ui.chat.richmedia.MermaidSvgRenderer;
import com.meta.hatch.ui.chat.view.HatchConversationScreenKey;
import com.meta.hatch.ui.chat.view.HatchThemeScreenKey;
import com.meta.hatch.ui.chat.view.HatchThreadDetailsScreenKey;
import com.meta.hatch.ui.chat.view.HatchVoiceCatalogScreenKey;
import com.meta.hatch.ui.ideas.HatchIdeasScreenKey;
import com.meta.hatch.ui.library.HatchLibraryScreenKey;
import com.meta.hatch.ui.onboarding.HatchOnboardingGateScreenKey;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorCatalogScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorPinTroubleshootingDialogKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialAddSheetKey;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.EmptyList;

public final class HatchProviderLambda extends LambdaBase implements Function0 {
    /**
     * Selects the branch taken in invoke; it is final, so an instance keeps the same branch for
     * its whole life.
     */
    public final int kind;

    public HatchProviderLambda(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * Each of the three helpers constructs a new instance on every call; only attach also
     * registers that instance with a composer.
     */
    public static SchemaStateImpl wrap(int kind) {
        return new SchemaStateImpl(new HatchProviderLambda(kind));
    }

    public static LazyValue4 bindInteger(Integer initialValue, int kind) {
        return LazyFactory2.of(initialValue, new HatchProviderLambda(kind));
    }

    public static HatchProviderLambda attach(Composer composer, int kind) {
        HatchProviderLambda lambda = new HatchProviderLambda(kind);
        // The lambda becomes the composer's remembered value for the current slot, and the same
        // instance is also returned to the caller.
        composer.updateRememberedValue(lambda);
        return lambda;
    }

    @Override
    public Object invoke() {
        // Several kinds share one case; for example kinds 1, 46 and 108 all yield a list
        // serializer over StringSerializer, and kinds 0, 2 and 4 all wrap ApprovalEntrySerializer.
        switch (this.kind) {
            case 0:
            case 2:
            case 4:
                return new ListElementSerializer(ApprovalEntrySerializer.INSTANCE);
            case 1:
            case 46:
            case 108:
                return new ListElementSerializer(StringSerializer.INSTANCE);
            case 3:
                return new ListElementSerializer(ApprovalRequestSerializer.INSTANCE);
            case 5:
                // Kinds that throw from CollectionFactory.missing work as defaults that fail when
                // read, so code that reaches one without the dependency in place gets an error
                // carrying this message instead of a value.
                throw CollectionFactory.missing("No approval history repository");
            case 6:
                // Singleton screen keys get a serializer that pairs the shared INSTANCE with its
                // fully qualified class name string and the result of
                // UiHelpers2.emptyAnnotations().
                return new SingletonSerializer(HatchApprovalsScreenKey.INSTANCE, "com.meta.hatch.ui.chat.permissionview.HatchApprovalsScreenKey", UiHelpers2.emptyAnnotations());
            case 8:
                throw CollectionFactory.missing("No Hatch permission link handler");
            case 10:
            case 15:
            case 30:
            case 137:
                // CollectionFactory.emptyList() serves kinds 10, 15, 30 and 137, while seven other
                // kinds further down use CollectionFactory.emptyCollection().
                return CollectionFactory.emptyList();
            case 11:
                throw CollectionFactory.missing("HatchPermissions must provide its repository");
            case 12:
                return new ListElementSerializer(PermissionEntrySerializer.INSTANCE);
            case 13:
                // Converts the renderer's defaultSize through CollectionFactory.intOf and wraps it
                // in an IntArgLambda of kind 3.
                return new IntArgLambda(CollectionFactory.intOf(HatchKatexRenderer.defaultSize), 3);
            case 14:
                // Yields 4194304 (4 × 1024 × 1024) when DeviceMemory.isLowRam() is true and
                // 8388608, twice that, otherwise; the int is boxed to Integer on return.
                return DeviceMemory.isLowRam() ? 4194304 : 8388608;
            case 16:
                // Besides returning Unit, this sets the static MermaidSvgRenderer.initialized flag
                // on every invocation.
                MermaidSvgRenderer.initialized = true;
                return Unit.INSTANCE;
            case 17:
                return ChatInputDefaults.INSTANCE;
            case 18:
                // Every call builds a new TextFieldContext with null in all seventeen object
                // slots, 0 for the float, 1073741823 (2^30 − 1) for the int and false for the
                // flag.
                return new TextFieldContext(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0f, 1073741823, false);
            case 19:
                return BrowserEnvironment.create(false);
            case 20:
                // Each invocation builds a new ChatLayoutSpec and fills the fields below with
                // plain float sizes, leaving both boolean flags false.
                ChatLayoutSpec ful = new ChatLayoutSpec();
                ful.horizontalPadding = 16.0f;
                ful.verticalPadding = 10.0f;
                ful.itemSpacing = 10.0f;
                ful.iconSize = 24.0f;
                ful.contentPadding = 16.0f;
                ful.topBarHeight = 56.0f;
                ful.cornerRadius = 8.0f;
                ful.minTouchSize = 48.0f;
                ful.smallSpacing = 8.0f;
                ful.captionTextSize = 13.0f;
                ful.showDividers = false;
                ful.compactMode = false;
                ful.avatarSize = 48.0f;
                ful.buttonHeight = 36.0f;
                ful.chipHeight = 36.0f;
                ful.smallIconSize = 24.0f;
                ful.inputMinHeight = 40.0f;
                ful.inputCornerRadius = 20.0f;
                ful.sendButtonSize = 36.0f;
                ful.bubbleCornerRadius = 8.0f;
                ful.tinySpacing = 6.0f;
                ful.mediumSpacing = 12.0f;
                ful.listSpacing = 8.0f;
                // Under the Java memory model, a thread that reads DUMMY_VOLATILE after this write
                // also sees the field stores made to the spec before it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return ful;
            case 21:
                return MessageDefaults.INSTANCE;
            case 22:
                return MessageStyle.create();
            case 23:
                return new BrowserEvents(ColorSpaceRegistry.defaultSpace);
            case 24:
                // The new config goes through HatchBridgeKt.resetGating before it is returned, so
                // callers only ever receive it after that call.
                HatchGatingConfig config = new HatchGatingConfig(0);
                HatchBridgeKt.resetGating(config);
                return config;
            case 25:
                return GatingDefaults.INSTANCE;
            case 26:
                throw CollectionFactory.missing("No Hatch avatar playback owner");
            case 27:
                throw CollectionFactory.missing("No Hatch chat host");
            case 28:
            case 41:
            case 143:
            case 144:
                // Four kinds share the value from ThreadViewHelper.zeroFloat().
                return ThreadViewHelper.zeroFloat();
            case 31:
                throw CollectionFactory.missing("No Hatch chat owner");
            case 32:
            case 40:
            case 44:
            case 52:
            case 132:
            case 153:
            case 165:
                return CollectionFactory.emptyCollection();
            case 33:
                // Passes 28 to HatchLambdaDispatcher.create; kind 55 passes 50 to the same
                // factory.
                return HatchLambdaDispatcher.create(28);
            case 34:
                return new SingletonSerializer(HatchConversationScreenKey.INSTANCE, "com.meta.hatch.ui.chat.view.HatchConversationScreenKey", UiHelpers2.emptyAnnotations());
            case 9:
            case 37:
            case 38:
            case 47:
            case 54:
            case 72:
            case 98:
            case 100:
            case 103:
            case 125:
            case 128:
            case 129:
            case 157:
            case 158:
            case 159:
                // Fifteen kinds return nothing but Unit.
                return Unit.INSTANCE;
            case 39:
                return new ListElementSerializer(ChatMessageSerializer.INSTANCE);
            case 45:
                return HatchContentSource.Companion.serializer();
            case 51:
            case 53:
                return FloatComparator.of();
            case 55:
                return HatchLambdaDispatcher.create(50);
            case 57:
            case 59:
            case 74:
            case 140:
            case 152:
            case 155:
                // State kinds call MutableStateFactory.create with their starting value on every
                // invocation: false here, EmptyList for 70, 0 for 119, an empty string for 150 and
                // 156, null for 151 and true for 162.
                return MutableStateFactory.create(false);
            case 61:
                return new SingletonSerializer(HatchThemeScreenKey.INSTANCE, "com.meta.hatch.ui.chat.view.HatchThemeScreenKey", UiHelpers2.emptyAnnotations());
            case 62:
                return new ChatThemeController();
            case 63:
                return new SingletonSerializer(HatchThreadDetailsScreenKey.INSTANCE, "com.meta.hatch.ui.chat.view.HatchThreadDetailsScreenKey", UiHelpers2.emptyAnnotations());
            case 64:
                return new TaskMap();
            case 66:
                return new SingletonSerializer(HatchVoiceCatalogScreenKey.INSTANCE, "com.meta.hatch.ui.chat.view.HatchVoiceCatalogScreenKey", UiHelpers2.emptyAnnotations());
            case 70:
                return MutableStateFactory.create(EmptyList.INSTANCE);
            case 76:
                return new HatchVoiceCatalogStore();
            case 79:
                throw CollectionFactory.missing("Provide HatchWidgetActions before rendering widgets");
            case 80:
                throw CollectionFactory.missing("Provide HatchWidgetAssets before rendering HTML widgets");
            case 84:
                throw CollectionFactory.missing("Provide HatchWidgetMedia before rendering widgets");
            case 85:
                throw CollectionFactory.missing("Provide HatchWidgetStrings before rendering widgets");
            case 86:
                throw CollectionFactory.missing("Provide HatchWidgetStyle before rendering widgets");
            case 87:
                return MapFactory2.emptyMap();
            case 88:
                return new ListElementSerializer(WidgetActionSerializer.INSTANCE);
            case 89:
                return new ListElementSerializer(WidgetAssetSerializer.INSTANCE);
            case 90:
                return new ListElementSerializer(WidgetMediaSerializer.INSTANCE);
            case 91:
                return new ListElementSerializer(WidgetStringSerializer.INSTANCE);
            case 92:
                return new ListElementSerializer(WidgetStyleSerializer.INSTANCE);
            case 94:
                return new ListElementSerializer(FileEntrySerializer.INSTANCE);
            case 96:
                return 1;
            case 97:
                throw CollectionFactory.missing("Provide the account-owned file viewer services");
            case 99:
                throw CollectionFactory.missing("Provide the account-owned file action repository");
            case 102:
                return ProviderFactory.newProvider();
            case 104:
                throw CollectionFactory.missing("Missing Ideas environment");
            case 105:
                return new SingletonSerializer(HatchIdeasScreenKey.INSTANCE, "com.meta.hatch.ui.ideas.HatchIdeasScreenKey", UiHelpers2.emptyAnnotations());
            case 106:
            case 139:
                // Kinds 106 and 139 use newProviderOrNull, while kind 102 uses newProvider.
                return ProviderFactory.newProviderOrNull();
            case 107:
                return new ListElementSerializer(IdeaSerializer.INSTANCE);
            case 109:
                return new ListElementSerializer(IdeaSectionSerializer.INSTANCE);
            case 110:
                return new ListElementSerializer(IdeaTopicSerializer.INSTANCE);
            case 111:
                return new ListElementSerializer(IdeaSourceSerializer.INSTANCE);
            case 112:
                StringSerializer serialDescriptors = StringSerializer.INSTANCE;
                // One StringSerializer serves as both the key and the value serializer of the pair
                // map.
                return new PairMapSerializer(serialDescriptors, serialDescriptors);
            case 113:
                return new ListElementSerializer(IdeaTagSerializer.INSTANCE);
            case 114:
                return new ListElementSerializer(IdeaLinkSerializer.INSTANCE);
            case 115:
                return CollectionFactory.newList();
            case 117:
                throw CollectionFactory.missing("Provide the account-owned Library environment");
            case 118:
                return new SingletonSerializer(HatchLibraryScreenKey.INSTANCE, "com.meta.hatch.ui.library.HatchLibraryScreenKey", UiHelpers2.emptyAnnotations());
            case 119:
                return MutableStateFactory.create(Integer.valueOf(0));
            case 120:
                return new ListElementSerializer(LibraryItemSerializer.INSTANCE);
            case 121:
                return new ListElementSerializer(LibraryFolderSerializer.INSTANCE);
            case 122:
                return new ListElementSerializer(LibraryFileSerializer.INSTANCE);
            case 123:
                return new LibraryController();
            case 124:
                return new ListElementSerializer(SpaceSerializer.INSTANCE);
            case 126:
                throw CollectionFactory.missing("Provide the account's spaces environment");
            case 127:
                return new SpacesController();
            case 133:
                return PresentationMode.Window;
            case 134:
                throw CollectionFactory.missing("CompositionLocal not set for HatchNavigator");
            case 142:
                return new SingletonSerializer(HatchOnboardingGateScreenKey.INSTANCE, "com.meta.hatch.ui.onboarding.HatchOnboardingGateScreenKey", UiHelpers2.emptyAnnotations());
            case 145:
                return new SingletonSerializer(HatchOnboardingUiFlowScreenKey.INSTANCE, "com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowScreenKey", UiHelpers2.emptyAnnotations());
            case 146:
                // Returns whatever the static ProviderHolder6.provider field holds at the moment
                // of invocation rather than building a new object.
                return ProviderHolder6.provider;
            case 148:
                throw CollectionFactory.missing("Provide the Hatch report dispatcher");
            case 149:
                throw CollectionFactory.missing("Provide the Hatch report sender");
            case 150:
            case 156:
                return MutableStateFactory.create("");
            case 151:
                return MutableStateFactory.create(null);
            case 154:
                return new SingletonSerializer(HatchConnectorCatalogScreenKey.INSTANCE, "com.meta.hatch.ui.settings.connectors.HatchConnectorCatalogScreenKey", UiHelpers2.emptyAnnotations());
            case 160:
                // The key is built anew on every invocation from the fixed prefix plus
                // ThreadViewTimestamp.randomUuid().
                return StringFormatter3.format("hatch-connector-country:", ThreadViewTimestamp.randomUuid());
            case 161:
                return new SingletonSerializer(HatchConnectorPinTroubleshootingDialogKey.INSTANCE, "com.meta.hatch.ui.settings.connectors.HatchConnectorPinTroubleshootingDialogKey", UiHelpers2.emptyAnnotations());
            case 162:
                return MutableStateFactory.create(true);
            case 163:
                throw CollectionFactory.missing("Provide connector settings host services");
            case 164:
                throw CollectionFactory.missing("Provide the account-owned connector catalog repository");
            case 166:
                return CredentialFormMode.DEFAULT;
            case 168:
                return new SingletonSerializer(HatchCredentialAddSheetKey.INSTANCE, "com.meta.hatch.ui.settings.credentials.HatchCredentialAddSheetKey", UiHelpers2.emptyAnnotations());
            case 169:
                throw CollectionFactory.missing("Provide the account-scoped HatchCredentialsRepository");
            // Kinds with no case, such as 7, 29 or 35, return null instead of throwing.
            default:
                return null;
        }
    }
}
