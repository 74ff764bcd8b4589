/*
 * Supplies serializers and a few other objects on request. An instance records a kind code, and
 * invoke() switches on it to build a kotlinx.serialization serializer: a list or map serializer
 * around an element serializer, an enum serializer, or a serializer for a singleton object. A few
 * kinds instead yield a mutable state, a collection or a native-backed channel manager. create()
 * hands a new instance to LazyValues.lazy together with an Integer key. Many codes map to equal
 * results, and codes without a case give null.
 */
package app.messaging;

import com.brirenex.tigonhttp.noise.NoiseChannelManagerHolder;
import com.facebook.jni.HybridData;
import com.facebook.soloader.SoLoader;
import com.meta.hatch.model.HatchAttachmentKind;
import com.meta.hatch.model.HatchBlockStatus;
import com.meta.hatch.model.HatchContentBlockSerializer;
import com.meta.hatch.model.HatchMediaLayout;
import com.meta.hatch.model.HatchToolCallStatus;
import com.meta.hatch.model.HatchTranscriptStatus;
import com.meta.hatch.model.IdeaSharingKind;
import com.meta.hatch.model.OptionWidgetButtonStyle;
import com.meta.hatch.model.SpaceConstructionStatus;
import com.meta.hatch.model.TextWithButtonCtaStyle;
import com.meta.hatch.model.TextWithButtonHeaderIcon;
import com.meta.hatch.model.TextWithButtonTextFormat;
import com.meta.hatch.model.UnrenderablePresentationData;
import com.meta.hatch.model.UnrenderableWidgetData;
import com.meta.hatch.shopping.model.PdpActionStyle;
import com.meta.hatch.shopping.model.ShoppingAddToCartTarget;
import com.meta.hatch.shopping.model.ShoppingFormat;
import com.meta.hatch.shopping.model.ShoppingPrimaryAction;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.ui.chat.actions.HatchActionFailureSheetKey;
import com.meta.hatch.ui.chat.actions.HatchCredentialStoreScreenKey;
import com.meta.hatch.ui.chat.actions.HatchShareType;
import com.meta.hatch.ui.chat.actions.HatchVoicesSheetKey;
import com.meta.hatch.ui.chat.permissions.ApprovalRequestPreviewBlockJsonSerializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class ObjectFactory extends LambdaBase implements Function0 {
  /**
   * Codes handled run from 0 to 169. Kinds 112 and 140 have no case, so they return null, as does
   * any code outside that range.
   */
  public final int kind;

  public ObjectFactory(int kind) {
    super(0);
    this.kind = kind;
  }

  /**
   * Only the kind reaches the new instance; the key is passed separately to LazyValues.lazy.
   */
  public static LazyValue4 create(Integer key, int kind) {
    return LazyValues.lazy(key, new ObjectFactory(kind));
  }

  
  @Override
  public Object invoke() {
    // The singleton branches fill these three locals and pass them to one SingletonSerializer
    // constructor: the object instance, its name string, and the empty array from
    // UiHelpers2.emptyAnnotations().
    Object lazySingleton;
    Annotation[] annotations;
    String serializerClassName;
    switch (this.kind) {
      // ArrayListSerializer wraps an element serializer to handle a list of those elements. Kinds
      // 0 to 7 each choose a different element type, and kind 7 uses plain strings.
      case 0:
        return new ArrayListSerializer(ChatMessageData2Serializer.INSTANCE);
      case 1:
        return new ArrayListSerializer(ChatMessageDataSerializer.INSTANCE);
      case 2:
        return new ArrayListSerializer(ClosedCaptionsInfoSerializer.INSTANCE);
      case 3:
        return new ArrayListSerializer(ConnectInfoSerializer.INSTANCE);
      case 4:
        return new ArrayListSerializer(ConnectionStatus2Serializer.INSTANCE);
      case 5:
        return new ArrayListSerializer(IgdActionsResponseSerializer.INSTANCE);
      case 6:
        return new ArrayListSerializer(MessageActionSerializer.INSTANCE);
      case 7:
        return new ArrayListSerializer(StringSerializer.INSTANCE);
      case 8:
        // Enums appear in two forms. cachedSerializer.getValue() returns the serializer the enum
        // type keeps, while EnumSerializers.create builds a new one from the fully qualified name
        // and values(); kind 9 does this for the same enum kind 8 reads from the cache.
        return HatchAttachmentKind.cachedSerializer.getValue();
      case 9:
        return EnumSerializers.create("com.meta.hatch.model.HatchAttachmentKind", HatchAttachmentKind.values());
      case 10:
        return EnumSerializers.create("com.meta.hatch.model.HatchBlockStatus", HatchBlockStatus.values());
      case 11:
        return new ArrayListSerializer(HatchContentBlockSerializer.INSTANCE);
      case 12:
        // Kinds 12 and 13 return the same cached block-status serializer, and kinds 11 and 22
        // build equal content-block list serializers, so several codes are interchangeable.
        return HatchBlockStatus.cachedSerializer.getValue();
      case 13:
        return HatchBlockStatus.cachedSerializer.getValue();
      case 14:
        return HatchToolCallStatus.cachedSerializer.getValue();
      case 15:
        return HatchTranscriptStatus.cachedSerializer.getValue();
      case 16:
        return new ArrayListSerializer(HatchItemSerializer.INSTANCE);
      case 17:
        // LinkedHashMapSerializer handles string-keyed maps, and a LinkedHashMap keeps entries in
        // insertion order. Kind 17 maps to metadata values and kind 19 to plain strings.
        return new LinkedHashMapSerializer(StringSerializer.INSTANCE, HatchMetadataValueSerializer.INSTANCE);
      case 18:
        return EnumSerializers.create("com.meta.hatch.model.HatchMediaLayout", HatchMediaLayout.values());
      case 19:
        return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
      case 20:
        // The serializer is given the object instance itself, so every use refers to that one
        // INSTANCE. The string passed is the name it is built with.
        lazySingleton = UnrenderablePresentationData.INSTANCE;
        annotations = UiHelpers2.emptyAnnotations();
        serializerClassName = "com.meta.hatch.model.UnrenderablePresentationData";
        return new SingletonSerializer(lazySingleton, serializerClassName, annotations);
      case 21:
        return EnumSerializers.create("com.meta.hatch.model.HatchToolCallStatus", HatchToolCallStatus.values());
      case 22:
        return new ArrayListSerializer(HatchContentBlockSerializer.INSTANCE);
      case 23:
        return new ArrayListSerializer(MessageBlockOptionsPickSerializer.INSTANCE);
      case 24:
        return EnumSerializers.create("com.meta.hatch.model.HatchTranscriptStatus", HatchTranscriptStatus.values());
      case 25:
      case 27:
      case 32:
      case 34:
      case 38:
      case 46:
      case 48:
      case 58:
      case 68:
      case 69:
      case 75:
      case 79:
      case 83:
      case 116:
      case 128:
      case 131:
      case 133:
      case 141:
      case 146:
      case 153:
      case 154:
      case 155:
      case 156:
        // These 23 kinds, plus kind 7, yield a list-of-strings serializer. Each call builds a new
        // ArrayListSerializer rather than reusing one.
        return new ArrayListSerializer(StringSerializer.INSTANCE);
      case 26:
      case 61:
        // Kinds 26 and 61 share the widget-data singleton, and kind 60 repeats kind 20's
        // presentation-data singleton.
        lazySingleton = UnrenderableWidgetData.INSTANCE;
        annotations = UiHelpers2.emptyAnnotations();
        serializerClassName = "com.meta.hatch.model.UnrenderableWidgetData";
        return new SingletonSerializer(lazySingleton, serializerClassName, annotations);
      case 28:
        return new ArrayListSerializer(IdeaContentSerializer.INSTANCE);
      case 29:
        return IdeaSharingKind.cachedSerializer.getValue();
      case 30:
        return EnumSerializers.create("com.meta.hatch.model.IdeaSharingKind", IdeaSharingKind.values());
      case 31:
        return new ArrayListSerializer(SharedIdeaSerializer.INSTANCE);
      case 33:
      case 62:
        return new ArrayListSerializer(ActionResponseSerializer.INSTANCE);
      case 35:
        // The element serializer here comes from UiHelpers2.createDefaultSerializer() rather than
        // from a named INSTANCE.
        return new ArrayListSerializer(UiHelpers2.createDefaultSerializer());
      case 36:
      case 64:
        return new ArrayListSerializer(ContentPermissionSerializer.INSTANCE);
      case 37:
        return EnumSerializers.create("com.meta.hatch.model.OptionWidgetButtonStyle", OptionWidgetButtonStyle.values());
      case 39:
        return OptionWidgetButtonStyle.cachedSerializer.getValue();
      case 40:
      case 41:
      case 42:
      case 43:
      case 44:
      case 148:
      case 165:
      case 166:
        // These eight kinds yield lists of raw JsonElement values, which keep each element as an
        // undecoded JSON tree.
        return new ArrayListSerializer(JsonElementSerializer.INSTANCE);
      case 45:
        return EnumSerializers.create("com.meta.hatch.model.SpaceConstructionStatus", SpaceConstructionStatus.values());
      case 47:
        return SpaceConstructionStatus.cachedSerializer.getValue();
      case 49:
      case 54:
        // Kinds 49 and 54 return the same cached call-to-action style serializer.
        return TextWithButtonCtaStyle.cachedSerializer.getValue();
      case 50:
        return EnumSerializers.create("com.meta.hatch.model.TextWithButtonCtaStyle", TextWithButtonCtaStyle.values());
      case 51:
        return TextWithButtonHeaderIcon.cachedSerializer.getValue();
      case 52:
        return EnumSerializers.create("com.meta.hatch.model.TextWithButtonHeaderIcon", TextWithButtonHeaderIcon.values());
      case 53:
        return TextWithButtonTextFormat.cachedSerializer.getValue();
      case 55:
        return new ArrayListSerializer(TextWithButtonDataSerializer.INSTANCE);
      case 56:
        return new ArrayListSerializer(TextWithButtonCtaSerializer.INSTANCE);
      case 57:
        return EnumSerializers.create("com.meta.hatch.model.TextWithButtonTextFormat", TextWithButtonTextFormat.values());
      case 59:
        return new ArrayListSerializer(ConstructionResultDataSerializer.INSTANCE);
      case 60:
        lazySingleton = UnrenderablePresentationData.INSTANCE;
        annotations = UiHelpers2.emptyAnnotations();
        serializerClassName = "com.meta.hatch.model.UnrenderablePresentationData";
        return new SingletonSerializer(lazySingleton, serializerClassName, annotations);
      case 63:
        return HatchMediaLayout.cachedSerializer.getValue();
      case 65:
        return new ArrayListSerializer(CreateIdeaResponseSerializer.INSTANCE);
      case 66:
        // Loads the native library once before creating the holder.
        NoiseChannelManagerHolderCompanion companion = NoiseChannelManagerHolder.Companion;
        // The flag is read before and after taking the lock on the companion. The outer read lets
        // later callers skip the lock once loading is done, and the inner read stops two threads
        // that both saw false from loading twice. Loading has to come first, because createNative
        // is a native call.
        if (!NoiseChannelManagerHolder.soLoaded) {
          synchronized (companion) {
            if (!NoiseChannelManagerHolder.soLoaded) {
              SoLoader.loadLibrary("tigon-noise-context-jni");
              NoiseChannelManagerHolder.soLoaded = true;
            }
          }
        }
        // Each call creates a new native object and a new holder around it. HTTP is switched off
        // on that holder before it is returned.
        HybridData hybridData = NoiseChannelManagerHolder.createNative();
        NoiseChannelManagerHolder noiseChannelManagerHolder = new NoiseChannelManagerHolder(hybridData);
        noiseChannelManagerHolder.setHttpEnabled(false);
        return noiseChannelManagerHolder;
      case 67:
        return new ArrayListSerializer(ContentActionResponseSerializer.INSTANCE);
      case 70:
        return new ArrayListSerializer(ResendActionSerializer.INSTANCE);
      case 71:
        return new ArrayListSerializer(SendTextActionSerializer.INSTANCE);
      case 72:
        return PdpActionStyle.cachedSerializer.getValue();
      case 73:
        return EnumSerializers.create("com.meta.hatch.shopping.model.PdpActionStyle", PdpActionStyle.values());
      case 74:
      case 76:
      case 78:
        return new ArrayListSerializer(ShoppingPdpActionSerializer.INSTANCE);
      case 77:
        return new ArrayListSerializer(ShoppingProductDataSerializer.INSTANCE);
      case 80:
        return new ArrayListSerializer(ShoppingEmptyDataSerializer.INSTANCE);
      case 81:
      case 88:
      case 99:
        return new ArrayListSerializer(ShoppingModuleEntrySerializer.INSTANCE);
      case 82:
        return new LinkedHashMapSerializer(StringSerializer.INSTANCE, ShoppingMetadataValueSerializer.INSTANCE);
      case 84:
        return new ArrayListSerializer(ShoppingFormModuleSerializer.INSTANCE);
      case 85:
        return new ArrayListSerializer(ShoppingProductDetailsSerializer.INSTANCE);
      case 86:
        return new ArrayListSerializer(ShoppingProductGridModuleSerializer.INSTANCE);
      case 87:
        return new ArrayListSerializer(ShoppingCartItemSerializer.INSTANCE);
      case 89:
      case 97:
      case 106:
        // Kinds 89, 97 and 106 share the product-type serializer, and kinds 90, 98 and 107 share
        // the primary-action one.
        return ShoppingProductType.cachedSerializer.getValue();
      case 90:
      case 98:
      case 107:
        return ShoppingPrimaryAction.cachedSerializer.getValue();
      case 91:
        return new ArrayListSerializer(ShoppingToolsModuleSerializer.INSTANCE);
      case 92:
        return new ArrayListSerializer(ShoppingUnsupportedModuleSerializer.INSTANCE);
      case 93:
        return new ArrayListSerializer(ShoppingUnsupportedFormModuleSerializer.INSTANCE);
      case 94:
        return EnumSerializers.create("com.meta.hatch.shopping.model.ShoppingFormat", ShoppingFormat.values());
      case 95:
        return EnumSerializers.create("com.meta.hatch.shopping.model.ShoppingPrimaryAction", ShoppingPrimaryAction.values());
      case 96:
        return EnumSerializers.create("com.meta.hatch.shopping.model.ShoppingProductType", ShoppingProductType.values());
      case 100:
        return new ArrayListSerializer(ShoppingResultSerializer.INSTANCE);
      case 101:
        // Kind 101 gives a new mutable state starting at false, and kinds 102 and 103 give a fresh
        // collection on each call; none of these are serializers.
        return MutableStateFactory.create(false);
      case 102:
      case 103:
        return CollectionFactory.newCollection();
      case 104:
        lazySingleton = HatchActionFailureSheetKey.INSTANCE;
        annotations = UiHelpers2.emptyAnnotations();
        serializerClassName = "com.meta.hatch.ui.chat.actions.HatchActionFailureSheetKey";
        return new SingletonSerializer(lazySingleton, serializerClassName, annotations);
      case 105:
        lazySingleton = HatchCredentialStoreScreenKey.INSTANCE;
        annotations = UiHelpers2.emptyAnnotations();
        serializerClassName = "com.meta.hatch.ui.chat.actions.HatchCredentialStoreScreenKey";
        return new SingletonSerializer(lazySingleton, serializerClassName, annotations);
      case 108:
        // Kind 108 takes the serializer from the type's companion rather than from a
        // cachedSerializer field.
        return ShoppingAddToCartTarget.Companion.serializer();
      case 109:
        return ShoppingFormat.cachedSerializer.getValue();
      case 110:
        return HatchShareType.cachedSerializer.getValue();
      case 111:
        return EnumSerializers.create("com.meta.hatch.ui.chat.actions.HatchShareType", HatchShareType.values());
      case 113:
        lazySingleton = HatchVoicesSheetKey.INSTANCE;
        annotations = UiHelpers2.emptyAnnotations();
        serializerClassName = "com.meta.hatch.ui.chat.actions.HatchVoicesSheetKey";
        return new SingletonSerializer(lazySingleton, serializerClassName, annotations);
      case 114:
        // Kind 114 never yields a value. It throws an exception built by
        // CollectionFactory.newException whose message says a widget action handler must be
        // provided before action destinations are rendered.
        throw CollectionFactory.newException("Provide HatchWidgetActionHandler before rendering action destinations");

      case 115:
        return new ArrayListSerializer(ActionDestinationSerializer.INSTANCE);
      case 117:
        return new ArrayListSerializer(ActionRequiredFormBlockSerializer.INSTANCE);
      case 118:
        return new ArrayListSerializer(ActionRequiredSubmissionOutcomeSerializer.INSTANCE);
      case 119:
        return new ArrayListSerializer(ActionRequiredFormFieldSerializer.INSTANCE);
      case 120:
      case 130:
        return new ArrayListSerializer(WidgetDataSerializer.INSTANCE);
      case 121:
        return new ArrayListSerializer(PendingToolConfirmationSerializer.INSTANCE);
      case 122:
        return new ArrayListSerializer(ToolConfirmationResultSerializer.INSTANCE);
      case 123:
        return new ArrayListSerializer(ReceiptPayloadSerializer.INSTANCE);
      case 124:
        return new ArrayListSerializer(LegacyShoppingFindResultsSerializer.INSTANCE);
      case 125:
        return new ArrayListSerializer(HatchAppReactionSerializer.INSTANCE);
      case 126:
      case 127:
        return new ArrayListSerializer(ImagePreviewDataSerializer.INSTANCE);
      case 129:
        return new ArrayListSerializer(ToolCallSerializer.INSTANCE);
      case 132:
        return new ArrayListSerializer(TextPreviewDataSerializer.INSTANCE);
      case 134:
        return new ArrayListSerializer(ContentSourceSerializer.INSTANCE);
      case 135:
        return new ArrayListSerializer(PreviewDataSerializer.INSTANCE);
      case 136:
        return new ArrayListSerializer(FileContentSourceSerializer.INSTANCE);
      case 137:
        return new ArrayListSerializer(LocalPhotoContentSourceSerializer.INSTANCE);
      case 138:
        return new ArrayListSerializer(LocalMediaSetSerializer.INSTANCE);
      case 139:
        lazySingleton = LibraryContentSource.INSTANCE;
        annotations = UiHelpers2.emptyAnnotations();
        // This name joins the outer and nested type names with a dot.
        serializerClassName = "com.meta.hatch.ui.chat.content.HatchContentSource.Library";
        return new SingletonSerializer(lazySingleton, serializerClassName, annotations);
      case 142:
        return new ArrayListSerializer(ChatGptAppSyncShareIdeaPayloadSerializer.INSTANCE);
      case 143:
        return new ArrayListSerializer(ApprovalRequestPreviewBlockJsonSerializer.INSTANCE);
      case 144:
        return new ArrayListSerializer(CacheableImagePreviewSerializer.INSTANCE);
      case 145:
        return new ArrayListSerializer(CacheablePreviewDataSerializer.INSTANCE);
      case 147:
        return new ArrayListSerializer(ApprovalRequestSerializer.INSTANCE);
      case 149:
        return new ArrayListSerializer(FilePreviewDataSerializer.INSTANCE);
      case 150:
        return new ArrayListSerializer(ApprovalRequestDetailsSerializer.INSTANCE);
      case 151:
      case 162:
        return new ArrayListSerializer(AudioPreviewDataSerializer.INSTANCE);
      case 152:
        return new ArrayListSerializer(ApprovalDecisionSerializer.INSTANCE);
      case 157:
        return new ArrayListSerializer(MessageReactionDetailsResponseSerializer.INSTANCE);
      case 158:
        return new ArrayListSerializer(MultiOptionPickActionPayloadSerializer.INSTANCE);
      case 159:
        return new ArrayListSerializer(MultiOptionPickActionPayloadResultSerializer.INSTANCE);
      case 160:
      case 168:
        return new ArrayListSerializer(MultiOptionPickOptionSerializer.INSTANCE);
      case 161:
      case 169:
        return new ArrayListSerializer(MessageReactionSerializer.INSTANCE);
      case 163:
        return new ArrayListSerializer(MultiOptionPickSelectionSerializer.INSTANCE);
      case 164:
        return new ArrayListSerializer(CustomAlertButtonSerializer.INSTANCE);
      case 167:
        return new ArrayListSerializer(VideoPreviewDataSerializer.INSTANCE);
    }
    // Reached by kinds 112 and 140 and by any code below 0 or above 169, so those callers get null
    // rather than an exception.
    return null;
  }
}
