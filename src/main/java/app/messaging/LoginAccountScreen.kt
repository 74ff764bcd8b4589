/*
 * Assembles the account chooser as a component tree each time it is invoked with a component
 * context and a size. The screen width selects layout specs, which must be single profile or
 * multiple profile specs. These specs drive sizes, paddings and how many accounts show before the
 * add account block moves out of the scrolling list. The root holds a header button group above a
 * card, and the card carries the first draw report. Login callbacks and state holders from the
 * constructor are handed to the rows as given, and the class changes none of its fields.
 */
package app.messaging

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import java.util.Collections

/**
 * Builds the account chooser card: a header button, the app icon (unless the layered design is
 * used), either a single profile row or a list of account rows, the add account button, a footer
 * and a spacer.
 */
class LoginAccountScreen(
  private val context: Context,
  private val appIcon: Drawable,
  private val isUserInputEnabled: MutableStateHolder200,
  private val hasLoginStarted: MutableStateHolder200,
  private val firstDrawReporter: FirstDrawReporter?,
  private val sectionContentStyle: SectionContentStyle,
  private val parent: CardComponent,
  private val eventLogger: EventLogger,
  private val actionHelper: ActionHelper,
  private val offlineExperimentGroup: String,
  private val userAccounts: List<AccountItem>,
  private val onLoginStarted: () -> Unit,
  private val onLoginFinished: () -> Unit,
  private val accountRowOnClick: () -> Unit,
  private val onLoginFailure: () -> Unit,
  private val layeredDesign: Boolean,
  private val isSingleProfile: Boolean,
) : SizeAwareContent {

  /**
   * Both arguments arrive untyped and must be a ComponentContext3 and a SignalLevelReader; the
   * returned ComponentResult is the root of the screen.
   */
  override fun invoke(
    componentContextArg: Any?,
    sizeArg: Any?,
  ): Any? {
    val componentContext = componentContextArg as ComponentContext3
    val screenWidth = (sizeArg as SignalLevelReader).value
    // The spec lookup runs inside a profiling section, and the finally block closes it even when
    // the lookup or cast throws, so sections stay balanced.
    componentContext.beginSection(721860391)
    val baseTaskState: AymhLayoutSpecs
    try {
      val deps = arrayOfNulls<Any>(0)
      // Specs are resolved from the width, the accounts and the layered flag, with an empty
      // dependency array. Later code casts them to single or multiple profile specs depending on
      // isSingleProfile and the account count, so the provider must return the matching kind.
      baseTaskState = MetadataUtils.getTypedFeature(
        componentContext,
        LayoutSpecsProvider(1, screenWidth, componentContext, userAccounts, layeredDesign),
        deps
      ) as AymhLayoutSpecs
    } finally {
      componentContext.endSection()
    }
    val accountCount = userAccounts.size
    val staticStyle = ComponentBox.Companion
    val addAccountButton = ComponentBoxTags.setTag(staticStyle, "aymh_secondary_btn")
    // Example with maxVisible 3: five accounts give a fixed-size, padded add account button. Two
    // accounts give a full-width button shifted by the negative offset. One account gives a
    // full-width button with no offset, because the && stops before the multiple profile cast.
    val addAccountButtonContainer =
      if (accountCount != 1 && accountCount > (baseTaskState as AymhMultipleProfileLayoutSpecs).maxVisible) {
        ComponentBoxModifiers.withPadding(
          ComponentBoxModifiers.withSize(
            addAccountButton,
            Dimension2.fromValue((baseTaskState as AymhMultipleProfileLayoutSpecs).widthDp),
            Dimension2.fromValue((baseTaskState as AymhMultipleProfileLayoutSpecs).heightDp)
          ),
          (baseTaskState as AymhMultipleProfileLayoutSpecs).padding
        )
      } else {
        val accountButton = ComponentBoxModifiers.withSpacing(addAccountButton, SpacingFactory.matchParent())
        if (accountCount > 1) {
          // With several accounts the add account button gets a negative offset.
          val negativeOffset = Dimension2.fromFloat((baseTaskState as AymhMultipleProfileLayoutSpecs).offset * -1.0f)
          ComponentBoxModifiers.withOffset(accountButton, negativeOffset, SpacingFactory.defaultOffset())
        } else {
          accountButton
        }
      }
    val stretch = Alignment3.STRETCH
    val center = Alignment2.CENTER
    val secondaryButtons = CollectionUtils2.newArrayList()
    val addAccountLabel = StringResolver.getString(componentContext, 2132039194)
    val taskStatus = baseTaskState.taskStatus
    val defaultMode = LazyMode.defaultValue
    // The icon uses the alternate mode when the spec status equals the default mode, and the
    // default mode otherwise.
    val iconResource = if (taskStatus == defaultMode) LazyMode.alternate else defaultMode
    val addAccountAction = AddAccountAction(
      context,
      eventLogger,
      actionHelper,
      offlineExperimentGroup,
      1,
      layeredDesign
    )
    val buttonStyle = ButtonStyle.DEFAULT
    val addAccountSpec = ButtonSpec()
    addAccountSpec.label = addAccountLabel
    addAccountSpec.iconRes = iconResource
    addAccountSpec.fallbackRes = defaultMode
    addAccountSpec.accountHeader = addAccountAction
    addAccountSpec.style = buttonStyle
    addAccountSpec.enabled = true
    secondaryButtons.add(addAccountSpec)
    // This add account block is placed in the single profile card. In the list layout it goes
    // inside the scrolling list while the accounts fit within maxVisible, and below the list when
    // there are more than one account and more than maxVisible.
    val userAccountListComponent = ComponentResult(
      addAccountButtonContainer, null, null, null, stretch, center, null, null, secondaryButtons, false
    )
    val flexGrow = BoxedNumbers.defaultFlexGrow()
    // rootModifier here and contentModifier further down are built identically from the same
    // flexGrow.
    val rootModifier = FlexModifiers.withFlex(staticStyle, null, flexGrow, null, null)
    val rootChildren = CollectionUtils2.newArrayList()
    val headerChildren = CollectionUtils2.newArrayList()
    val headerIcon = ButtonIcon.PRIMARY
    val headerVariant = ButtonVariant.FILLED
    val headerLabel = StringResolver.getString(componentContext, 2132036760)
    // The header holds exactly one filled primary button, and its click lambda receives the action
    // helper, the parent card, the accounts and the context.
    val headerAction = AccountActionLambda(6, actionHelper, parent, userAccounts, context)
    val headerButton = PrimaryButtonSpec()
    headerButton.icon = headerIcon
    headerButton.variant = headerVariant
    headerButton.size = defaultMode
    headerButton.enabled = true
    headerButton.label = headerLabel
    headerButton.onClick = headerAction
    val headerButtons = Collections.singletonList(headerButton)
    headerChildren.add(ButtonGroup(null, defaultMode, headerButtons, null))
    rootChildren.add(ComponentResult(staticStyle, null, null, null, null, null, null, null, headerChildren, false))
    val flexStart = Alignment2.FLEX_START
    val horizontalPadding = Dimension2.fromValue(baseTaskState.horizontalPadding)
    var verticalPadding = baseTaskState.verticalPadding
    val unspecified = SpacingFactory.unspecified()
    // An unspecified vertical padding falls back to the DEFAULT spacing token resolved for the
    // spec theme, while horizontal padding is used as given.
    if (verticalPadding == unspecified) {
      verticalPadding = LayoutUtils.toDimension(SpacingTokens.resolve(SpacingToken.DEFAULT, baseTaskState.theme))
    }
    val cardModifier = FlexModifiers.withFlex(
      ComponentBoxModifiers.withSymmetricPadding(staticStyle, horizontalPadding, Dimension2.fromValue(verticalPadding)),
      null,
      flexGrow,
      null,
      null
    )
    // firstDrawReporter is nullable in the constructor but required here: a null reporter throws
    // NullPointerException on every invoke.
    val reportedCardModifier = FirstDrawModifiers.reportFirstDraw(cardModifier, firstDrawReporter!!, Unit)
    val cardChildren = CollectionUtils2.newArrayList()
    val contentModifier = FlexModifiers.withFlex(staticStyle, null, flexGrow, null, null)
    val cardNestedChildren = CollectionUtils2.newArrayList()
    // The app icon box appears only without the layered design. Its size comes from the spec
    // elapsedTime and startTime, with corners of 20, and endTime serves as both the image radius
    // and its padding.
    if (!layeredDesign) {
      val iconContainer = ComponentBoxModifiers.withCorners(
        ComponentBoxModifiers.withSize(
          staticStyle,
          Dimension2.fromValue(baseTaskState.elapsedTime),
          Dimension2.fromValue(baseTaskState.startTime)
        ),
        20.0f
      )
      val iconAlignment = Alignment3.CENTER
      val iconChildren = CollectionUtils2.newArrayList()
      val scaleType = ImageView.ScaleType.CENTER_INSIDE
      val iconSize = baseTaskState.endTime
      val iconModifier = ComponentBoxModifiers.withRadius(staticStyle, iconSize)
      ImageComponents.addImage(appIcon, scaleType, ComponentBoxModifiers.withPadding(iconModifier, iconSize), iconChildren)
      cardNestedChildren.add(
        ComponentResult(iconContainer, null, null, null, iconAlignment, center, null, null, iconChildren, false)
      )
    }
    if (isSingleProfile) {
      val singleProfileSpecs = baseTaskState as AymhSingleProfileLayoutSpecs
      // The single profile path reads only the first account, so userAccounts must not be empty,
      // and the specs must be single profile specs.
      val currentAccount = userAccounts[0]
      val accountRow = SingleAccountRowSpec()
      accountRow.account = currentAccount
      accountRow.model = singleProfileSpecs
      accountRow.onLoginStarted = onLoginStarted
      accountRow.onLoginFinished = onLoginFinished
      cardNestedChildren.add(accountRow)
      // isUserInputEnabled feeds the toggle's isSelected and hasLoginStarted feeds its isEnabled;
      // both are read once per build.
      val isSelected = CommonUtils.readFlag(isUserInputEnabled)
      val isEnabled = CommonUtils.readFlag(hasLoginStarted)
      val accountToggle = AccountToggleSpec()
      accountToggle.account = currentAccount
      accountToggle.model = singleProfileSpecs
      accountToggle.isSelected = isSelected
      accountToggle.isEnabled = isEnabled
      accountToggle.onLoginStarted = onLoginStarted
      accountToggle.onLoginFinished = onLoginFinished
      cardNestedChildren.add(accountToggle)
      cardNestedChildren.add(userAccountListComponent)
    } else {
      val multipleProfileSpecs = baseTaskState as AymhMultipleProfileLayoutSpecs
      // The list height is the spec offset, the same value that shifts the add account button by
      // its negative.
      val horizontalList = ComponentBoxTags.setTag(
        FlexModifiers.withFlex(
          ComponentBoxModifiers.withHeight(staticStyle, Dimension2.fromFloat(multipleProfileSpecs.offset)),
          null,
          flexGrow,
          null,
          null
        ),
        "aymh_account_list"
      )
      val fastScrollRailConfig = BadgeFactory.create(componentContext, null, Dimension2.fromInt(-12), null, null)
      val textDefaultStyle = TextDefaults.defaultStyle
      val renderContext = componentContext.context
      val featureFlags = renderContext.treeConfig
      // The scroll policy and two tree config flags are read once and passed to the list state
      // below.
      val scrollPolicy = featureFlags.scrollPolicy
      val snapEnabled = featureFlags.incrementalMountEnabled
      val overscrollEnabled = featureFlags.visibilityProcessingEnabled
      val listBuilder = LayoutUtils.newListBuilder(renderContext)
      // Without the layered design each account becomes a section built by a lambda. With it, each
      // account is a stack holding a LayeredAccountRowSpec, added to the list under the account id
      // as its key.
      for (account in userAccounts) {
        if (!layeredDesign) {
          AccountSections.addSection(
            listBuilder,
            sectionContentStyle,
            AccountRowLambda(9, accountRowOnClick, onLoginFailure, account, multipleProfileSpecs)
          )
          continue
        }
        val accountKey = account.accountId
        val rowModifier = ComponentBoxModifiers.withBounds(staticStyle, SpacingFactory.rowWidth(), SpacingFactory.rowHeight())
        val rowChildren = CollectionUtils2.newArrayList()
        val rowStyle = multipleProfileSpecs.rowStyle
        val layeredRow = LayeredAccountRowSpec()
        layeredRow.account = account
        layeredRow.rowStyle = rowStyle
        layeredRow.onClick = accountRowOnClick
        layeredRow.onFailure = onLoginFailure
        rowChildren.add(layeredRow)
        LazyListBuilder.addItem(
          StackComponent(rowModifier, null, null, null, null, null, null, null, null, rowChildren, false),
          listBuilder,
          accountKey
        )
      }
      // The add account block goes at the end of the list only while the account count is within
      // maxVisible; otherwise it may be added under the list further down.
      if (userAccounts.size <= multipleProfileSpecs.maxVisible) {
        LazyListBuilder.add(userAccountListComponent, listBuilder)
      }
      // The list state uses the unspecified size resolved through MessagingUtils, together with
      // the scroll policy and flags read above.
      val listState = ListStates.create(
        renderContext,
        scrollPolicy,
        MessagingUtils.resolveSize(renderContext, unspecified),
        snapEnabled,
        overscrollEnabled
      )
      val listContent = listBuilder.children
      cardNestedChildren.add(
        ListComposition(
          textDefaultStyle, fastScrollRailConfig, null, null, null, horizontalList, null, listState, listContent, null,
          null, null, null, null, null, null, null, null, null, null, null, null, null, defaultMode, null, null, null,
          null, null, true, true, true, true, false
        )
      )
    }
    // The content column is the card's first child, so the icon and rows stay above the add
    // account block, the footer and the spacer.
    cardChildren.add(
      ComponentResult(contentModifier, null, null, null, stretch, flexStart, null, null, cardNestedChildren, false)
    )
    // This is the only place the add account block goes outside the scrolling list: more than one
    // account and more than maxVisible. The multiple profile cast runs only with at least two
    // accounts.
    if (userAccounts.size > 1) {
      val multipleProfileSpecs = baseTaskState as AymhMultipleProfileLayoutSpecs
      if (userAccounts.size > multipleProfileSpecs.maxVisible) {
        cardChildren.add(userAccountListComponent)
      }
    }
    val isLoggedIn = CommonUtils.readFlag(isUserInputEnabled)
    // The footer label comes from one of two string table entries depending on isSingleProfile,
    // and its logged-in flag reads isUserInputEnabled again.
    val footerLabel = if (isSingleProfile) {
      StringTable2.lookupString(275)
    } else {
      StringTable2.lookupString(258)
    }
    // The footer model is the spec taskRunner, and the offline experiment group is passed through
    // as given.
    val expGroup = baseTaskState.taskRunner
    val accountFooterSpecBuilder = AccountFooterSpec()
    accountFooterSpecBuilder.isLoggedIn = isLoggedIn
    accountFooterSpecBuilder.label = footerLabel
    accountFooterSpecBuilder.model = expGroup
    accountFooterSpecBuilder.enabled = true
    accountFooterSpecBuilder.experimentGroup = offlineExperimentGroup
    cardChildren.add(accountFooterSpecBuilder)
    val spacerMode = LazyMode.alternate
    val spacerAlignment = Alignment3.CENTER
    val spacerModifier = ComponentBoxModifiers.withWidth(staticStyle, SpacingFactory.matchParent())
    val spacerChildren = CollectionUtils2.newArrayList()
    val spacer = SpacerSpec()
    spacer.mode = spacerMode
    spacer.fallbackMode = defaultMode
    spacer.enabled = true
    spacerChildren.add(spacer)
    // The spacer is a full-width, centred stack with a single SpacerSpec that uses the alternate
    // mode, with the default mode as fallback.
    val paddingComponent = StackComponent(
      spacerModifier, null, null, null, null, spacerAlignment, center, null, null, spacerChildren, false
    )
    cardChildren.add(paddingComponent)
    rootChildren.add(
      ComponentResult(reportedCardModifier, null, null, null, stretch, flexStart, null, null, cardChildren, false)
    )
    // The root stacks the header group above the card, and only the card carries the first draw
    // reporting modifier.
    return ComponentResult(rootModifier, null, null, null, null, null, null, null, rootChildren, false)
  }
}
