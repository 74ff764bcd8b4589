/*
 * Builds a debug listing of a DogfoodingData record as one flat list of section children. The list
 * holds variants grouped by config name, then gatekeepers, quick experiments and deeplinks, each
 * block opened by a top header cell and followed by one cell per entry. createChildren renders
 * nothing unless variant equals lastVariant, and otherwise defers to the static buildSections. The
 * matching event calls buildSections directly, without that check. Every entry cell receives the
 * user session, the Android context and a provider made from that context.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fds.FDSListCell;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DogfoodingAssistantVariantSection extends BaseSection {
  @Prop(resType = ResType.NONE)
  @Comparable(type = 13)
  public FbUserSession userSession;
  @Prop(resType = ResType.NONE)
  @Comparable(type = 13)
  public DogfoodingData dogfoodingData;
  /**
   * variant and lastVariant only gate createChildren: the lists are built when the two are equal.
   */
  @Prop(resType = ResType.NONE)
  @Comparable(type = 3)
  public int variant;
  /**
   * Passed unchanged to every variant cell; it must be non-null and is checked in both
   * createChildren and buildSections.
   */
  @Prop(resType = ResType.NONE)
  @Comparable(type = 5)
  public List items;
  @Prop(resType = ResType.NONE)
  @Comparable(type = 3)
  public int lastVariant;

  public DogfoodingAssistantVariantSection() {
    super("DogfoodingAssistantVariantSection");
  }

  /**
   * Static, so the event path can rebuild from another section's props. A null dogfoodingData
   * yields empty children.
   */
  public static final SectionChildren buildSections(
      ComponentContext2 c,
      @Prop FbUserSession userSession,
      DogfoodingData dogfoodingData,
      @Prop List items) {
    // isDebugMode feeds the last argument of every block header and also takes part in the test
    // that decides which blocks appear.
    boolean isDebugMode = RuntimeHelpers.isSessionEnabled(c, userSession);
    Preconditions2.checkNotNull(items);
    SectionChildren sectionChildren = new SectionChildren();
    if (dogfoodingData != null) {
      ImmutableList variantItems = dogfoodingData.getVariants();
      // A block is built only when its list is non-null and isEmptyList returns the same boolean
      // as isDebugMode; the same test gates the other three blocks.
      if (variantItems != null && RectFactory.isEmptyList(variantItems) == isDebugMode) {
        ComponentBuilderFactory2 headerSection = new ComponentBuilderFactory2();
        Integer defaultMode = LazyMode.DEFAULT;
        // Unlike the other three headers, this title is looked up in the string table instead of
        // being a fixed literal.
        HeaderText headerText = HeaderText.of(StringTable10.getString(323), null, defaultMode);
        CellPosition cellPosition = CellPosition.TOP;
        BackgroundType backgroundType = BackgroundType.SURFACE_BACKGROUND;
        CallerContext fbCallerContext = CallerContext.DEFAULT;
        // Every block header uses the same construction: top cell position, surface background,
        // and DEFAULT in each mode slot.
        headerSection.component = new FDSListCell(fbCallerContext, null, cellPosition, null, null, backgroundType, null, null,
            headerText, null, null, null, defaultMode, defaultMode, defaultMode, defaultMode, defaultMode, null, null,
            isDebugMode).makeShallowCopy();
        // All blocks append to this one children list, so their order on screen follows the code:
        // variants, gatekeepers, quick experiments, deeplinks.
        List children = sectionChildren.children;
        children.add(headerSection);
        // getVariants() is read again here as a collection; the emptiness test above used the
        // earlier read.
        AbstractCollection variants = dogfoodingData.getVariants();
        // Groups the variants by their config name, keeping the original order.
        LinkedHashMap variantsByConfig = MapHelpers.newLinkedHashMap();
        // getOrCreateList returns the list already stored for a config name or a new one, so
        // variants with equal config names share a list.
        for (Object variantItem : variants) {
          ListHelpers.add(GroupingHelpers.getOrCreateList(
              String.valueOf(((VariantItem) variantItem).getVariant().getConfigName()), variantsByConfig), variantItem);
        }
        // Groups come out in the order their config names first occur. Example: config names A, B,
        // A give group A with the first and third variants, then group B with the second.
        Iterator iterator = CollectionFactory.entryIterator(variantsByConfig);
        while (iterator.hasNext()) {
          Map.Entry entry = CollectionFactory.nextEntry(iterator);
          String groupName = CollectionFactory.getKeyString(entry);
          List groupVariants = (List) entry.getValue();
          // Each group starts with a HeaderCell titled with the config name, styled from the
          // default dimension and default color.
          ComponentBuilderFactory2 groupSection = new ComponentBuilderFactory2();
          Integer groupMode = LazyMode.SECONDARY;
          SectionTitle sectionTitle = new SectionTitle(groupName, null);
          CellStyleCompanion styleCompanion = CellStyle.COMPANION;
          long color = ColorDefaults.getDefaultColor();
          CellStyle cellStyle = CellStyle.create(styleCompanion, DimensionDefaults.getDefault(), null,
              ColorWrapper.fromLong(color));
          groupSection.component = new HeaderCell(null, null, null, null, cellStyle, sectionTitle, null, null, null, null,
              null, null, groupMode, 4194046, false).makeShallowCopy();
          children.add(groupSection);
          for (VariantItem variantItem : (List<VariantItem>) groupVariants) {
            ComponentBuilderFactory2 cellSection = new ComponentBuilderFactory2();
            // Config name, param name and value are turned into text with String.valueOf. A null
            // description becomes an empty string, so the cell never receives null.
            String configName = String.valueOf(variantItem.getVariant().getConfigName());
            String paramName = String.valueOf(variantItem.getVariant().getParamName());
            String value = String.valueOf(variantItem.getVariant().getValue());
            String description = variantItem.getVariant().getDescription();
            if (description == null) {
              description = "";
            }
            Context context = c.androidContext;
            Preconditions2.assertNotNull(context);
            VariantCell variantCell = new VariantCell();
            variantCell.session = userSession;
            variantCell.configName = configName;
            variantCell.paramName = paramName;
            variantCell.value = value;
            variantCell.description = description;
            variantCell.context = context;
            variantCell.items = items;
            // Every cell type in this method gets a provider made from the same context with the
            // same constant.
            variantCell.provider = ContextualProviderFactory.createProvider(context, 133108);
            SectionHelpers.addCell(variantCell, cellSection, children);
          }
        }
      }
      ImmutableList gatekeeperItems = dogfoodingData.getGatekeepers();
      if (gatekeeperItems != null && RectFactory.isEmptyList(gatekeeperItems) == isDebugMode) {
        ComponentBuilderFactory2 headerSection = new ComponentBuilderFactory2();
        Integer defaultMode = LazyMode.DEFAULT;
        HeaderText headerText = HeaderText.of("GateKeeper", null, defaultMode);
        CellPosition cellPosition = CellPosition.TOP;
        BackgroundType backgroundType = BackgroundType.SURFACE_BACKGROUND;
        CallerContext fbCallerContext = CallerContext.DEFAULT;
        headerSection.component = new FDSListCell(fbCallerContext, null, cellPosition, null, null, backgroundType, null, null,
            headerText, null, null, null, defaultMode, defaultMode, defaultMode, defaultMode, defaultMode, null, null,
            isDebugMode).makeShallowCopy();
        List children = sectionChildren.children;
        children.add(headerSection);
        // Iterates getGatekeepers() again; each entry becomes a GatekeeperCell with name, value
        // and description, with null descriptions replaced by an empty string.
        for (GatekeeperItem gatekeeperItem : (ImmutableList<GatekeeperItem>) dogfoodingData.getGatekeepers()) {
          ComponentBuilderFactory2 cellSection = new ComponentBuilderFactory2();
          String name = String.valueOf(gatekeeperItem.getGatekeeper().getGateName());
          String value = String.valueOf(gatekeeperItem.getGatekeeper().getGateValue());
          String description = gatekeeperItem.getGatekeeper().getDescription();
          if (description == null) {
            description = "";
          }
          Context context = c.androidContext;
          Preconditions2.ensureNotNull(context);
          GatekeeperCell gatekeeperCell = new GatekeeperCell();
          gatekeeperCell.session = userSession;
          gatekeeperCell.name = name;
          gatekeeperCell.value = value;
          gatekeeperCell.description = description;
          gatekeeperCell.context = context;
          gatekeeperCell.provider = ContextualProviderFactory.createProvider(context, 133108);
          SectionHelpers.addCell(gatekeeperCell, cellSection, children);
        }
      }
      ImmutableList quickExperimentItems = dogfoodingData.getQuickExperiments();
      if (quickExperimentItems != null && RectFactory.isEmptyList(quickExperimentItems) == isDebugMode) {
        ComponentBuilderFactory2 headerSection = new ComponentBuilderFactory2();
        Integer defaultMode = LazyMode.DEFAULT;
        HeaderText headerText = HeaderText.of("Quick Experiment", null, defaultMode);
        CellPosition cellPosition = CellPosition.TOP;
        BackgroundType backgroundType = BackgroundType.SURFACE_BACKGROUND;
        CallerContext fbCallerContext = CallerContext.DEFAULT;
        headerSection.component = new FDSListCell(fbCallerContext, null, cellPosition, null, null, backgroundType, null, null,
            headerText, null, null, null, defaultMode, defaultMode, defaultMode, defaultMode, defaultMode, null, null,
            isDebugMode).makeShallowCopy();
        List children = sectionChildren.children;
        children.add(headerSection);
        for (QuickExperimentItem experimentItem : (ImmutableList<QuickExperimentItem>) dogfoodingData.getQuickExperiments()) {
          ComponentBuilderFactory2 cellSection = new ComponentBuilderFactory2();
          String experimentName = String.valueOf(experimentItem.getExperiment().getExperimentName());
          String groupName = String.valueOf(experimentItem.getExperiment().getGroupName());
          String parameters = String.valueOf(experimentItem.getExperiment().getParameters());
          String description = experimentItem.getExperiment().getDescription();
          if (description == null) {
            description = "";
          }
          Context context = c.androidContext;
          Preconditions2.assertNotNull(context);
          QuickExperimentCell experimentCell = new QuickExperimentCell();
          experimentCell.session = userSession;
          experimentCell.experimentName = experimentName;
          experimentCell.groupName = groupName;
          experimentCell.parameters = parameters;
          experimentCell.description = description;
          experimentCell.context = context;
          experimentCell.provider = ContextualProviderFactory.createProvider(context, 133108);
          // The logging tag joins the fixed prefix with the experiment name and group name, so
          // tags differ by experiment and group.
          experimentCell.loggingTag = StringHelpers.concatThreeStrings("Dogfooding_Assistant_QE_", experimentName, groupName);
          SectionHelpers.addCell(experimentCell, cellSection, children);
        }
      }
      ImmutableList deeplinkItems = dogfoodingData.getDeeplinks();
      if (deeplinkItems != null && RectFactory.isEmptyList(deeplinkItems) == isDebugMode) {
        ComponentBuilderFactory2 headerSection = new ComponentBuilderFactory2();
        Integer defaultMode = LazyMode.DEFAULT;
        HeaderText headerText = HeaderText.of("Deeplink", null, defaultMode);
        CellPosition cellPosition = CellPosition.TOP;
        BackgroundType backgroundType = BackgroundType.SURFACE_BACKGROUND;
        CallerContext fbCallerContext = CallerContext.DEFAULT;
        headerSection.component = new FDSListCell(fbCallerContext, null, cellPosition, null, null, backgroundType, null, null,
            headerText, null, null, null, defaultMode, defaultMode, defaultMode, defaultMode, defaultMode, null, null,
            isDebugMode).makeShallowCopy();
        List children = sectionChildren.children;
        children.add(headerSection);
        // Deeplink cells carry only name and value; unlike the other blocks, there is no
        // description to default.
        for (DeeplinkItem deeplinkItem : (ImmutableList<DeeplinkItem>) dogfoodingData.getDeeplinks()) {
          ComponentBuilderFactory2 cellSection = new ComponentBuilderFactory2();
          String name = String.valueOf(deeplinkItem.getDeeplink().getName());
          String value = String.valueOf(deeplinkItem.getDeeplink().getValue());
          Context context = c.androidContext;
          Preconditions2.checkNotNull(context);
          DeeplinkCell deeplinkCell = new DeeplinkCell();
          deeplinkCell.session = userSession;
          deeplinkCell.name = name;
          deeplinkCell.value = value;
          deeplinkCell.context = context;
          deeplinkCell.provider = ContextualProviderFactory.createProvider(context, 133108);
          SectionHelpers.addCell(deeplinkCell, cellSection, children);
        }
      }
    }
    return sectionChildren;
  }

  @Override
  public SectionChildren createChildren(ComponentContext2 c) {
    int outerState = this.variant;
    FbUserSession outerUserSession = this.userSession;
    DogfoodingData outerDogfoodingData = this.dogfoodingData;
    List outerItems = this.items;
    int outerLastVariant = this.lastVariant;
    // userSession and items are required; dogfoodingData may be null and then yields empty
    // children.
    ArgChecks.checkAllNotNull(c, outerUserSession, outerItems);
    // When variant differs from lastVariant the section shows nothing. Only the equal case builds
    // the lists.
    if (outerState != outerLastVariant) {
      return new SectionChildren();
    }
    return DogfoodingAssistantVariantSection.buildSections(c, outerUserSession, outerDogfoodingData, outerItems);
  }

  @Override
  public Object onEvent(SectionEventHandler eventHandler, Object event) {
    // Only the event with this id rebuilds the children.
    if (eventHandler.id != 1935729872) {
      return null;
    }
    EventDispatchInfo dispatchInfo = eventHandler.dispatchInfo;
    EventOwner owner = dispatchInfo.owner;
    ComponentContext2 c = (ComponentContext2) dispatchInfo.context;
    DogfoodingAssistantVariantSection section = (DogfoodingAssistantVariantSection) owner;
    // Builds from the owner's props and skips the variant check that createChildren applies.
    return DogfoodingAssistantVariantSection.buildSections(c, section.userSession, section.dogfoodingData, section.items);
  }

  @Override
  public boolean isEquivalentTo(BaseSection component) {
    if ((this) == component) {
      return true;
    }
    if ((component) == (null)) {
      return false;
    }
    if ((getClass()) != (component.getClass())) {
      return false;
    }
    DogfoodingAssistantVariantSection dogfoodingAssistantVariantSection = (DogfoodingAssistantVariantSection) component;
    // Equivalence compares all five props, the object props with null-safe equals and the two ints
    // directly.
    if ((this.userSession) != null ? !(this.userSession).equals(dogfoodingAssistantVariantSection.userSession) : ((dogfoodingAssistantVariantSection.userSession) != null)) {
      return false;
    }
    if ((this.variant) != (dogfoodingAssistantVariantSection.variant)) {
      return false;
    }
    if ((this.items) != null ? !(this.items).equals(dogfoodingAssistantVariantSection.items) : ((dogfoodingAssistantVariantSection.items) != null)) {
      return false;
    }
    if ((this.dogfoodingData) != null ? !(this.dogfoodingData).equals(dogfoodingAssistantVariantSection.dogfoodingData) : (dogfoodingAssistantVariantSection.dogfoodingData) != null) {
      return false;
    }
    if ((this.lastVariant) != (dogfoodingAssistantVariantSection.lastVariant)) {
      return false;
    }
    return true;
  }
}
