/*
 * Shows a device's crypto keys: onCreateLayout emits a header row built from the key list's title,
 * followed by a child list of the key items. onEvent renders each item as a column holding a fixed
 * title and the key text. onEvent handles three event ids: two compare a pair of values for
 * equality and the third renders one item. Rendering reads colorScheme and userSession from the
 * owning section, and isEqual compares all three props by equals.
 */
package app.messaging;

import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class CryptoKeysDeviceKeyListSection extends BaseSection {

  /**
   * Read only when rendering an item in onEvent, never in onCreateLayout.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public MigColorScheme colorScheme;

  /**
   * Must be non-null: onCreateLayout reads its items and title without a check.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public DeviceKeyList deviceKeys;

  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public FbUserSession userSession;

  public CryptoKeysDeviceKeyListSection() {
    super("CryptoKeysDeviceKeyListSection");
  }

  @Override
  public SectionChildren onCreateLayout(SectionScope sectionScope) {
    FbUserSession fbUserSession = this.userSession;
    DeviceKeyList deviceKeyList = this.deviceKeys;
    // The 0/1 result both helps choose the header text resource and is passed to the header row as
    // a boolean.
    int validFlag = AnimationFinisher.isValid(sectionScope, fbUserSession, deviceKeyList) ? 1 : 0;
    SectionChildren sectionChildren = new SectionChildren();
    OmnipickerEntrypointBuilder newBuilder = OmnipickerEntrypoint.newBuilder(sectionScope);
    BaseStyle baseStyle = ComponentBox.defaultStyle;
    ArrayList newArrayList = CollectionFactory.newArrayList();
    List list = deviceKeyList.items;
    int size = list.size();
    Resources resources = sectionScope.getResources();
    // The item count is compared with the 0/1 flag. For example, one key with a true flag, or zero
    // keys with a false flag, picks the first resource; two keys always pick the second.
    int headerTextRes = size == validFlag ? 2132035746 : 2132035747;
    // The header string is formatted from the key list's title with the chosen resource and must
    // not be null.
    String headerText = MessagingHelpers.getCheckedString(resources, deviceKeyList.title, headerTextRes);
    NullChecks.checkNotNullResult(headerText);
    ComponentBox headerStyle = BoxUtils.marginBottom(baseStyle, DimensionHelpers.getLargeDimension());
    ImmutableList of = ImmutableList.of();
    // The header row gets a bottom margin of the large dimension and is wrapped in a
    // ComponentResult, which becomes the first child before the key list.
    newArrayList.add(new DeviceKeyRow(null, null, fbUserSession, headerStyle, of, headerText, null, null, null, validFlag != 0, false));
    newBuilder.setComponent(new ComponentResult(baseStyle, null, null, null, null, null, null, null, newArrayList, false));
    List children = sectionChildren.children;
    children.add(newBuilder.build());
    ChildrenBuilderFactory childrenBuilderFactory = new ChildrenBuilderFactory();
    // The items are copied into an ImmutableList, so later changes to the source list do not reach
    // this child list.
    childrenBuilderFactory.children = ImmutableList.copyOf((Iterable) list);
    // The key, state key and identity key are all derived from this class and its name within the
    // given scope.
    childrenBuilderFactory.key = ComponentUtils.getKey(sectionScope, CryptoKeysDeviceKeyListSection.class, "CryptoKeysDeviceKeyListSection");
    childrenBuilderFactory.stateKey = ComponentUtils.getStateKey(sectionScope, CryptoKeysDeviceKeyListSection.class, "CryptoKeysDeviceKeyListSection");
    childrenBuilderFactory.identityKey = ComponentUtils.getIdentityKey(sectionScope, CryptoKeysDeviceKeyListSection.class, "CryptoKeysDeviceKeyListSection");
    children.add(childrenBuilderFactory);
    return sectionChildren;
  }

  @Override
  public Object onEvent(SectionEventHandler eventHandler, Object obj) {
    int i = eventHandler.id;
    if (i == 851046848) {
      ObjectPair objectPair = (ObjectPair) obj;
      String str = (String) objectPair.first;
      Object obj2 = objectPair.second;
      NullChecks.checkNotNullValue(str);
      NullChecks.checkNotNull(obj2);
      // Both pair events answer whether the first value, a String, equals the second, after both
      // have been null-checked.
      return str.equals(obj2);
    } else if (i == 947264300) {
      ValuePair valuePair = (ValuePair) obj;
      String str2 = (String) valuePair.first;
      Object obj3 = valuePair.second;
      NullChecks.checkNotNullValue(str2);
      NullChecks.checkNotNull(obj3);
      return str2.equals(obj3);
    } else if (i != 1463818325) {
      return null;
    } else {
      RebindParams rebindParams = (RebindParams) obj;
      EventDispatchInfo dispatchInfo = eventHandler.dispatchInfo;
      Component2 componentRef = dispatchInfo.owner;
      RenderContext renderContext = dispatchInfo.context;
      // For a rebind, the item value is the key string itself.
      String str3 = (String) rebindParams.value;
      CryptoKeysDeviceKeyListSection cryptoKeysDeviceKeyListSection = (CryptoKeysDeviceKeyListSection) componentRef;
      FbUserSession fbUserSession = cryptoKeysDeviceKeyListSection.userSession;
      MigColorScheme migColorScheme = cryptoKeysDeviceKeyListSection.colorScheme;
      NullChecks.checkIndex(renderContext, 0);
      InternalHelpers.checkIndexedArgs(1, fbUserSession, migColorScheme, str3);
      ChildBuilder childBuilder = new ChildBuilder(0);
      BaseStyle baseStyle = ComponentBox.defaultStyle;
      ArrayList newArrayList = CollectionFactory.newArrayList();
      ButtonAccessibilityBuilder titleBuilder = RenderInfoHelpers.newTextBuilder(renderContext, false);
      // A fixed title resource heads every item and the key text follows it; both use MEDIUM size,
      // and only the title is emphasised.
      titleBuilder.setTitleRes(2132035745);
      SpacingFactory.applyScheme(migColorScheme, titleBuilder);
      SizeEnum sizeEnum = SizeEnum.MEDIUM;
      UiFactory.applyTextSize(titleBuilder, sizeEnum);
      titleBuilder.setEmphasis(true);
      ListUtils.addBuilt(titleBuilder, newArrayList);
      ButtonAccessibilityBuilder keyBuilder = TextFactory.createText(renderContext, str3);
      // The key text gets a fixed colour, default typography and enableAction before the colour
      // scheme is applied.
      keyBuilder.setTextColor(-14737633);
      keyBuilder.applyDefaultTypography();
      keyBuilder.enableAction();
      keyBuilder.setColorScheme(migColorScheme);
      TextStyleHelpers.applySize(keyBuilder, sizeEnum);
      ListUtils.addBuilt(keyBuilder, newArrayList);
      return RenderInfoHelpers.createRenderInfo(UiFactory.createListComponent(baseStyle, newArrayList, false), childBuilder);
    }
  }

  @Override
  public boolean isEqual(BaseSection other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    CryptoKeysDeviceKeyListSection cryptoKeysDeviceKeyListSection = (CryptoKeysDeviceKeyListSection) other;
    MigColorScheme migColorScheme = this.colorScheme;
    // The props are compared in the order colorScheme, userSession, deviceKeys, and the first
    // mismatch returns false.
    if (migColorScheme == null ? cryptoKeysDeviceKeyListSection.colorScheme != null : !migColorScheme.equals(cryptoKeysDeviceKeyListSection.colorScheme)) {
      return false;
    }
    FbUserSession fbUserSession = this.userSession;
    if (fbUserSession == null ? cryptoKeysDeviceKeyListSection.userSession != null : !fbUserSession.equals(cryptoKeysDeviceKeyListSection.userSession)) {
      return false;
    }
    DeviceKeyList deviceKeyList = this.deviceKeys;
    DeviceKeyList deviceKeyList2 = cryptoKeysDeviceKeyListSection.deviceKeys;
    return deviceKeyList == null ? deviceKeyList2 == null : deviceKeyList.equals(deviceKeyList2);
  }
}
