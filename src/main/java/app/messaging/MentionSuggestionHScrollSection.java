/*
 * Shows a horizontal list of suggested users and handles picking one. render hands the user list
 * to a child builder. Event 239257522 builds a profile card for each user, and that card carries a
 * select event with id -1351902487 and the user's data. When that event fires, the selected user
 * either replaces the user of the mention layer being edited, or is inserted as a mention span at
 * the '@' before the cursor in the text layer. A mention-editing controller is then dismissed. The
 * last two events compare pairs with equals.
 */
package app.messaging;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.messaging.photos.editing.widget.LayerEditText;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public final class MentionSuggestionHScrollSection extends Component3 {
  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 13)
  public FbUserSession userSession;

  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 13)
  public MentionSelectionHandler suggestionState;

  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 5)
  public ImmutableList users;

  public MentionSuggestionHScrollSection() {
    super("MentionSuggestionHScrollSection");
  }

  /**
   * users must be non-null. The whole list goes to one child builder with key, state key and cache
   * key, all derived from the context and this class.
   */
  @Override
  public SectionTree render(ComponentContext2 c) {
    ImmutableList users = this.users;
    Preconditions2.checkNotNull(c);
    Preconditions2.checkNotNullValue(users);
    SectionTree b = new SectionTree();
    ChildrenBuilderFactory childBuilder = new ChildrenBuilderFactory();
    childBuilder.children = users;
    childBuilder.key = ComponentUtils.createKey(c, MentionSuggestionHScrollSection.class, "MentionSuggestionHScrollSection");
    childBuilder.stateKey = ComponentUtils.createStateKey(c, MentionSuggestionHScrollSection.class, "MentionSuggestionHScrollSection");
    childBuilder.cacheKey = ComponentUtils.createCacheKey(c, MentionSuggestionHScrollSection.class, "MentionSuggestionHScrollSection");
    b.children.add(childBuilder);
    return b;
  }

  /**
   * Compares userSession, users and suggestionState null-safely. Every pair must be equal for the
   * components to be the same.
   */
  @Override
  public boolean isSameComponent(Component3 o) {
    if (this == o)
      return true; 
    if (o == null || getClass() != o.getClass())
      return false; 
    MentionSuggestionHScrollSection other = (MentionSuggestionHScrollSection)o;
    if ((this.userSession != null) ? !this.userSession.equals(other.userSession) : (other.userSession != null))
      return false; 
    if ((this.users != null) ? !this.users.equals(other.users) : (other.users != null))
      return false; 
    return (this.suggestionState != null) ? this.suggestionState.equals(other.suggestionState) : ((other.suggestionState == null));
  }

  @Override
  public Object onEvent(EventHandler6 eventHandler, Object eventState) {
    switch (eventHandler.eventId) {
      // Reads the component from the handler's dispatch target rather than from this instance, so
      // the target's own suggestionState is used. If that state is null, nothing happens.
      case -1351902487: {
        // A suggested user was picked
        EventTarget target = eventHandler.dispatch.component;
        User user = (User) eventHandler.params[0];
        MentionSelectionHandler handler = ((MentionSuggestionHScrollSection) target).suggestionState;
        Preconditions2.checkNotNullValue(user);
        if (handler != null) {
          RenderDataRecentSearchesFolder controller = handler.value;
          SceneLayersPresenter sceneLayersPresenter = controller.layersPresenter;
          Preconditions2.checkNotNullResult(sceneLayersPresenter);
          // Two modes are handled. In mention editing, the first presenter's holder is given the
          // new name and user directly. In text editing, the mention is written into the layer's
          // text.
          if (sceneLayersPresenter.isMentionEditing()) {
            Object first = sceneLayersPresenter.presenters.get(0);
            Preconditions2.checkInstanceOf(first, StringTable7.getString(358));
            MentionItemHolder holder = (MentionItemHolder) first;
            holder.nameView.setText(UserNameFormatter.getName(user));
            holder.user = user;
          } else if (sceneLayersPresenter.isTextEditing()) {
            Object first = sceneLayersPresenter.presenters.get(0);
            Preconditions2.checkInstanceOf(first, StringTable7.getString(356));
            SearchState3 searchState = ((TextLayerHolder) first).searchState;
            // A text layer without search state is left unchanged.
            if (searchState != null) {
              LayerEditText layerEditText = searchState.editText;
              CharSequence content = layerEditText.getText();
              int selectionEnd = layerEditText.getSelectionEnd();
              // Find the '@' that starts the mention being typed
              for (int i = selectionEnd - 1; -1 < i; i--) {
                if (content.charAt(i) == '@') {
                  layerEditText.clearComposingText();
                  SpannableStringBuilder builder = SpanHelpers.newSpannableBuilder(content);
                  // Clears any mention markers between the '@' and the cursor so that a re-picked
                  // mention does not keep stale spans.
                  Object[] spans = builder.getSpans(i, selectionEnd, MentionMarker.class);
                  Preconditions2.checkNotNullResult(spans);
                  for (Object span : spans) {
                    builder.removeSpan(span);
                  }
                  // Spaces become non-breaking spaces, so a multi-word name never wraps onto two
                  // lines.
                  String name = MessagingUtils.getDisplayName(user).replace(' ', '\u00a0');
                  // Replaces the characters after the '@' up to the cursor with the name plus a
                  // space, and keeps the '@'. For example, "hi @jo" with the name "Jo Smith"
                  // becomes "hi @Jo Smith ".
                  builder.replace(i + 1, selectionEnd, Strings2.concatStrings(name, " "));
                  MentionMarker marker = new MentionMarker();
                  marker.user = user;
                  marker.paint = ViewHelpers2.newPaint();
                  marker.textPaint = new TextPaint();
                  marker.style = 1;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  // mentionEnd is the index of the name's last character. The span from i to
                  // mentionEnd + 1 covers the '@' and the name. In the example this is 3 + 8 = 11,
                  // so the span covers 3 to 12. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed
                  // at either edge stays outside the span.
                  int mentionEnd = name.length() + i;
                  builder.setSpan(marker, i, mentionEnd + 1, 33);
                  TextView view = searchState.editText;
                  int lineCount = view.getLineCount();
                  // Walks the editor's current layout, which is measured before setText. For each
                  // line that starts before the '@', old TextLineSpan markers are removed and a
                  // fresh one is placed on the line's first character with flag 17
                  // (SPAN_INCLUSIVE_EXCLUSIVE).
                  for (int line = 0; line < lineCount; line++) {
                    Layout layout = view.getLayout();
                    // A missing layout throws IllegalStateException instead of skipping the line.
                    if (layout == null) {
                      throw CollectionFactory.illegalState("Required value was null.");
                    }
                    int lineStart = layout.getLineStart(line);
                    Layout layout1 = view.getLayout();
                    if (layout1 == null) {
                      throw CollectionFactory.illegalState("Required value was null.");
                    }
                    int lineEnd = layout1.getLineEnd(line);
                    // Stops at the first line that starts at or after the '@', so lines from the
                    // mention onward get no new marker.
                    if (lineStart >= i) {
                      break;
                    }
                    Object[] lineSpans = builder.getSpans(lineStart, lineEnd, TextLineSpan.class);
                    Preconditions2.checkNotNullResult(lineSpans);
                    for (Object span : lineSpans) {
                      builder.removeSpan(span);
                    }
                    builder.setSpan(new TextLineSpan(0), lineStart, lineStart + 1, 17);
                  }
                  layerEditText.setText(builder);
                  // Puts the cursor after the name and its trailing space. In the example, 11 + 2
                  // = 13, which is the end of "hi @Jo Smith ".
                  layerEditText.setSelection(mentionEnd + 2);
                  // Only the nearest '@' is used, and scanning stops once the mention is inserted.
                  break;
                }
              }
            }
          }
          // Checked again after the edits. When the presenter is still in mention editing, the
          // controller is dismissed.
          SceneLayersPresenter sceneLayersPresenter2 = controller.layersPresenter;
          Preconditions2.checkNotNullResult(sceneLayersPresenter2);
          if (sceneLayersPresenter2.isMentionEditing()) {
            controller.dismiss();
            return null;
          }
        }
        return null;
      }
      // Builds the card for one user. The card's select event reuses id -1351902487 and carries
      // the user and index, so tapping it reaches the selection case above.
      case 239257522: {
        // Builds the render info for one suggested user
        RebindParams rebindParams = (RebindParams) eventState;
        EventDispatchInfo dispatch = eventHandler.dispatch;
        EventTarget target = dispatch.component;
        ComponentContext2 componentContext = (ComponentContext2) dispatch.context;
        User user2 = (User) rebindParams.user;
        int index = rebindParams.index;
        FbUserSession fbUserSession = ((MentionSuggestionHScrollSection) target).userSession;
        // The context and session must both be present, and the user must be non-null, before the
        // card is built.
        MessagingUtils2.checkNotNullPair(componentContext, fbUserSession);
        Preconditions2.checkParamNotNull(user2, 2);
        ChildBuilder childBuilder = new ChildBuilder(0);
        Object[] objArr = CollectionFactory.newObjectArray(user2, index);
        EventHandler6 selectHandler = ComponentUtils.createEvent(EventKind.REBIND, componentContext, MentionSuggestionHScrollSection.class, "MentionSuggestionHScrollSection", objArr, -1351902487);
        UserProfileCardComponent userProfileCardComponent = new UserProfileCardComponent();
        userProfileCardComponent.userSession = fbUserSession;
        userProfileCardComponent.user = user2;
        userProfileCardComponent.profileConfig = selectHandler;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return RenderInfoHelper.wrap(userProfileCardComponent, childBuilder);
      }
      // Returns second.equals(first). Both values must be non-null, and the result is a Boolean.
      case 851046848: {
        ObjectPair objectPair = (ObjectPair) eventState;
        Object second = objectPair.second;
        Object first = objectPair.first;
        Preconditions2.checkNotNullReceiver(second);
        Preconditions2.checkNotNullValue(first);
        return second.equals(first);
      }
      // Same comparison as the previous case, but the pair arrives as a Pair3.
      case 947264300: {
        Pair3 pair3 = (Pair3) eventState;
        Object second = pair3.second;
        Object first = pair3.first;
        Preconditions2.checkNotNullReceiver(second);
        Preconditions2.checkNotNullValue(first);
        return second.equals(first);
      }
      // Unknown event ids return null.
      default:
        return null;
    }
  }
}
