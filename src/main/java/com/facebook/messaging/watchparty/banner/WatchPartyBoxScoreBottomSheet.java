/*
 * Shows a bottom sheet with a match box score. Team labels, totals and per-period scores come from
 * the fragment arguments, while loading, failure and match stats come from a
 * WatchPartySideSelector view model. onViewCreated registers the sheet's content view under the
 * presentation-token argument in the shared viewTokens map, hooks the model's onUpdate callback
 * and starts a one-time GraphQL stats fetch for the event-id argument. onDestroyView unhooks the
 * callback, and onDismiss removes the entries matching the token. buildNuxView copies the
 * arguments and a snapshot of the model state into a new ScheduleCardRenderer each time it runs.
 */
package com.facebook.messaging.watchparty.banner;

import app.messaging.DrawableFactory;
import app.messaging.AnimationFinisher;
import app.messaging.ActionHandler4;
import app.messaging.AiBotActionReference;
import app.messaging.WatchPartySideSelector;
import app.messaging.MatchStatsQueryModel;
import app.messaging.MatchStatsResult;
import app.messaging.ScheduleCardRenderer;
import app.messaging.DefaultSheetConfig;
import app.messaging.ScoreViewState;
import app.messaging.BottomSheetConfig4;
import app.messaging.StatsFetchCallback;
import app.messaging.StatsFetcher;
import app.messaging.FetchListener;
import app.messaging.PredictionResponseHandler;
import app.messaging.TextActionLambda;
import app.messaging.ViewTagHelper;
import app.messaging.LambdaDispatcher5;
import app.messaging.QueryOptions;
import app.messaging.Preconditions2;
import app.messaging.EnumSubList;
import app.messaging.TraceLogger2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.SetFactory2;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.ComponentBox;
import app.messaging.KClassRef;
import app.messaging.BaseStyle;
import app.messaging.ControllerFactory2;
import app.messaging.GraphQlRequestFactory;
import app.messaging.SuggestedActionsResolver;
import app.messaging.ServiceLocator5;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import kotlin.collections.EmptyList;
import app.messaging.GraphQlRequest;
import app.messaging.QueryFetcher;
import app.messaging.MessagingHelpers2;
import app.messaging.ContentViewManager2;
import app.messaging.ThreadViewHelper;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

public final class WatchPartyBoxScoreBottomSheet extends MigBottomSheetDialogFragment {
  // Content views mapped to the presentation token of the sheet shown on them.
  public static final Map viewTokens = Collections.synchronizedMap(new WeakHashMap<>());
  public final ServiceLocator7 sessionProvider = ThreadViewHelper.getCoreProvider();
  public final ServiceLocator7 localeProvider = ProviderFactory2.create(16489);
  /**
   * Created on first getValue, so every method below works with the same model instance for this
   * fragment.
   */
  public final LazyValue4 viewModel;

  /**
   * Builds the view-model lazy from an owner producer plus store, extras and factory producers
   * derived from that owner, so the model lives in the owner's store rather than with the view.
   */
  public WatchPartyBoxScoreBottomSheet() {
    super(0);
    ActionHandler4 ownerProducer = ActionHandler4.forFragment(this, 58);
    LazyValue4 owner = ActionHandler4.createLazy(LazyMode.DEFAULT, ownerProducer, 59);
    KClassRef modelClass = MessagingHelpers2.classRefOf(WatchPartySideSelector.class);
    ViewTagHelper storeProducer = new ViewTagHelper(owner, 58);
    LambdaDispatcher5 extrasProducer = new LambdaDispatcher5(owner, 119);
    LambdaDispatcher5 factoryProducer = new LambdaDispatcher5(owner, this, 120);
    viewModel = new ViewModelLazy(modelClass, storeProducer, factoryProducer, extrasProducer);
  }

  @Override
  public BottomSheetConfig4 getNuxBackground() {
    return new DefaultSheetConfig(0);
  }

  @Override
  public Component2 buildNuxView(final ComponentContext componentContext) {
    // Every argument has a fallback, so the card always gets non-null labels and lists: missing
    // strings become "", missing scores stay null, and missing score arrays become an empty list.
    String str;
    String str2;
    String str3;
    String str4;
    Integer num;
    Integer num2;
    int[] homeScores;
    int[] awayScores;
    List list;
    List list2;
    Preconditions2.checkNotNull(componentContext);

    final FbUserSession session = AnimationFinisher.getUserSession(this, this.sessionProvider);
    final MigColorScheme colorScheme = getMigColorScheme();
    Bundle bundle = this.getArguments();

    if (bundle == null || (str = bundle.getString("arg_home_team_label")) == null) {
      str = "";
    }
    final String homeTeamLabel = str;
    Bundle bundle2 = this.getArguments();
    if (bundle2 == null || (str2 = bundle2.getString("arg_away_team_label")) == null) {
      str2 = "";
    }
    final String awayTeamLabel = str2;
    Bundle bundle3 = this.getArguments();
    if (bundle3 == null || (str3 = bundle3.getString("arg_home_team_tab_label")) == null) {
      str3 = "";
    }
    final String homeTeamTabLabel = str3;
    Bundle bundle4 = this.getArguments();
    if (bundle4 == null || (str4 = bundle4.getString("arg_away_team_tab_label")) == null) {
      str4 = "";
    }
    final String awayTeamTabLabel = str4;
    Bundle bundle5 = this.getArguments();
    // containsKey keeps an absent score null, since getInt alone would return 0 and a 0 score
    // could not be told apart from no score.
    if (bundle5 != null && bundle5.containsKey("arg_home_score")) {
      num = Integer.valueOf(bundle5.getInt("arg_home_score"));
    } else {
      num = null;
    }
    Bundle bundle6 = this.getArguments();
    if (bundle6 != null && bundle6.containsKey("arg_away_score")) {
      num2 = Integer.valueOf(bundle6.getInt("arg_away_score"));
    } else {
      num2 = null;
    }
    Bundle bundle7 = this.getArguments();
    // The int array is turned into a list; a missing bundle, key or converted list all fall back
    // to the shared empty list.
    if (bundle7 == null
        || (homeScores = bundle7.getIntArray("arg_home_period_scores")) == null
        || (list = SetFactory2.toList(homeScores)) == null) {
      list = EmptyList.INSTANCE;
    }
    final List homePeriodScores = list;
    Bundle bundle8 = this.getArguments();
    if (bundle8 == null
        || (awayScores = bundle8.getIntArray("arg_away_period_scores")) == null
        || (list2 = SetFactory2.toList(awayScores)) == null) {
      list2 = EmptyList.INSTANCE;
    }
    final List awayPeriodScores = list2;
    // The model's loading, failed, statsResult and viewState fields are read once here, so the
    // card shows their values at build time and needs a rebuild to reflect later changes.
    final WatchPartySideSelector model = (WatchPartySideSelector) this.viewModel.getValue();
    final boolean loading = model.loading;
    final boolean failed = model.failed;
    final MatchStatsResult statsResult = model.statsResult;
    final Locale locale = AnimationFinisher.getLocale(this.localeProvider);
    final Bundle bundle9 = this.getArguments();
    // With no arguments the game is treated as not final.
    final boolean gameFinal = bundle9 != null ? bundle9.getBoolean("arg_is_game_final") : false;
    final ScoreViewState viewState = model.viewState;
    AiBotActionReference onSelect = DrawableFactory.createHandler(model, 37);
    final BaseStyle margin = ComponentBox.DEFAULT_STYLE;
    Preconditions2.checkNotNull(session);
    Preconditions2.checkNotNullExpression(colorScheme);
    // A fresh card is returned on every call and holds all values gathered above, including the
    // selection handler created from the model.
    ScheduleCardRenderer card = new ScheduleCardRenderer();
    card.session = session;
    card.colorScheme = colorScheme;
    card.homeTeamLabel = homeTeamLabel;
    card.awayTeamLabel = awayTeamLabel;
    card.homeTeamTabLabel = homeTeamTabLabel;
    card.awayTeamTabLabel = awayTeamTabLabel;
    card.homeScore = num;
    card.awayScore = num2;
    card.homePeriodScores = homePeriodScores;
    card.awayPeriodScores = awayPeriodScores;
    card.loading = loading;
    card.failed = failed;
    card.statsResult = statsResult;
    card.locale = locale;
    card.gameFinal = gameFinal;
    card.viewState = viewState;
    card.onSelect = onSelect;
    card.style = margin;
    return card;
  }

  @Override
  public void onDestroyView() {
    int i = TraceLogger2.beginSection(1346609175);
    ((WatchPartySideSelector) viewModel.getValue()).onUpdate = null;
    super.onDestroyView();
    TraceLogger2.endSection(307132281, i);
  }

  /**
   * Removes the token's entries from viewTokens before the normal dismissal; an absent or empty
   * token skips the removal entirely.
   */
  @Override
  public void onDismiss(DialogInterface dialog) {
    Preconditions2.checkNotNull(dialog);
    String str;
    Bundle bundle = this.getArguments();
    if (bundle == null || (str = bundle.getString("arg_presentation_token")) == null) {
      str = "";
    }

    if (str.length() != 0) {
      Map map = viewTokens;
      Preconditions2.checkNotNullReturn(map);
      // Locks the map because removing through its entry set iterates it, which the synchronized
      // wrapper does not guard by itself.
      synchronized (map) {
        EnumSubList.removeMatching(map.entrySet(), new TextActionLambda(str, 8));
      }
    }
    super.onDismiss(dialog);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Preconditions2.checkNotNullParameter(view, 0);
    super.onViewCreated(view, savedInstanceState);
    // Without a content view nothing is recorded in viewTokens, but the update callback and the
    // fetch below still run.
    ContentViewManager2 contentView = ControllerFactory2.findContentView(view);
    if (contentView != null) {
      String str;
      Bundle bundle = this.getArguments();
      if (bundle == null || (str = bundle.getString("arg_presentation_token")) == null) {
        str = "";
      }

      Map map = viewTokens;
      Preconditions2.checkNotNullReturn(map);
      // The removal by token and the insert happen under one lock, so other threads never see the
      // map between the two steps; an empty token is still stored as a value.
      synchronized (map) {
        EnumSubList.removeMatching(map.entrySet(), new TextActionLambda(str, 9));
        map.put(contentView, str);
      }
    }
    ((WatchPartySideSelector) viewModel.getValue()).onUpdate = DrawableFactory.createCallback(this, 93);
    Context context = getContext();
    // With no context the fetch is not started and fetchStarted stays false, so a later
    // onViewCreated on the same model can still start it.
    if (context != null) {
      WatchPartySideSelector model = (WatchPartySideSelector) viewModel.getValue();
      FbUserSession session = AnimationFinisher.getUserSession(this, sessionProvider);
      String str2;
      Bundle bundle2 = this.getArguments();
      if (bundle2 == null || (str2 = bundle2.getString("arg_event_id")) == null) {
        str2 = "";
      }

      Preconditions2.checkNotNullParameter(session, 1);
      // The flag is set before the event id is checked, so the fetch, or the failure for a missing
      // id, happens only once per model even when the view is recreated.
      if (!model.fetchStarted) {
        model.fetchStarted = true;
        // Only a non-empty event id starts a request; for example an absent arg_event_id gives ""
        // and goes straight to the failed state below.
        if (str2.length() != 0) {
          StatsFetcher numPagesSource = model.statsFetcher;
          StatsFetchCallback fetchCallback = new StatsFetchCallback(model);
          QueryFetcher fetch =
              ((SuggestedActionsResolver) ServiceLocator5.get(114869)).createFetcher(context);
          // Cancel a fetch that is still running before starting the new one.
          QueryFetcher previousFetch = (QueryFetcher) numPagesSource.currentFetch.getAndSet(fetch);
          if (previousFetch != null) {
            previousFetch.cancel("watch_party_match_stats");
          }
          // The event id is the only query variable, passed as the string parameter event_id.
          GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
          params.setString("event_id", str2);
          GraphQlRequestFactory inlineParams =
              new GraphQlRequestFactory(
                  MatchStatsQueryModel.class,
                  "WatchPartyMatchStatsQuery",
                  null,
                  "fbandroid",
                  QueryOptions.DEFAULT,
                  -1825688788,
                  0,
                  1064224559L,
                  1064224559L,
                  false,
                  true);
          GraphQlRequest graphQLRequest =
              ThreadViewHelper.buildQueryResult(params, inlineParams);
          // Priority 2, zero cache age, zero max age and prefetch off are set on the request
          // before it is handed to the fetcher.
          graphQLRequest.priority = 2;
          graphQLRequest.cacheAge = 0L;
          graphQLRequest.setMaxAge(0L);
          graphQLRequest.setPrefetch(false);

          // The response handler is tied to both the stats fetcher and the model callback, while
          // the listener reports to the model callback alone; both are passed to the fetcher's
          // execute together.
          PredictionResponseHandler callback =
              new PredictionResponseHandler(numPagesSource, fetchCallback, 1);
          FetchListener listener = new FetchListener(fetchCallback, 2);
          ServiceLocator7 executorProvider = numPagesSource.executorProvider;
          // Runs under the current session and the same "watch_party_match_stats" tag that is used
          // when cancelling a previous fetch, on the executor resolved from the stats fetcher's
          // provider.
          fetch.execute(
              session,
              listener,
              callback,
              graphQLRequest,
              "watch_party_match_stats",
              ServiceLocator7.resolve(executorProvider));
        } else {
          // Marks the model as failed without a request and notifies the hooked callback, if one
          // is set, so the sheet can show the failure.
          model.loading = false;
          model.failed = true;
          Function0 function0 = model.onUpdate;
          if (function0 != null) {
            function0.invoke();
          }
        }
      }
    }
  }
}
