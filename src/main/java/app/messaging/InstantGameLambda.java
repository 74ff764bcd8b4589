/*
 * Implements four-argument callbacks selected by caseIndex, each reading the captured object as a
 * different type. The default branch appends a formatted console line to a GamePlayerController's
 * session tracker, keeps at most 30 lines, counts ERROR lines and notifies the change listener.
 * Case 2 handles a share request for an InstantGamePlayerActivity. It reports and finishes early
 * when the game id or the user session is missing; otherwise it uses a custom share handler if one
 * is set, or the built-in share. Case 1 only records a marker. Case 0 parses three numeric strings
 * into ParsedIds and passes a success or failure result to a captured Function1.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function5;
import android.os.SystemClock;

import com.encryptedbackups.statemanager.model.CreateVirtualDeviceException;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quicksilver.v2.InstantGamePlayerActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InstantGameLambda extends LambdaBase implements Function4 {
    public final int caseIndex;
    /**
     * Its type depends on caseIndex: a GamePlayerController for the default branch, an
     * InstantGamePlayerActivity for case 2 and a Function1 for case 0. A mismatch fails with
     * ClassCastException at the cast.
     */
    public final Object captured;

    public InstantGameLambda(final Object captured, final int caseIndex) {
        super(4);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        switch (this.caseIndex) {
            // Although default is written first, Java still sends 0, 1 and 2 to their own cases;
            // only other caseIndex values run this branch.
            default:
                final String s = (String)o;
                final String s2 = (String)o2;
                final String s3 = (String)o3;
                final int resolveOffset = SpacingFactory.resolveOffset(o4, s);
                Preconditions2.checkNotBlank(s2);
                final BridgeState bridgeState = ((GamePlayerController)this.captured).sessionTracker;
                // With no tracker the console message is dropped and nothing else happens.
                if (bridgeState != null) {
                    // elapsedRealtime is a monotonic clock, so changes to the wall clock do not
                    // distort the elapsed figure.
                    final long n = SystemClock.elapsedRealtime() - bridgeState.startTimeMs;
                    final StringBuilder newStringBuilder = CollectionUtils2.newStringBuilder();
                    String concatStringStringIntStringString;
                    // When the third argument is non-null, a suffix is built from the offset and
                    // that argument; otherwise an empty string is appended.
                    if (s3 != null) {
                        concatStringStringIntStringString = StringConcat.concatStringStringIntStringString(resolveOffset, " (", s3, ":", ")");
                    }
                    else {
                        concatStringStringIntStringString = "";
                    }
                    // The line starts with the elapsed time and the level, for example "1520ms
                    // [ERROR] ", followed by the message and the suffix.
                    final String appendPair = TraceUtils.appendPair(s2, concatStringStringIntStringString, newStringBuilder.append(n).append("ms [").append(s).append("] "));
                    // Keep only the most recent 30 console lines
                    final CopyOnWriteArrayList<String> jsConsole = bridgeState.jsConsole;
                    jsConsole.add(appendPair);
                    // Removing index 0 drops the oldest line. A CopyOnWriteArrayList copies its
                    // backing array on every add and remove, which is affordable at this small
                    // size.
                    while (jsConsole.size() > 30) {
                        jsConsole.remove(0);
                    }
                    // The level match is exact and case-sensitive, so only the string ERROR raises
                    // errorCount.
                    if (s.equals("ERROR")) {
                        ++bridgeState.errorCount;
                    }
                    final Function0 changeListener = bridgeState.changeListener;
                    if (changeListener != null) {
                        changeListener.invoke();
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 2:
                final Function0 function0 = (Function0)o4;
                IteratorUtil.requireAsymmetric(o, o3, function0);
                final InstantGamePlayerActivity instantGamePlayerActivity = (InstantGamePlayerActivity)this.captured;
                final InstantGamePlayer gamePlayer = instantGamePlayerActivity.gamePlayer;
                if (gamePlayer != null) {
                    // The menu-presented event is logged before the share checks, so it is
                    // recorded even when the share stops early.
                    final GamePlayerController controller = (GamePlayerController)gamePlayer.gamePlayerProvider.invoke();
                    if (controller != null) {
                        controller.logEvent(GameActivationEvent.MENU_PRESENTED);
                    }
                    final String s4 = (String)gamePlayer.gameIdProvider.invoke();
                    // Each early exit reports the problem and still calls finishShare with the
                    // continuation, so the continuation is passed on.
                    if (s4 == null) {
                        gamePlayer.errorReporter.report("instant_game_player_v2", "USS share: gameId is null", null);
                        InstantGamePlayer.finishShare(gamePlayer, function0);
                        return Unit.INSTANCE;
                    }
                    final FbUserSession fbUserSession = (FbUserSession)gamePlayer.sessionProvider.invoke();
                    if (fbUserSession == null) {
                        gamePlayer.errorReporter.report("instant_game_player_v2", "USS share: user session is null", null);
                        InstantGamePlayer.finishShare(gamePlayer, function0);
                        return Unit.INSTANCE;
                    }
                    final Function5 shareHandler = gamePlayer.shareHandler;
                    // Without a custom handler, the built-in share receives a link formed by
                    // appending the game id to a fixed prefix.
                    if (shareHandler == null) {
                        InstantGamePlayer.share(fbUserSession, gamePlayer, s4, StringConcat.concatStrings("https://fb.gg/play/", s4), function0);
                        return Unit.INSTANCE;
                    }
                    // The custom handler gets the game id, the first three original arguments and
                    // an ActionDispatchLambda3 that wraps the continuation, session, player and
                    // game id.
                    shareHandler.invoke(s4, o, o2, o3, new ActionDispatchLambda3(function0, fbUserSession, gamePlayer, s4, 4));
                    return Unit.INSTANCE;
                }
                else {
                    // With no game player, the continuation is invoked at once so the caller's
                    // flow still completes.
                    function0.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                // Only the first, second and fourth arguments are checked; none of them is
                // otherwise used.
                BooleanUtils2.checkThreeNotNull(o, o2, o4);
                MarkerLogger.mark(229834);
                return Unit.INSTANCE;
            case 0:
                final String s5 = (String)o;
                final String s6 = (String)o2;
                final String s7 = (String)o3;
                BooleanUtils2.requireNonNullStrings(s5, s6, s7);
                // One try block covers all three parses. Any non-numeric value, such as "ab" in
                // "12", "ab", "7", yields a single FailureResult and no partial ParsedIds. A
                // number outside the long range also throws NumberFormatException.
                try {
                    final Function1 function2 = (Function1)this.captured;
                    final long long1 = Long.parseLong(s5);
                    final long long2 = Long.parseLong(s6);
                    final long long3 = Long.parseLong(s7);
                    final ParsedIds ids = new ParsedIds();
                    ids.firstId = long1;
                    ids.secondId = long2;
                    ids.thirdId = long3;
                    function2.invoke(new SuccessResult5(ids));
                    return Unit.INSTANCE;
                }
                catch (final NumberFormatException e) {
                    final Function1 function3 = (Function1)this.captured;
                    final CreateVirtualDeviceException exception = new CreateVirtualDeviceException(0);
                    function3.invoke(new FailureResult(exception));
                    return Unit.INSTANCE;
                }
        }
    }
}
