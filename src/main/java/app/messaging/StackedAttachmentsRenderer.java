/*
 * Renders a message's attachment group as a stack of cards. createComponent checks that the page
 * is the group's root and derives a stable stack id. It maps template and send states to a load
 * mode, then calls buildCard for an optional top card from the root and for up to three or four
 * children. Null results are filtered out before the rest are wrapped in StackData for a
 * StackComponent. getCardStyle picks the layout from the primary tree's type string. buildCard
 * turns one page into a ComposerState2 holding its contents, texts, timing, colors and layout
 * flags.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class StackedAttachmentsRenderer extends ComponentRenderer {
   /**
    * Bound to the construction context; buildCard asks it for a CardBuilder for each primary and
    * secondary content it builds.
    */
   public final ServiceLocator7 cardsProvider;
   public final ServiceLocator7 layoutProvider;

   public StackedAttachmentsRenderer(Context context) {
      Preconditions2.checkNotNull(context, 0);
      super(context);
      this.cardsProvider = ContextualProviderFactory.create(context, 66180);
      this.layoutProvider = ServiceLocator8.getService(83522);
   }

   /**
    * Returns null for a default-layout card below a top card that has no story text and no
    * subtitle; createComponent drops such nulls. isTopCard marks the card built from the root, and
    * stackHasTopCard decides whether secondary content is built.
    */
   private final ComposerState2 buildCard(FbUserSession session, RenderContext renderContext, ActionSource actionSource,
         PageInfo pageInfo, BottomSheetConfig2 config, ViewTouchListener2 touchListener, Integer loadState, String cardId,
         boolean isTopCard, boolean templateFlag, boolean stackHasTopCard, boolean showShadowOnPhotos) {
      PageStory story = pageInfo.getStory();
      GraphQlTree storyTree;
      String storyText;
      // Story text is null when the page has no story or the story has no tree.
      if (story != null && (storyTree = story.getTree()) != null) {
         storyText = storyTree.getCachedNullableString(116076);
      } else {
         storyText = null;
      }

      CardLayout layout = getCardStyle(pageInfo);
      CardLayout defaultLayout = CardLayout.DEFAULT;
      // A default card below a top card is skipped when it has nothing to show
      if (layout == defaultLayout && layout.hasTopCard && !isTopCard && storyText == null
            && ((GraphQlTree)pageInfo).getSubtitle() == null) {
         return null;
      }

      MigColorScheme scheme;
      // Falls back to the global scheme when there is no action source or it has no color scheme.
      if (actionSource == null || (scheme = actionSource.getColorScheme()) == null) {
         scheme = ColorSchemeProvider3.get();
      }

      TemplateData templateData = pageInfo.getTemplateData();
      Integer modeOne = LazyMode.MODE_ONE;
      boolean hasExtraContent = false;
      // isSettled is true only when loadState is neither MODE_ONE nor MODE_TWO. A loading message
      // (MODE_ONE) or a failed one (MODE_TWO) therefore builds unsettled content.
      boolean isSettled;
      if (loadState != modeOne) {
         Integer modeTwo = LazyMode.MODE_TWO;
         isSettled = true;
         if (loadState == modeTwo) {
            isSettled = false;
         }
      } else {
         isSettled = false;
      }

      Provider4 provider = this.cardsProvider.value;
      CardContent primaryContent = ((CardBuilder)provider.get()).build(session, pageInfo,
            templateData != null ? templateData.getPrimaryTree() : null, config, touchListener, scheme, isSettled);
      CardContent secondaryContent;
      // Only stacks with a top card get secondary content; it comes from the template's secondary
      // tree, or null when there is no template.
      if (stackHasTopCard) {
         secondaryContent = ((CardBuilder)provider.get()).build(session, pageInfo,
               templateData != null ? templateData.getSecondaryTree() : null, config, touchListener, scheme, isSettled);
      } else {
         secondaryContent = null;
      }

      String timestampText;
      Number timestampMillis;
      CardTiming timing;
      // The timestamp string is parsed in base 10 as milliseconds, so "90000" becomes 90 seconds.
      // A missing template, string or unparsable number leaves timing null.
      if (templateData != null && (timestampText = templateData.getCachedNullableString(763714479)) != null
            && (timestampMillis = LongParser.parseNumber(timestampText, 10)) != null) {
         long millis = timestampMillis.longValue();
         long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
         boolean showTimestamp;
         // showTimestamp is the reverse of isSettled: true for MODE_ONE or MODE_TWO and false when
         // loadState is null.
         if (loadState != modeOne) {
            Integer modeTwo = LazyMode.MODE_TWO;
            showTimestamp = false;
            if (loadState == modeTwo) {
               showTimestamp = true;
            }
         } else {
            showTimestamp = true;
         }

         timing = new CardTiming();
         timing.seconds = seconds;
         timing.showTimestamp = showTimestamp;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } else {
         timing = null;
      }

      String title;
      String secondaryText;
      String labelsText;
      texts: {
         // A top card in MODE_ONE passes the raw title through a formatted resource string, even
         // when that title is null. Other cards use the raw title. Without template data, the
         // secondary text is null and the labels are empty.
         if (isTopCard && loadState == modeOne) {
            title = renderContext.getString(2132035740,
                  templateData != null ? templateData.getCachedNullableString(-330832521) : null);
            if (templateData == null) {
               secondaryText = null;
               labelsText = "";
               break texts;
            }
         } else {
            if (templateData == null) {
               title = null;
               secondaryText = null;
               labelsText = "";
               break texts;
            }

            title = templateData.getCachedNullableString(-330832521);
         }

         secondaryText = templateData.getCachedNullableString(2085014607);
         labelsText = templateData.getCachedNullableString(378574178);
         if (labelsText == null) {
            labelsText = "";
         }
      }

      // The labels string is split on ", ", so "a, b" yields "a" and "b"; each part is handed to
      // addEntry with the labels list. An empty string comes from missing data.
      List parts = StringUtils.split(labelsText, new String[]{", "}, 0);
      ArrayList labels = StdHelpers.newArrayList();
      for (Object part : parts) {
         AppointmentEventHelper.addEntry(part, (String)part, labels);
      }

      // With no template data the count is 0.
      int count = templateData != null ? templateData.getIntValue(-584298839) : 0;
      GraphQlTree tree;
      String pageSubtitle;
      int startAligned;
      flags: {
         // startAligned ends up 1 only for a non-top default card that has a subtitle and no story
         // text; that case also sets hasExtraContent and skips the rest. A card with both a
         // subtitle and story text falls through and is reset to 0 below.
         if (layout == defaultLayout && !isTopCard) {
            tree = (GraphQlTree)pageInfo;
            pageSubtitle = tree.getSubtitle();
            if (pageSubtitle != null) {
               startAligned = 1;
               if (storyText == null) {
                  hasExtraContent = true;
                  break flags;
               }
            }
         }

         // For every other card, extra content means a subtitle, timing or secondary content is
         // present.
         startAligned = 0;
         tree = (GraphQlTree)pageInfo;
         pageSubtitle = tree.getSubtitle();
         if (pageSubtitle != null || timing != null || secondaryContent != null) {
            hasExtraContent = true;
         }
      }

      // Shadowed photos get 0. Cards with story text get no background. Others get scheme.BKH()
      // when they are non-top and centered, and scheme.getCardColor() otherwise.
      Integer backgroundColor = showShadowOnPhotos ? Integer.valueOf(0)
            : storyText != null ? null
            : Integer.valueOf(!isTopCard && startAligned == 0 ? scheme.BKH() : scheme.getCardColor());
      boolean highlighted;
      // A card is highlighted when it has extra content and is either the top card or
      // start-aligned. Otherwise it is highlighted only when photos show a shadow. For example, a
      // centered child card with timing is not highlighted unless the layout shadows photos.
      if (!hasExtraContent || !isTopCard && startAligned == 0) {
         highlighted = false;
         if (showShadowOnPhotos) {
            highlighted = true;
         }
      } else {
         highlighted = true;
      }

      Boolean selected = false;
      String headerText = tree.getTitle();
      int maxLines;
      String caption;
      // Without template data, the line limit defaults to 3 and there is no caption.
      if (templateData != null) {
         maxLines = templateData.getIntValue(-1297891331);
         caption = templateData.getCachedNullableString(243764420);
      } else {
         maxLines = 3;
         caption = null;
      }

      // Start-aligned cards align to flex start; every other card is centered.
      Alignment3 alignment = startAligned != 0 ? Alignment3.FLEX_START : Alignment3.CENTER;
      List gradientColors;
      // Only shared-album cards with extra content get a gradient: two zero stops followed by the
      // scheme's Azb() color. All other cards get an empty list.
      if (layout == CardLayout.SHARED_ALBUM && hasExtraContent) {
         Integer[] colors = new Integer[3];
         colors[1] = colors[0] = 0;
         colors[2] = scheme.Azb();
         gradientColors = Arrays.asList(colors);
      } else {
         gradientColors = EmptyList.INSTANCE;
      }

      ThreadSummary summary = config.threadSummary;
      boolean specialThread;
      // specialThread is true only when the thread summary and its key both exist and the key's
      // A1X() returns true.
      if (summary != null) {
         ThreadKey key = summary.threadKey;
         if (key != null) {
            boolean keyFlag = key.A1X();
            specialThread = true;
            if (!keyFlag) {
               specialThread = false;
            }
         } else {
            specialThread = false;
         }
      } else {
         specialThread = false;
      }

      Alignment2 justify = Alignment2.SPACE_BETWEEN;
      return new ComposerState2(null, primaryContent, secondaryContent, null, null, timing, layout, alignment, justify,
            selected, backgroundColor, loadState, null, null, cardId, storyText, pageSubtitle, headerText, title, caption,
            secondaryText, labels, gradientColors, null, 2.0F, maxLines, count, hasExtraContent, highlighted, templateFlag,
            specialThread);
   }

   /**
    * Returns SHARED_ALBUM only when the template's primary tree has a type string matching a table
    * entry. Any missing template, tree or string gives DEFAULT.
    */
   public static final CardLayout getCardStyle(PageInfo pageInfo) {
      TemplateData templateData = pageInfo.getTemplateData();
      if (templateData != null) {
         GraphQlTree tree = templateData.getPrimaryTree();
         if (tree != null) {
            String type = tree.getCachedNullableString(3575610);
            // The hash comparison is a cheap pre-check before the full equals against the table
            // string.
            if (type != null && type.hashCode() == -369553719 && type.equals(StringTable11.getString(193))) {
               return CardLayout.SHARED_ALBUM;
            }
         }
      }

      return CardLayout.DEFAULT;
   }

   /**
    * Throws IllegalStateException when the message has no attachment group, the group has no root,
    * or the given page is not that root.
    */
   @Override
   public Component2 createComponent(FbUserSession session, RenderContext renderContext, ActionSource actionSource,
         PageInfo pageInfo, BottomSheetConfig2 config, ViewTouchListener2 touchListener) {
      ParamChecks.checkNotNull(0, session, config, pageInfo);
      Preconditions2.checkContextNotNull(renderContext);
      Message message = config.message;
      AttachmentGroup group = message.A0F;
      if (group == null) {
         throw StdHelpers.newIllegalStateException("Required value was null.");
      }

      AttachmentNode root = group.getRootAttachment();
      if (root == null) {
         throw StdHelpers.newIllegalStateException("Required value was null.");
      }

      if (!pageInfo.equals(root)) {
         throw StdHelpers.newIllegalStateException("Individual sub-attachments cannot be rendered as stacks");
      }

      // Falls back from the group's stable id to the message id, then to the group's identity
      // hash. Card ids add "_0" for the top card and "_1", "_2" and so on for children, so a stack
      // "abc" yields "abc_0" and "abc_1".
      String stackId = ((GraphQlTree)group).getStableId();
      if (stackId == null) {
         stackId = message.messageId;
         if (stackId == null) {
            stackId = String.valueOf(System.identityHashCode(group));
         }
      }

      TemplateData templateData = root.getNodeTemplateData();
      int index = 0;
      boolean templateFlag;
      Enum state;
      if (templateData != null) {
         templateFlag = templateData.getBooleanValue(-418253892);
         state = templateData.getCachedEnum(-851461151, LoadState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
      } else {
         templateFlag = false;
         state = null;
      }

      Integer loadState;
      // ERROR or FAILED_SEND map to MODE_TWO. LOADING, PENDING or PENDING_SEND map to MODE_ONE.
      // Anything else gives null. Without template data, the state is null, so only the send state
      // decides.
      if (state != LoadState.ERROR) {
         ThreadMessageType sendState = message.A03();
         if (sendState != ThreadMessageType.FAILED_SEND) {
            if (state != LoadState.LOADING && state != LoadState.PENDING && sendState != ThreadMessageType.PENDING_SEND) {
               loadState = null;
            } else {
               loadState = LazyMode.MODE_ONE;
            }
         } else {
            loadState = LazyMode.MODE_TWO;
         }
      } else {
         loadState = LazyMode.MODE_TWO;
      }

      CardLayout layout = getCardStyle(root);
      boolean hasTopCard = layout.hasTopCard;
      // Taking three children with a top card, or four without, keeps every stack at four cards or
      // fewer, matching the list capacity.
      int maxCards = 4;
      if (hasTopCard) {
         maxCards = 3;
      }

      SmallList cards = new SmallList<>(4);
      // The top card is built from the root with templateFlag false and no photo shadow, and it
      // passes true so it gets secondary content.
      if (hasTopCard) {
         cards.add(buildCard(session, renderContext, actionSource, root, config, touchListener, loadState,
               Strings2.concat(stackId, "_0"), true, false, true, false));
      }

      for (Object child : IterableHelpers.take(root.getChildren(), maxCards)) {
         int position = index + 1;
         // position is 1-based and index is 0-based; a negative index means the counter
         // overflowed, which ends rendering with an exception.
         if (index < 0) {
            IterationGuard.throwIndexOverflow();
            throw ErrorThrower.createAndThrow();
         }

         PageInfo childInfo = (PageInfo)child;
         Preconditions2.checkElementNotNull(childInfo);
         String childId = Strings2.concatStringInt(stackId, "_", position);
         // Children take the photo shadow setting from the layout and the template flag from the
         // root's template data.
         boolean showShadowOnPhotos = layout.showShadowOnPhotos;
         index = position;
         cards.add(buildCard(session, renderContext, actionSource, childInfo, config, touchListener, loadState, childId,
               false, templateFlag, hasTopCard, showShadowOnPhotos));
      }

      // Cards that buildCard skipped are removed here before the stack data is built.
      List cardList = IterableHelpers.toList(ListHelpers.filterNotNull(cards));
      StackStyle stackStyle = layout.stackStyle;
      StackData stackData = new StackData(stackStyle, cardList);
      MigColorScheme scheme;
      if (actionSource == null || (scheme = actionSource.getColorScheme()) == null) {
         scheme = ColorSchemeProvider3.get();
      }

      DispatchingCallback callback = new DispatchingCallback(6, root, this, config, session);
      DispatchingAction action = new DispatchingAction(0);
      return new StackComponent(session, scheme, action, null, null, null, null, null, null, stackData, null, null, null,
            null, null, null, callback, null, false, false, false);
   }
}
