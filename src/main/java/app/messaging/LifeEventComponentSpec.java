/*
 * Picks which life-event component to return based on what the model carries. An event model gives
 * the media card; with no event model, link data gives a link-state card; with neither, a plain
 * link card is built. The optional timestamp is formatted once and the same string goes to
 * whichever component is built. Each branch checks the inputs it uses and copies only those onto
 * the new component.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class LifeEventComponentSpec extends BaseComponent {
  public ValueMapStore actionSet;
  public Attachment3 attachment;
  public ResettableFlag clickHandler;
  public MigColorScheme colorScheme;
  public CaptionContext eventData;
  public Function4 listener;
  public LoggingContext loggingContext;
  public LifeEventModel model;
  public StateFlow navigator;
  public Modifier rootLayout;
  public FbUserSession session;
  public DateFormatTime timeFormatter;
  /**
   * Multiplied by 1000 before formatting, so a value of 90 is passed to the formatter as 90000.
   */
  public Long timestamp;
  public Tracker tracker;

  public String actorName;
  public String body;
  public String headline;
  public boolean isCompact;
  public boolean isEditable;
  public boolean isSelf;
  public String subtitle;
  public boolean showActions;
  public String title;

  @Override
  public Component render(ComponentContext context) {
    Preconditions2.checkNotNull(context);
    String formattedTime = null;
    // The formatter is used only when a timestamp is present; otherwise the time stays null and
    // the cards omit the time line.
    if (timestamp != null) {
      formattedTime = timeFormatter.formatTime(IntConstants.DATE_TIME_STYLE, timestamp.longValue() * 1000L);
    }

    LifeEventModel lifeEventModel = model;
    EventModel eventModel = lifeEventModel.eventModel;
    BaseComponent component;
    // The event model wins over link data, which is read only when there is no event model.
    if (eventModel != null) {
      // Session, scheme, headline, body, navigator, click handler, action set and root layout are
      // all checked before the media card is built.
      Preconditions2.checkSessionNotNull(session);
      Preconditions2.checkColorSchemeNotNull(colorScheme);
      Preconditions2.checkHeadlineNotNull(headline);
      Preconditions2.checkBodyNotNull(body);
      NullChecks.requireBothNonNull(navigator, clickHandler);
      IndexedNullChecks.requireNonNullAt(actionSet, 17, rootLayout);
      LifeEventComponent lifeEventComponent = new LifeEventComponent();
      component = lifeEventComponent;
      lifeEventComponent.model = lifeEventModel;
      lifeEventComponent.isSelf = isSelf;
      // The event model is passed separately even though the model also holds it, and the media
      // card reads its images and media from this field.
      lifeEventComponent.eventModel = eventModel;
      lifeEventComponent.formattedTime = formattedTime;
      lifeEventComponent.session = session;
      lifeEventComponent.colorScheme = colorScheme;
      lifeEventComponent.title = title;
      lifeEventComponent.subtitle = subtitle;
      lifeEventComponent.actorName = actorName;
      lifeEventComponent.headline = headline;
      lifeEventComponent.body = body;
      lifeEventComponent.isCompact = isCompact;
      lifeEventComponent.attachment = attachment;
      lifeEventComponent.showActions = showActions;
      lifeEventComponent.navigator = navigator;
      lifeEventComponent.clickHandler = clickHandler;
      lifeEventComponent.tracker = tracker;
      lifeEventComponent.actionSet = actionSet;
      lifeEventComponent.listener = listener;
      lifeEventComponent.loggingContext = loggingContext;
      lifeEventComponent.isEditable = isEditable;
      lifeEventComponent.rootLayout = rootLayout;
      lifeEventComponent.eventData = eventData;
    } else {
      LinkData linkData = lifeEventModel.linkData;
      // Link data gets its own card with the session, the self flag and the data itself.
      if (linkData != null) {
        Preconditions2.checkNotNull(session);
        Preconditions2.checkColorSchemeNotNull(colorScheme);
        Preconditions2.checkModifierNotNull(rootLayout);
        LinkState linkState = new LinkState();
        component = linkState;
        linkState.session = session;
        linkState.isSelf = isSelf;
        linkState.model = lifeEventModel;
        linkState.linkData = linkData;
        linkState.formattedTime = formattedTime;
        linkState.colorScheme = colorScheme;
        linkState.modifier = rootLayout;
      } else {
        // With neither an event model nor link data, this builds the same plain link card that the
        // media card uses as its own fallback.
        IteratorUtil.requireAsymmetric(lifeEventModel, colorScheme, rootLayout);
        LinkHolder5 linkHolder = new LinkHolder5();
        component = linkHolder;
        linkHolder.model = lifeEventModel;
        linkHolder.formattedTime = formattedTime;
        linkHolder.colorScheme = colorScheme;
        linkHolder.modifier = rootLayout;
      }
    }
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return component;
  }
}
