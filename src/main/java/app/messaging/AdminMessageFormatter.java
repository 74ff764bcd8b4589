/*
 * Turns one admin entry of a message list into a render result that carries display text, a
 * category, an optional subtitle and a payload built by a data factory. format reads the entry's
 * fields at a position and keeps its link only when it starts with an accepted prefix. It then
 * picks the text: a fixed user-control-setting string, a notice string for subtypes 2 and 13, or
 * wording built from the entry's extra node by its type code, using resolveParticipantName for
 * names and formatTimestamp for schedules. Text that cannot be built is logged and reported, and
 * empty final text makes format return null.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.orca.sheul.R;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;
import kotlin.collections.EmptyList;

/**
 * Holds the thread context given to the constructor and the lazy handles that format reads. All
 * fields are final and format assigns none of them, so one instance can format any number of
 * positions of the same thread and no call depends on an earlier one.
 */
public final class AdminMessageFormatter implements MessageFormatter2 {

  /**
   * The type-code sets group codes that share one wording branch in format. format tests them in a
   * fixed order, and the first match wins. A code placed in two sets is therefore handled only by
   * the set tested first: themeTypes, then addMemberTypes, notificationTypes, reactionTypes,
   * groupNameTypes, limitSharingTypes, nicknameTypes, targetUserTypes, targetMemberTypes,
   * durationTypes and participantChangeTypes.
   */
  public static final java.util.Set<Integer> themeTypes = SetFactory2.of(new Integer[] {1, 26});

  /**
   * Codes rendered with one fixed triple of strings (own entry, named actor, unnamed actor), with
   * no detail read from the extra node.
   */
  public static final java.util.Set<Integer> addMemberTypes = SetFactory2.of(new Integer[] {7, 31});

  /**
   * Codes that break out to the shared fixed triple set just before the triple selection. Like
   * addMemberTypes, they use no extra-node fields.
   */
  public static final java.util.Set<Integer> notificationTypes =
      SetFactory2.of(new Integer[] {8, 11, 27});

  /**
   * Codes whose wording adds the node's quick_reaction_emoji. When that value is null or empty, a
   * plain triple without the emoji is used instead.
   */
  public static final java.util.Set<Integer> reactionTypes = SetFactory2.of(new Integer[] {9, 29});

  /**
   * Codes whose wording adds the node's group_name. When that value is null or empty, a plain
   * triple without the name is used.
   */
  public static final java.util.Set<Integer> groupNameTypes = SetFactory2.of(new Integer[] {5, 40});

  /**
   * Codes read in two places. When the config check at the top of the extra-node path passes, they
   * take the early limit-sharing strings. Otherwise they reach the chain, where
   * is_limit_sharing_on picks one of two triples.
   */
  public static final java.util.Set<Integer> limitSharingTypes =
      SetFactory2.of(new Integer[] {13, 19});

  /**
   * Codes that name a target user by full name. When the node's nickname is non-empty it is added
   * to the text; otherwise a different triple is used with the target name alone.
   */
  public static final java.util.Set<Integer> nicknameTypes = SetFactory2.of(new Integer[] {2, 28});

  /**
   * Codes that need the target_user_id to resolve to a name. When it does not resolve, the entry
   * ends unresolved.
   */
  public static final java.util.Set<Integer> targetUserTypes =
      SetFactory2.of(new Integer[] {10, 17});

  /**
   * Codes that add or remove a single member, chosen by is_added. They distinguish the actor
   * acting on itself, an own entry, a named actor and an unnamed actor.
   */
  public static final java.util.Set<Integer> targetMemberTypes =
      SetFactory2.of(new Integer[] {4, 39});

  /**
   * Codes whose wording is built from two integers in the node JSON: a duration in seconds, and a
   * second value that only switches between string variants.
   */
  public static final java.util.Set<Integer> durationTypes = SetFactory2.of(new Integer[] {12, 14});

  /**
   * Codes whose wording lists several participants from participant_ids. The viewer is counted
   * apart from the others, and is_added selects between two complete sets of strings.
   */
  public static final java.util.Set<Integer> participantChangeTypes =
      SetFactory2.of(new Integer[] {3, 37, 38});

  /**
   * Inclusive bounds for codes handed to the optional presenter. A code is in range when first <=
   * code <= last, so both 1010 and 1019 count.
   */
  public static final TypeRange messageTypeRange = new TypeRange(1010, 1019);

  /** Link prefixes that are always accepted for an admin message link. */
  public static final String[] allowedLinkPrefixes = {
    "https://www.dalnera.com/",
    "https://www.facebook.com/",
    "https://fb.me/",
    "fb://",
    "fb-biz-internal://"
  };

  /**
   * Passed unchanged to the data factory when the render result is built.
   */
  public final Context context;
  /**
   * Used for the gen-AI logger, for the data factory, and as an FbUserSessionImpl to read the
   * viewer's userId for participant-change wording.
   */
  public final FbUserSession userSession;
  /**
   * Passed to ThreadKeyChecks.matches for the user-control-setting case, to the gen-AI logger and
   * to the data factory.
   */
  public final ThreadKey threadKey;
  /**
   * getResources casts this provider's value to StringResources2. That value is also assigned to
   * Resources variables throughout format, so it must be usable as both.
   */
  public final LazyInstance resourcesLazy;
  /**
   * Read only by formatTimestamp, through LazyInstance.resolve, to choose the date pattern and the
   * formatter locale.
   */
  public final LazyInstance localeProvider;
  /**
   * Yields the AdminMessageDataFactory that format uses once, after the text and category are
   * settled.
   */
  public final LazyInstance dataFactoryLazy;
  /**
   * May resolve to no presenter. In that case every code in messageTypeRange ends unresolved and
   * is logged, instead of getting presenter wording.
   */
  public final OptionalLazy optionalPresenter;
  /**
   * format reads this value on every call that has a non-empty URL and appends it after the fixed
   * prefixes, so its elements must be strings to fit the copied String array.
   */
  public final LazyValue extraLinkPrefixes;

  /**
   * Stores the thread context and creates the lazy handles. The IndexedSupplier behind
   * extraLinkPrefixes receives this instance.
   */
  public AdminMessageFormatter(Context context, FbUserSession userSession, ThreadKey threadKey) {
    this.context = context;
    this.userSession = userSession;
    this.threadKey = threadKey;
    this.resourcesLazy = LazyFactory.create(114918);
    this.localeProvider = LazyFactory.create(16489);
    this.dataFactoryLazy = ScopedLazyFactory.create(82546);
    this.optionalPresenter = ScopedLazyFactory.createOptional(564);
    this.extraLinkPrefixes = LazyValues.of(new IndexedSupplier(this, 118));
  }

  /**
   * Calls provider.get() and casts on every use; no result is kept in a field. Each branch of
   * format that needs a string goes through here.
   */
  private StringResources2 getResources() {
    return (StringResources2) resourcesLazy.provider.get();
  }

  /**
   * Looks the id up among participants, non-participant senders and the viewer. Returns the full
   * name when {@code preferFullName} is set, otherwise the short name, falling back to the full name.
   */
  public static String resolveParticipantName(
      ThreadParticipants threadParticipants, String id, boolean preferFullName) {
    // A null id returns null before any map lookup, so callers can pass node values such as
    // target_user_id without checking them first.
    if (id == null) return null;
    ComposerMessage composerMessage = (ComposerMessage) threadParticipants.participants.get(id);
    if (composerMessage == null) {
      composerMessage = (ComposerMessage) threadParticipants.nonParticipants.get(id);
      if (composerMessage == null) {
        ComposerMessage viewer = threadParticipants.viewer;
        // The viewer is matched only when it exists and its id equals the one asked for. Any other
        // id unknown to both maps gives null, which callers treat as an unnamed person.
        if (viewer == null || !id.equals(viewer.id)) {
          return null;
        }
        composerMessage = viewer;
      }
    }
    // With preferFullName set, preferred is the fullName itself, so a null fullName just returns
    // that same null. Example: with shortName S and fullName F, false gives S and true gives F;
    // with shortName null, both give F.
    String preferred =
        preferFullName ? composerMessage.fullName : composerMessage.shortName;
    if (preferred == null) {
      return composerMessage.fullName;
    }
    return preferred;
  }

  /**
   * A positive instantTimeMs replaces the given text with that instant formatted for the current
   * locale; zero or a negative value keeps the caller's text. Empty text returns null, which
   * format treats as unresolved. Otherwise the text goes through StringUtils2.getFormattedString
   * with resId.
   */
  private String formatTimestamp(String text, int resId, long instantTimeMs) {
    if (instantTimeMs > 0L) {
      Locale locale = ((LocaleProvider) LazyInstance.resolve(localeProvider)).getLocale();
      // Android picks the locale's best pattern for the skeleton "yMdjm": year, month, day, hour
      // in the locale's preferred 12- or 24-hour style, and minute.
      String pattern = DateFormat.getBestDateTimePattern(locale, "yMdjm");
      java.text.DateFormat formatter = new SimpleDateFormat(pattern, locale);
      // The device's default zone is applied, so the same instant can show different wall-clock
      // text on devices set to different zones.
      formatter.setTimeZone(TimeZone.getDefault());
      text = formatter.format(new Date(instantTimeMs));
    }
    return text.length() > 0 ? StringUtils2.getFormattedString(getResources(), text, resId) : null;
  }

  /**
   * Returns null when the position is unavailable or hidden, or when the final text is empty. Text
   * resolution uses nested labeled blocks. Breaking textResolved accepts messageText. Breaking
   * nullableResult sends string through a null check and then a length check. Breaking checkLength
   * goes straight to the length check. Breaking unresolved skips both and goes to logging. An
   * empty or null result ends up logged with messageText still empty, so format returns null.
   */
  @Override
  public RenderResult format(
      MarketingMessage2 cursor,
      MessageItemList messageItemList,
      StringListProvider provider,
      Capabilities capabilities,
      ThreadParticipants threadParticipants,
      LocalFonts operation,
      int position,
      int halignStart) {
    // Nothing else at the position is read for an unavailable or hidden entry.
    if (!messageItemList.isAvailable(position) || messageItemList.isHidden(position)) {
      return null;
    }
    String messageText = messageItemList.getMessageText(position);
    // A null text becomes "" so the later length checks and the final emptiness test never see
    // null.
    if (messageText == null) {
      messageText = "";
    }
    Number messageType = messageItemList.getIntegerAt(position);
    int messageSubtype = messageItemList.getMessageType(position);
    String senderId = messageItemList.getSenderId(position);
    // Used only after String.valueOf, as the participant id for the actor's name lookup and for
    // the single-leaver and self-target comparisons.
    long actorId = messageItemList.getTimestamp(position);
    boolean isOwn = messageItemList.isOwn(position);
    Number linkedNumber = messageItemList.getIntegerAtAlt(position);
    // A null number stays null; otherwise its int value is boxed as a Long. linkedId goes to the
    // gen-AI logger, both as a number and as text, and to the data factory.
    Long linkedId = linkedNumber != null ? (long) linkedNumber.intValue() : null;
    String ctaText = messageItemList.getStringAtAlt(position);
    String adminKey = messageItemList.getStringAtBeta(position);
    String messageUrl = messageItemList.getStringAt(position);
    String identifierName = null;
    // Every path through this block ends at messageUrl = null except the early break on a prefix
    // match. So a URL survives only when it begins with an accepted prefix; a null or empty URL
    // also ends up null.
    linkCheck:
    {
      if (messageUrl != null && messageUrl.length() != 0) {
        // The fixed prefixes are followed by the configured extra prefixes.
        List extraPrefixes = ListConversions.toList(extraLinkPrefixes.getValue());
        // The copy has room for the five fixed prefixes plus each extra one, and index starts at 5
        // so the extras fill the slots after the fixed ones. Example: two extras give a seven-slot
        // array, with the extras at 5 and 6.
        int index = 5;
        Object[] prefixes = Arrays.copyOf(allowedLinkPrefixes, extraPrefixes.size() + 5);
        Iterator iterator = extraPrefixes.iterator();
        while (iterator.hasNext()) {
          prefixes[index] = iterator.next();
          index++;
        }
        // The match is a case-sensitive prefix test. Checking stops at the first prefix found, and
        // the URL is kept unchanged.
        for (String prefix : (String[]) prefixes) {
          if (messageUrl.startsWith(prefix)) {
            break linkCheck;
          }
        }
      }
      messageUrl = null;
    }
    AdminMessageItem adminMessageItem = messageItemList.getItem(position);
    Long targetId = messageItemList.getLongAt(position);
    // The list's own value wins. The node's target_id is read only when the list gives null and an
    // item exists, and targetId stays null when neither has one.
    if (targetId == null && adminMessageItem != null) {
      GraphQlNode node = adminMessageItem.getNode();
      targetId = node != null ? node.getLong("target_id") : null;
    }
    String ctaBlob = null;
    String nodeAttribute = null;
    // nodeAttribute and identifierName come from getNode and are used only as data-factory
    // arguments, not for the display text.
    if (adminMessageItem != null) {
      GraphQlNode node = adminMessageItem.getNode();
      if (node != null) {
        nodeAttribute = node.getString(StringTable.lookupString(1182));
      }
      GraphQlNode identifierNode = adminMessageItem.getNode();
      if (identifierNode != null) {
        identifierName = identifierNode.getString("identifier_name");
      }
    }
    FbUserSession session = userSession;
    // Read for every entry, but it matters only for subtype 2, where it decides both the subtitle
    // and whether the sender name is removed.
    boolean showNoticeSubtitle =
        ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(2342157438738112501L);
    // The gen-AI key check uses this non-null form. The later adminKey checks compare a constant
    // with equals, which simply returns false for a null key.
    String adminKeyOrEmpty = adminKey == null ? "" : adminKey;
    ThreadKey key = threadKey;
    // The gen-AI task is logged before any text is resolved, so it is logged even when the entry
    // later renders nothing.
    if ("admin_msg_view_genai_task".equals(adminKeyOrEmpty)) {
      GenAiTaskLogger genAiTaskLogger = (GenAiTaskLogger) InjectorLookup.get(83864);
      AdminMessageSource source = AdminMessageSource.ADMIN_MESSAGE;
      genAiTaskLogger.log(
          AdminMessageKind.ADMIN_TEXT,
          source,
          session,
          key,
          targetId,
          linkedId,
          linkedId != null ? String.valueOf(linkedId.longValue()) : null);
    }
    // Remembered because the call-to-action text is replaced only after text resolution has
    // finished.
    boolean isUserControlSetting = false;
    textResolved:
    {
      // All three conditions must hold. When they do, the fixed string replaces any received text
      // and none of the notice or extra-node logic runs.
      if ("admin_msg_proactive_message_user_control_setting".equals(adminKey)
          && capabilities.has(331)
          && ThreadKeyChecks.matches(key)) {
        isUserControlSetting = true;
        messageText = getResources().getString(2132020012);
      } else {
        // Handles the notice subtypes. Subtype 2 with empty text and no extra node takes the
        // notice string at once. Otherwise subtypes 2 and 13 each ask their own config gate, and
        // any other subtype breaks out to the extra-node path.
        noticeCheck:
        {
          ConfigContext config;
          long gateId;
          if (messageSubtype == 2) {
            if (messageText.length() == 0
                && (adminMessageItem == null || adminMessageItem.getExtraNode() == null)) {
              messageText = getResources().getString(2132023270);
              break textResolved;
            }
            config = MobileConfigProvider.getConfig();
            gateId = 36319892723285220L;
          } else {
            if (messageSubtype != 13) {
              break noticeCheck;
            }
            config = MobileConfigProvider.getConfig();
            gateId = 36321683726615532L;
          }
          // When the gate is on, the notice string replaces whatever text the entry had. When it
          // is off, the entry continues to the extra-node path just like other subtypes.
          if (((MobileConfigUnsafeContext) config).B1R(gateId)) {
            messageText = getResources().getString(2132023270);
            break textResolved;
          }
        }
        // The data-driven wording is built only when the text is still empty and an extra node
        // exists. In every other case the received text is kept as it is.
        GraphQlNode extraNode = adminMessageItem != null ? adminMessageItem.getExtraNode() : null;
        if (messageText.length() == 0 && extraNode != null) {
          String actorIdText = String.valueOf(actorId);
          // The short name is preferred. A null result selects the unnamed-actor wording in most
          // branches, or ends the entry unresolved where a name is required.
          String actorName = resolveParticipantName(threadParticipants, actorIdText, false);
          boolean limitSharingOn = extraNode.getBoolean("is_limit_sharing_on");
          String typeKey = StringTable8.getConstant(390);
          JSONObject json = extraNode.json;
          // This early path needs both a limit-sharing code and the config check. With the check
          // off, the same codes reach the ungated handling inside the chain.
          if (limitSharingTypes.contains(json.optInt(typeKey))
              && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig())
                  .B1R(36319892723678440L)) {
            int limitOwnRes = 2132022737;
            int limitOtherRes = 2132022754;
            int limitUnknownRes = 2132022770;
            // The flag swaps all three string ids at once. The own, named and unknown choice that
            // follows is the same for both states.
            if (limitSharingOn) {
              limitOwnRes = 2132022739;
              limitOtherRes = 2132022756;
              limitUnknownRes = 2132022772;
            }
            Resources limitResources = getResources();
            // The same order of choice recurs throughout format: an own entry first, then a
            // resolved actor name, then the generic wording.
            if (isOwn) {
              messageText = limitResources.getString(limitOwnRes);
            } else if (actorName != null) {
              messageText =
                  StringUtils2.getFormattedString(limitResources, actorName, limitOtherRes);
            } else {
              messageText = limitResources.getString(limitUnknownRes);
            }
          } else {
            // optInt returns 0 for an absent key. Zero is in no set, is not a single code tested
            // below and lies outside messageTypeRange, so such an entry falls through to
            // unresolved and is logged.
            int adminTextType = json.optInt(typeKey);
            Integer typeBoxed = adminTextType;
            unresolved:
            {
              String string;
              checkLength:
              {
                nullableResult:
                {
                  // Theme codes skip this whole chain and are handled after it, still inside
                  // nullableResult, so a null theme result is caught by the null check.
                  if (!themeTypes.contains(typeBoxed)) {
                    int ownRes;
                    int otherRes;
                    int unknownRes;
                    // Branches that break here only set the three ids. The shared selection after
                    // this block then uses the actor name as the only format argument.
                    simpleTriple:
                    {
                      if (addMemberTypes.contains(typeBoxed)) {
                        ownRes = 2132022784;
                        otherRes = 2132022811;
                        unknownRes = 2132022839;
                      } else if (adminTextType == 32) {
                        ownRes = 2132022791;
                        otherRes = 2132022819;
                        unknownRes = 2132022846;
                      } else {
                        if (!notificationTypes.contains(typeBoxed)) {
                          Resources resources;
                          int resId;
                          // Codes 33 and 45, and 1002 through 1005, each resolve to one fixed
                          // string with no names, whoever sent the entry.
                          if (adminTextType == 33) {
                            resources = getResources();
                            resId = 2132022777;
                          } else if (adminTextType == 45) {
                            resources = getResources();
                            resId = 2132022776;
                          } else {
                            // Codes 1000 and 1001 use fixed triples and break to the shared own,
                            // named and unknown selection.
                            if (adminTextType == 1000) {
                              ownRes = 2132022735;
                              otherRes = 2132022752;
                              unknownRes = 2132022768;
                              break simpleTriple;
                            }
                            if (adminTextType == 1001) {
                              ownRes = 2132022730;
                              otherRes = 2132022747;
                              unknownRes = 2132022765;
                              break simpleTriple;
                            }
                            if (adminTextType == 1002) {
                              resources = getResources();
                              resId = 2132022717;
                            } else if (adminTextType == 1003) {
                              resources = getResources();
                              resId = 2132022718;
                            } else if (adminTextType == 1004) {
                              resources = getResources();
                              resId = 2132022716;
                            } else {
                              if (adminTextType != 1005) {
                                String detail;
                                int ownDetailRes;
                                int otherDetailRes;
                                int unknownDetailRes;
                                // The reaction and group-name codes share a pattern. An empty
                                // detail falls back to a plain triple; a non-empty detail sets
                                // detail ids and reaches the detail selection further down.
                                if (reactionTypes.contains(typeBoxed)) {
                                  detail = extraNode.getString("quick_reaction_emoji");
                                  if (detail == null || detail.length() == 0) {
                                    ownRes = 2132022721;
                                    otherRes = 2132022741;
                                    unknownRes = 2132022757;
                                    break simpleTriple;
                                  }
                                  ownDetailRes = 2132022724;
                                  otherDetailRes = 2132022745;
                                  unknownDetailRes = 2132022761;
                                } else if (groupNameTypes.contains(typeBoxed)) {
                                  detail = extraNode.getString("group_name");
                                  if (detail == null || detail.length() == 0) {
                                    ownRes = 2132022732;
                                    otherRes = 2132022749;
                                    unknownRes = 2132022766;
                                    break simpleTriple;
                                  }
                                  ownDetailRes = 2132022734;
                                  otherDetailRes = 2132022751;
                                  unknownDetailRes = 2132022767;
                                } else {
                                  // This is the ungated limit-sharing handling, reached only when
                                  // the earlier config check did not take these codes.
                                  if (limitSharingTypes.contains(typeBoxed)) {
                                    boolean sharingOn = extraNode.getBoolean("is_limit_sharing_on");
                                    if (sharingOn) {
                                      ownRes = 2132022738;
                                      otherRes = 2132022755;
                                      unknownRes = 2132022771;
                                      break simpleTriple;
                                    }
                                    if (sharingOn) {
                                      throw new UnexpectedBranchException(0);
                                    }
                                    ownRes = 2132022736;
                                    otherRes = 2132022753;
                                    unknownRes = 2132022769;
                                    break simpleTriple;
                                  }
                                  // Nickname codes jump to the nickname handling. The device codes
                                  // 1006, 1007 and 1008 share one own-with-name, own-without-name
                                  // and named-actor layout.
                                  if (!nicknameTypes.contains(typeBoxed)) {
                                    String deviceName;
                                    int ownNamedRes;
                                    int ownUnnamedRes;
                                    int otherDeviceRes;
                                    if (adminTextType == 1006) {
                                      deviceName = extraNode.getString("device_name");
                                      ownNamedRes = 2132022719;
                                      ownUnnamedRes = 2132022720;
                                      otherDeviceRes = 2132022740;
                                    } else if (adminTextType == 1007) {
                                      deviceName = extraNode.getString("device_name");
                                      ownNamedRes = 2132022733;
                                      ownUnnamedRes = 2132022731;
                                      otherDeviceRes = 2132022748;
                                    } else {
                                      if (adminTextType != 1008) {
                                        Resources simpleResources;
                                        int simpleResId;
                                        // Type 6 goes to the add-mode handling and type 15 to the
                                        // first-participant handling. Everything else continues
                                        // with the target and member checks.
                                        if (adminTextType != 6) {
                                          String targetName;
                                          Resources targetResources;
                                          int targetResId;
                                          if (adminTextType != 15) {
                                            if (!targetUserTypes.contains(typeBoxed)) {
                                              // The target's short name is resolved even when the
                                              // actor acted on itself; in that case it is not
                                              // used.
                                              if (targetMemberTypes.contains(typeBoxed)) {
                                                String targetUserId =
                                                    extraNode.getString("target_user_id");
                                                String memberName =
                                                    resolveParticipantName(
                                                        threadParticipants, targetUserId, false);
                                                // True only for an own entry whose target is the
                                                // actor itself. Example: actor id 42, target_user_id
                                                // "42" and isOwn give the self wording, with no
                                                // names.
                                                boolean targetIsViewer =
                                                    isOwn && actorIdText.equals(targetUserId);
                                                Resources memberResources;
                                                int memberResId;
                                                Object[] formatArgs;
                                                if (extraNode.getBoolean("is_added")) {
                                                  if (targetIsViewer) {
                                                    string = getResources().getString(2132022781);
                                                    break nullableResult;
                                                  }
                                                  // An own entry with a resolved member name names
                                                  // that member. In every other case a null member
                                                  // name ends unresolved, even when the actor's name
                                                  // is known.
                                                  if (isOwn && memberName != null) {
                                                    memberResources = getResources();
                                                    memberResId = 2132022779;
                                                    formatArgs = new Object[] {memberName};
                                                  } else if (actorName != null) {
                                                    if (memberName == null) {
                                                      break unresolved;
                                                    }
                                                    memberResources = getResources();
                                                    memberResId = 2132022802;
                                                    formatArgs = new Object[] {actorName, memberName};
                                                  } else {
                                                    if (memberName == null) {
                                                      break unresolved;
                                                    }
                                                    memberResources = getResources();
                                                    memberResId = 2132022809;
                                                    formatArgs = new Object[] {memberName};
                                                  }
                                                } else {
                                                  if (targetIsViewer) {
                                                    string = getResources().getString(2132022787);
                                                    break nullableResult;
                                                  }
                                                  if (isOwn && memberName != null) {
                                                    memberResources = getResources();
                                                    memberResId = 2132022785;
                                                    formatArgs = new Object[] {memberName};
                                                  } else if (actorName != null) {
                                                    if (memberName == null) {
                                                      break unresolved;
                                                    }
                                                    memberResources = getResources();
                                                    memberResId = 2132022812;
                                                    formatArgs = new Object[] {actorName, memberName};
                                                  } else {
                                                    if (memberName == null) {
                                                      break unresolved;
                                                    }
                                                    memberResources = getResources();
                                                    memberResId = 2132022808;
                                                    formatArgs = new Object[] {memberName};
                                                  }
                                                }
                                                // formatArgs has one name for own or unnamed-actor
                                                // wording and two (actor, then member) for
                                                // named-actor wording.
                                                string = memberResources.getString(memberResId, formatArgs);
                                                break nullableResult;
                                              }
                                              // An absent album name becomes "". num_attachments
                                              // defaults to 0 and serves both as the plural
                                              // quantity and as a format argument.
                                              if (adminTextType == 21) {
                                                String albumName =
                                                    extraNode.getString(StringTable3.lookupString(21));
                                                if (albumName == null) {
                                                  albumName = "";
                                                }
                                                int attachmentCount = json.optInt("num_attachments");
                                                // Album creation needs no count; adding to an album
                                                // uses the plural forms. In both cases an unnamed
                                                // actor on another's entry ends unresolved.
                                                if (extraNode.getBoolean("is_album_creation")) {
                                                  if (isOwn) {
                                                    string = getResources().getString(2132022832, albumName);
                                                    break nullableResult;
                                                  }
                                                  if (actorName != null) {
                                                    string =
                                                        getResources()
                                                            .getString(2132022833, actorName, albumName);
                                                    break nullableResult;
                                                  }
                                                  break unresolved;
                                                }
                                                if (isOwn) {
                                                  string =
                                                      getResources()
                                                          .getQuantityString(
                                                              R.plurals.plurals_0x7f12006d,
                                                              attachmentCount,
                                                              Integer.valueOf(attachmentCount),
                                                              albumName);
                                                  break nullableResult;
                                                }
                                                if (actorName != null) {
                                                  string =
                                                      getResources()
                                                          .getQuantityString(
                                                              R.plurals.plurals_0x7f12006e,
                                                              attachmentCount,
                                                              actorName,
                                                              Integer.valueOf(attachmentCount),
                                                              albumName);
                                                  break nullableResult;
                                                }
                                                break unresolved;
                                              }
                                              // Codes 43 and 44 differ only in the resource id. A
                                              // positive scheduled_time_ms is formatted as a date;
                                              // otherwise the scheduled_time text is used; when
                                              // both give nothing, the result is null and the
                                              // entry is unresolved.
                                              if (adminTextType == 43) {
                                                long scheduledTimeMs =
                                                    extraNode.getLong("scheduled_time_ms");
                                                String scheduledTime = extraNode.getString("scheduled_time");
                                                string =
                                                    formatTimestamp(
                                                        scheduledTime != null ? scheduledTime : "",
                                                        2132022797,
                                                        scheduledTimeMs);
                                                break nullableResult;
                                              }
                                              if (adminTextType == 44) {
                                                long scheduledTimeMs =
                                                    extraNode.getLong("scheduled_time_ms");
                                                String scheduledTime = extraNode.getString("scheduled_time");
                                                string =
                                                    formatTimestamp(
                                                        scheduledTime != null ? scheduledTime : "",
                                                        2132022798,
                                                        scheduledTimeMs);
                                                break nullableResult;
                                              }
                                              if (durationTypes.contains(typeBoxed)) {
                                                int durationSeconds =
                                                    json.optInt(StringTable8.getConstant(483));
                                                int secondaryValue =
                                                    json.optInt(StringTable8.getConstant(484));
                                                // Zero or a negative duration selects the turned-off
                                                // wording and never touches the second value.
                                                if (durationSeconds <= 0) {
                                                  Resources offResources = getResources();
                                                  if (isOwn) {
                                                    string = offResources.getString(2132022790);
                                                  } else if (actorName != null) {
                                                    string =
                                                        StringUtils2.getFormattedString(
                                                            offResources, actorName, 2132022818);
                                                  } else {
                                                    string = offResources.getString(2132022845);
                                                  }
                                                  break nullableResult;
                                                }
                                                boolean hasSecondaryValue = secondaryValue > 0;
                                                String durationText;
                                                // Durations are shown in one whole unit using
                                                // integer division. Example: 45 gives 45 seconds, 90
                                                // gives 1 minute, 5400 gives 1 hour, 86400 gives 24
                                                // hours because of the <= test, and 90000 gives 1
                                                // day.
                                                if (durationSeconds < 60) {
                                                  durationText =
                                                      getResources()
                                                          .getQuantityString(
                                                              R.plurals.plurals_0x7f120068,
                                                              durationSeconds,
                                                              Integer.valueOf(durationSeconds));
                                                } else {
                                                  int amount;
                                                  Resources unitResources;
                                                  int unitPluralsId;
                                                  if (durationSeconds < 3600) {
                                                    amount = durationSeconds / 60;
                                                    unitResources = getResources();
                                                    unitPluralsId = R.plurals.plurals_0x7f120067;
                                                  } else if (durationSeconds <= 86400) {
                                                    amount = durationSeconds / 3600;
                                                    unitResources = getResources();
                                                    unitPluralsId = R.plurals.plurals_0x7f120066;
                                                  } else {
                                                    amount = durationSeconds / 86400;
                                                    unitResources = getResources();
                                                    unitPluralsId = R.plurals.plurals_0x7f120065;
                                                  }
                                                  durationText =
                                                      unitResources.getQuantityString(
                                                          unitPluralsId, amount, Integer.valueOf(amount));
                                                }
                                                int durationOwnRes;
                                                int durationOtherRes;
                                                int durationUnknownRes;
                                                // The config check picks one of two string families.
                                                // Within each family, a positive second value swaps
                                                // all three ids for their variants.
                                                if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig())
                                                    .B1R(36319991506681210L)) {
                                                  durationOwnRes = 2132022821;
                                                  durationOtherRes = 2132022823;
                                                  durationUnknownRes = 2132022825;
                                                  if (hasSecondaryValue) {
                                                    durationOwnRes = 2132022820;
                                                    durationOtherRes = 2132022822;
                                                    durationUnknownRes = 2132022824;
                                                  }
                                                } else {
                                                  durationOwnRes = 2132022827;
                                                  durationOtherRes = 2132022829;
                                                  durationUnknownRes = 2132022831;
                                                  if (hasSecondaryValue) {
                                                    durationOwnRes = 2132022826;
                                                    durationOtherRes = 2132022828;
                                                    durationUnknownRes = 2132022830;
                                                  }
                                                }
                                                Resources durationResources = getResources();
                                                if (isOwn) {
                                                  string =
                                                      StringUtils2.getFormattedString(
                                                          durationResources, durationText, durationOwnRes);
                                                } else if (actorName != null) {
                                                  string =
                                                      durationResources.getString(
                                                          durationOtherRes, actorName, durationText);
                                                } else {
                                                  string =
                                                      StringUtils2.getFormattedString(
                                                          durationResources, durationText, durationUnknownRes);
                                                }
                                                break nullableResult;
                                              }
                                              // Builds wording from participant_ids. An absent
                                              // list becomes empty, and the viewer's id is taken
                                              // from the session and not from the thread
                                              // participants.
                                              if (participantChangeTypes.contains(typeBoxed)) {
                                                boolean isAdded = extraNode.getBoolean("is_added");
                                                String viewerId = ((FbUserSessionImpl) session).userId;
                                                List participantIds = extraNode.getList("participant_ids");
                                                if (participantIds == null) {
                                                  participantIds = EmptyList.INSTANCE;
                                                }
                                                // A removal listing only the actor's own id is
                                                // treated as the actor leaving. It needs the actor's
                                                // name and otherwise ends unresolved.
                                                if (!isAdded
                                                    && participantIds.size() == 1
                                                    && Preconditions2.areEqual(
                                                        participantIds.get(0), actorIdText)) {
                                                  if (actorName != null) {
                                                    string = getResources().getString(2132022810, actorName);
                                                    break nullableResult;
                                                  }
                                                  break unresolved;
                                                }
                                                // The viewer is counted apart: includesViewer
                                                // records it, and otherIds keeps every id that is
                                                // not the viewer, duplicates included.
                                                boolean includesViewer = participantIds.contains(viewerId);
                                                ArrayList<Object> otherIds = new ArrayList<>();
                                                for (Object participantId : participantIds) {
                                                  if (!Preconditions2.areEqual(participantId, viewerId)) {
                                                    otherIds.add(participantId);
                                                  }
                                                }
                                                ArrayList<String> otherNames = new ArrayList<>();
                                                // Ids whose names do not resolve are dropped here,
                                                // so otherNames can be shorter than otherIds. The
                                                // counts below still come from otherIds.
                                                for (Object otherId : otherIds) {
                                                  String otherName =
                                                      resolveParticipantName(
                                                          threadParticipants, (String) otherId, false);
                                                  if (otherName != null) {
                                                    otherNames.add(otherName);
                                                  }
                                                }
                                                Object firstName = CollectionHelpers.firstOrNull(otherNames);
                                                Object secondName = CollectionUtils.getOrNull(otherNames, 1);
                                                // remainingCount counts everyone except the first
                                                // named person. Example: ids [viewer, a, b, c] give
                                                // otherCount 3 and remainingCount 2, shown as the
                                                // first name plus 2 others.
                                                int remainingCount = otherIds.size() - 1;
                                                int otherCount = otherIds.size();
                                                // Strings for "added"; replaced below when participants left.
                                                int ownOneRes = 2132022780;
                                                int ownTwoRes = 2132022782;
                                                int ownManyPlurals = R.plurals.plurals_0x7f12005c;
                                                int actorWithViewerNoneRes = 2132022805;
                                                int actorWithViewerOneRes = 2132022804;
                                                int actorWithViewerManyPlurals = R.plurals.plurals_0x7f120069;
                                                int actorOneRes = 2132022803;
                                                int actorTwoRes = 2132022806;
                                                int actorManyPlurals = R.plurals.plurals_0x7f12006a;
                                                int unknownWithViewerNoneRes = 2132022835;
                                                int unknownWithViewerOneRes = 2132022834;
                                                int unknownWithViewerManyPlurals = R.plurals.plurals_0x7f12006f;
                                                int unknownOneRes = 2132022836;
                                                int unknownTwoRes = 2132022837;
                                                int unknownManyPlurals = R.plurals.plurals_0x7f120070;
                                                // A removal swaps every one of the fifteen ids, so
                                                // the selection logic below is identical for adding
                                                // and removing.
                                                if (!isAdded) {
                                                  ownOneRes = 2132022786;
                                                  ownTwoRes = 2132022788;
                                                  ownManyPlurals = R.plurals.plurals_0x7f12005d;
                                                  actorWithViewerNoneRes = 2132022815;
                                                  actorWithViewerOneRes = 2132022814;
                                                  actorWithViewerManyPlurals = R.plurals.plurals_0x7f12006b;
                                                  actorOneRes = 2132022813;
                                                  actorTwoRes = 2132022816;
                                                  actorManyPlurals = R.plurals.plurals_0x7f12006c;
                                                  unknownWithViewerNoneRes = 2132022841;
                                                  unknownWithViewerOneRes = 2132022840;
                                                  unknownWithViewerManyPlurals = R.plurals.plurals_0x7f120071;
                                                  unknownOneRes = 2132022842;
                                                  unknownTwoRes = 2132022843;
                                                  unknownManyPlurals = R.plurals.plurals_0x7f120072;
                                                }
                                                // Own entry: one other gives one name and two others
                                                // with both names resolved give two names. Two
                                                // others with an unresolved second name, or more
                                                // than two, use the plural with remainingCount. With
                                                // no resolved first name the entry is unresolved.
                                                if (isOwn) {
                                                  if (firstName != null) {
                                                    if (otherCount == 1) {
                                                      string = getResources().getString(ownOneRes, firstName);
                                                      break nullableResult;
                                                    }
                                                    if (otherCount == 2) {
                                                      if (secondName != null) {
                                                        string =
                                                            getResources()
                                                                .getString(ownTwoRes, firstName, secondName);
                                                        break nullableResult;
                                                      }
                                                    } else if (otherCount < 2) {
                                                      break unresolved;
                                                    }
                                                    string =
                                                        getResources()
                                                            .getQuantityString(
                                                                ownManyPlurals,
                                                                remainingCount,
                                                                firstName,
                                                                Integer.valueOf(remainingCount));
                                                    break nullableResult;
                                                  }
                                                  break unresolved;
                                                }
                                                if (actorName != null) {
                                                  // When the viewer is included, the wording names the
                                                  // actor but not the others beyond one. Example: two
                                                  // or more others use the plural with otherCount
                                                  // itself, while one other whose name did not
                                                  // resolve, or none at all, uses the single wording
                                                  // with only the actor.
                                                  if (includesViewer) {
                                                    if (otherCount != 0) {
                                                      if (otherCount == 1) {
                                                        if (firstName != null) {
                                                          string =
                                                              getResources()
                                                                  .getString(
                                                                      actorWithViewerOneRes, actorName, firstName);
                                                          break nullableResult;
                                                        }
                                                      } else if (otherCount >= 2) {
                                                        string =
                                                            getResources()
                                                                .getQuantityString(
                                                                    actorWithViewerManyPlurals,
                                                                    otherCount,
                                                                    actorName,
                                                                    Integer.valueOf(otherCount));
                                                        break nullableResult;
                                                      }
                                                    }
                                                    string =
                                                        getResources().getString(actorWithViewerNoneRes, actorName);
                                                    break nullableResult;
                                                  }
                                                  // Named actor without the viewer: the same one, two
                                                  // or many rules as an own entry, with the actor's
                                                  // name placed first.
                                                  if (firstName != null) {
                                                    if (otherCount == 1) {
                                                      string =
                                                          getResources().getString(actorOneRes, actorName, firstName);
                                                      break nullableResult;
                                                    }
                                                    if (otherCount == 2) {
                                                      if (secondName != null) {
                                                        string =
                                                            getResources()
                                                                .getString(
                                                                    actorTwoRes, actorName, firstName, secondName);
                                                        break nullableResult;
                                                      }
                                                    } else if (otherCount < 2) {
                                                      break unresolved;
                                                    }
                                                    string =
                                                        getResources()
                                                            .getQuantityString(
                                                                actorManyPlurals,
                                                                remainingCount,
                                                                actorName,
                                                                firstName,
                                                                Integer.valueOf(remainingCount));
                                                    break nullableResult;
                                                  }
                                                  break unresolved;
                                                }
                                                // Unnamed actor: the same structure as the
                                                // named-actor case, with the actor argument left out
                                                // of every string.
                                                if (includesViewer) {
                                                  if (otherCount != 0) {
                                                    if (otherCount == 1) {
                                                      if (firstName != null) {
                                                        string =
                                                            getResources()
                                                                .getString(unknownWithViewerOneRes, firstName);
                                                        break nullableResult;
                                                      }
                                                    } else if (otherCount >= 2) {
                                                      string =
                                                          getResources()
                                                              .getQuantityString(
                                                                  unknownWithViewerManyPlurals,
                                                                  otherCount,
                                                                  Integer.valueOf(otherCount));
                                                      break nullableResult;
                                                    }
                                                  }
                                                  string = getResources().getString(unknownWithViewerNoneRes);
                                                  break nullableResult;
                                                }
                                                if (firstName != null) {
                                                  if (otherCount == 1) {
                                                    string = getResources().getString(unknownOneRes, firstName);
                                                    break nullableResult;
                                                  }
                                                  if (otherCount == 2) {
                                                    if (secondName != null) {
                                                      string =
                                                          getResources()
                                                              .getString(unknownTwoRes, firstName, secondName);
                                                      break nullableResult;
                                                    }
                                                  } else if (otherCount < 2) {
                                                    break unresolved;
                                                  }
                                                  string =
                                                      getResources()
                                                          .getQuantityString(
                                                              unknownManyPlurals,
                                                              remainingCount,
                                                              firstName,
                                                              Integer.valueOf(remainingCount));
                                                  break nullableResult;
                                                }
                                                break unresolved;
                                              }
                                              // Absent word, emoji-effect and theme-name values
                                              // become "", so the empty checks below decide the
                                              // wording. Both counts default to 0.
                                              if (adminTextType == 18) {
                                                int newCount = json.optInt("magic_word_new_count");
                                                int removedCount = json.optInt("magic_word_removed_count");
                                                String wordValue =
                                                    extraNode.getString(StringTable5.lookupString(45));
                                                if (wordValue == null) {
                                                  wordValue = "";
                                                }
                                                String emojiEffect = extraNode.getString("magic_word_emoji_effect");
                                                if (emojiEffect == null) {
                                                  emojiEffect = "";
                                                }
                                                String themeName = extraNode.getString("magic_word_theme_name");
                                                if (themeName == null) {
                                                  themeName = "";
                                                }
                                                boolean allEdited = extraNode.getBoolean("magic_word_is_all_edited");
                                                // A non-empty theme name takes priority over every
                                                // count rule. A newCount of exactly 1 uses a single
                                                // string; any other value, 0 included, is the plural
                                                // quantity.
                                                if (themeName.length() > 0) {
                                                  Resources themeResources = getResources();
                                                  if (newCount == 1) {
                                                    string =
                                                        themeResources.getString(2132022792, themeName, emojiEffect);
                                                    break nullableResult;
                                                  }
                                                  string =
                                                      themeResources.getQuantityString(
                                                          R.plurals.plurals_0x7f12005e,
                                                          newCount,
                                                          Integer.valueOf(newCount),
                                                          themeName,
                                                          emojiEffect);
                                                  break nullableResult;
                                                }
                                                if (newCount > 0) {
                                                  // Additions alongside removals, unless all were
                                                  // edited, are reported as one total. Example: 2 new
                                                  // and 1 removed with allEdited false give a plural
                                                  // on 3.
                                                  if (removedCount > 0 && !allEdited) {
                                                    int totalCount = newCount + removedCount;
                                                    if (isOwn) {
                                                      string =
                                                          getResources()
                                                              .getQuantityString(
                                                                  R.plurals.plurals_0x7f12005f,
                                                                  totalCount,
                                                                  Integer.valueOf(totalCount));
                                                      break nullableResult;
                                                    }
                                                    if (actorName != null) {
                                                      string =
                                                          getResources()
                                                              .getQuantityString(
                                                                  R.plurals.plurals_0x7f120060,
                                                                  totalCount,
                                                                  actorName,
                                                                  Integer.valueOf(totalCount));
                                                      break nullableResult;
                                                    }
                                                    break unresolved;
                                                  }
                                                  if (newCount > 1) {
                                                    if (isOwn) {
                                                      string =
                                                          getResources()
                                                              .getQuantityString(
                                                                  R.plurals.plurals_0x7f120061,
                                                                  newCount,
                                                                  Integer.valueOf(newCount),
                                                                  emojiEffect);
                                                      break nullableResult;
                                                    }
                                                    if (actorName != null) {
                                                      string =
                                                          getResources()
                                                              .getQuantityString(
                                                                  R.plurals.plurals_0x7f120062,
                                                                  newCount,
                                                                  actorName,
                                                                  Integer.valueOf(newCount),
                                                                  emojiEffect);
                                                      break nullableResult;
                                                    }
                                                    break unresolved;
                                                  }
                                                  // A single addition is named only when both the word
                                                  // and its emoji effect are known; otherwise the
                                                  // entry falls through to the removal rules below.
                                                  if (wordValue.length() > 0 && emojiEffect.length() > 0) {
                                                    if (isOwn) {
                                                      string =
                                                          getResources().getString(2132022793, emojiEffect, wordValue);
                                                      break nullableResult;
                                                    }
                                                    if (actorName != null) {
                                                      string =
                                                          getResources()
                                                              .getString(2132022794, actorName, emojiEffect, wordValue);
                                                      break nullableResult;
                                                    }
                                                    break unresolved;
                                                  }
                                                }
                                                // One removal needs a non-empty word, and more than
                                                // one uses the plural. Zero removals, or an unnamed
                                                // actor on another's entry, end unresolved.
                                                if (removedCount == 1) {
                                                  if (wordValue.length() > 0) {
                                                    if (isOwn) {
                                                      string = getResources().getString(2132022795, wordValue);
                                                      break nullableResult;
                                                    }
                                                    if (actorName != null) {
                                                      string =
                                                          getResources().getString(2132022796, actorName, wordValue);
                                                      break nullableResult;
                                                    }
                                                  }
                                                  break unresolved;
                                                }
                                                if (removedCount > 1) {
                                                  if (isOwn) {
                                                    string =
                                                        getResources()
                                                            .getQuantityString(
                                                                R.plurals.plurals_0x7f120063,
                                                                removedCount,
                                                                Integer.valueOf(removedCount));
                                                    break nullableResult;
                                                  }
                                                  if (actorName != null) {
                                                    string =
                                                        getResources()
                                                            .getQuantityString(
                                                                R.plurals.plurals_0x7f120064,
                                                                removedCount,
                                                                actorName,
                                                                Integer.valueOf(removedCount));
                                                    break nullableResult;
                                                  }
                                                }
                                                break unresolved;
                                              }
                                              TypeBounds bounds = messageTypeRange;
                                              int first = bounds.first;
                                              // Range codes need the optional presenter. Without
                                              // one the entry ends unresolved; with one, the code
                                              // is read again from the JSON and gives the same
                                              // value as adminTextType.
                                              if (adminTextType <= bounds.last && first <= adminTextType) {
                                                AdminStringPresenter presenter =
                                                    (AdminStringPresenter) optionalPresenter.orNull();
                                                if (presenter != null) {
                                                  int rangeType = json.optInt(typeKey);
                                                  int attachmentCount = json.optInt("num_attachments");
                                                  Integer attachmentCountBoxed = attachmentCount;
                                                  String actorLabel = actorName;
                                                  // When the actor's name did not resolve, a fixed
                                                  // label takes its place: one resource for 1015,
                                                  // another for every other range code.
                                                  if (actorName == null) {
                                                    actorLabel =
                                                        AdminStringPresenter.getResources(presenter)
                                                            .getString(
                                                                rangeType == 1015 ? 2132031247 : 2132031244);
                                                  }
                                                  presenterDone:
                                                  {
                                                    Resources pluralResources;
                                                    int pluralsId;
                                                    presenterPlural:
                                                    {
                                                      int ownPluralsId;
                                                      Resources namedResources;
                                                      int plainResId;
                                                      int namedResId;
                                                      // 1010 and 1011 use plurals on num_attachments. 1012
                                                      // and 1013 always name the actor label. 1014, 1015
                                                      // and 1018 use a plain string for own entries and
                                                      // the label otherwise. 1016, 1017 and 1019 always
                                                      // use a plain string. The default case cannot occur
                                                      // inside the range.
                                                      switch (rangeType) {
                                                        case 1010:
                                                          pluralResources = AdminStringPresenter.getResources(presenter);
                                                          pluralsId = R.plurals.plurals_0x7f120127;
                                                          if (isOwn) {
                                                            ownPluralsId = R.plurals.plurals_0x7f120129;
                                                            string =
                                                                pluralResources.getQuantityString(
                                                                    ownPluralsId, attachmentCount, attachmentCountBoxed);
                                                            break presenterDone;
                                                          }
                                                          break presenterPlural;
                                                        case 1011:
                                                          pluralResources = AdminStringPresenter.getResources(presenter);
                                                          pluralsId = R.plurals.plurals_0x7f120128;
                                                          if (isOwn) {
                                                            ownPluralsId = R.plurals.plurals_0x7f12012a;
                                                            string =
                                                                pluralResources.getQuantityString(
                                                                    ownPluralsId, attachmentCount, attachmentCountBoxed);
                                                            break presenterDone;
                                                          }
                                                          break presenterPlural;
                                                        case 1012:
                                                          namedResources = AdminStringPresenter.getResources(presenter);
                                                          namedResId = 2132031262;
                                                          if (isOwn) {
                                                            namedResId = 2132031256;
                                                          }
                                                          string = namedResources.getString(namedResId, actorLabel);
                                                          break presenterDone;
                                                        case 1013:
                                                          namedResources = AdminStringPresenter.getResources(presenter);
                                                          namedResId = 2132031263;
                                                          if (isOwn) {
                                                            namedResId = 2132031257;
                                                          }
                                                          string = namedResources.getString(namedResId, actorLabel);
                                                          break presenterDone;
                                                        case 1014:
                                                          namedResources = AdminStringPresenter.getResources(presenter);
                                                          if (isOwn) {
                                                            plainResId = 2132031260;
                                                            break;
                                                          }
                                                          namedResId = 2132031267;
                                                          string = namedResources.getString(namedResId, actorLabel);
                                                          break presenterDone;
                                                        case 1015:
                                                          namedResources = AdminStringPresenter.getResources(presenter);
                                                          if (isOwn) {
                                                            plainResId = 2132031259;
                                                            break;
                                                          }
                                                          namedResId = 2132031266;
                                                          string = namedResources.getString(namedResId, actorLabel);
                                                          break presenterDone;
                                                        case 1016:
                                                          namedResources = AdminStringPresenter.getResources(presenter);
                                                          plainResId = 2132031255;
                                                          break;
                                                        case 1017:
                                                          namedResources = AdminStringPresenter.getResources(presenter);
                                                          plainResId = 2132031261;
                                                          break;
                                                        case 1018:
                                                          namedResources = AdminStringPresenter.getResources(presenter);
                                                          if (isOwn) {
                                                            plainResId = 2132031258;
                                                            break;
                                                          }
                                                          namedResId = 2132031264;
                                                          string = namedResources.getString(namedResId, actorLabel);
                                                          break presenterDone;
                                                        case 1019:
                                                          namedResources = AdminStringPresenter.getResources(presenter);
                                                          plainResId = 2132031265;
                                                          break;
                                                        default:
                                                          break unresolved;
                                                      }
                                                      // Reached by the plain-string cases through the
                                                      // switch's ordinary break, with namedResources and
                                                      // plainResId both set.
                                                      string = namedResources.getString(plainResId);
                                                      break presenterDone;
                                                    }
                                                    // Other people's 1010 and 1011 entries use the
                                                    // plural with the actor label before the count.
                                                    string =
                                                        pluralResources.getQuantityString(
                                                            pluralsId, attachmentCount, actorLabel, attachmentCountBoxed);
                                                  }
                                                  if (string != null) {
                                                    // A fixed suffix, separated by a space, is appended
                                                    // for 1014 and for 1016 through 1019, whose
                                                    // rangeType is at least 1014 and not 1015. Example:
                                                    // an own 1014 entry gets its plain string followed
                                                    // by the suffix.
                                                    if (1014 <= rangeType && rangeType != 1015) {
                                                      string =
                                                          TextConcat.concat(
                                                              string,
                                                              " ",
                                                              AdminStringPresenter.getResources(presenter)
                                                                  .getString(2132030895));
                                                    }
                                                    break checkLength;
                                                  }
                                                }
                                                break unresolved;
                                              }
                                              if (adminTextType == 47) {
                                                // Code 47 shows a string field of the node as it is.
                                                // A null value ends unresolved through the null
                                                // check.
                                                string = extraNode.getString(StringTable8.getConstant(58));
                                                break nullableResult;
                                              }
                                              break unresolved;
                                            }
                                            // Target-user codes need the target's short name; a
                                            // null name ends unresolved, whoever the actor is.
                                            targetName =
                                                resolveParticipantName(
                                                    threadParticipants,
                                                    extraNode.getString("target_user_id"),
                                                    false);
                                            if (targetName == null) {
                                              break unresolved;
                                            }
                                            targetResources = getResources();
                                            targetResId = 2132022799;
                                            string = targetResources.getString(targetResId, targetName);
                                            break nullableResult;
                                          }
                                          // Type 15 uses the full name of the first participant
                                          // returned by iterating the participants map's values.
                                          // With no participants or no full name, a fixed string
                                          // without names is used.
                                          ComposerMessage participant =
                                              (ComposerMessage)
                                                  CollectionHelpers.firstElementOrNull(
                                                      threadParticipants.participants.values());
                                          if (participant != null && (targetName = participant.fullName) != null) {
                                            targetResources = getResources();
                                            targetResId = 2132022800;
                                            string = targetResources.getString(targetResId, targetName);
                                            break nullableResult;
                                          }
                                          simpleResources = getResources();
                                          simpleResId = 2132022801;
                                        } else {
                                          // Type 6 never names the actor. The add-mode flag picks
                                          // the pair, and an own entry takes the first of the
                                          // pair.
                                          boolean addModeAllMembers =
                                              extraNode.getBoolean("is_add_mode_all_members");
                                          if (addModeAllMembers) {
                                            simpleResources = getResources();
                                            simpleResId = 2132022763;
                                            if (isOwn) {
                                              simpleResId = 2132022726;
                                            }
                                          } else {
                                            if (addModeAllMembers) {
                                              throw new UnexpectedBranchException(0);
                                            }
                                            simpleResources = getResources();
                                            simpleResId = 2132022762;
                                            if (isOwn) {
                                              simpleResId = 2132022725;
                                            }
                                          }
                                        }
                                        string = simpleResources.getString(simpleResId);
                                        break nullableResult;
                                      }
                                      deviceName = extraNode.getString("device_name");
                                      ownNamedRes = 2132022727;
                                      ownUnnamedRes = 2132022728;
                                      otherDeviceRes = 2132022750;
                                    }
                                    // Own device entries include the device name when it is
                                    // present. Other people's entries need the actor's name, and
                                    // an unnamed actor ends unresolved.
                                    if (isOwn) {
                                      Resources deviceResources = getResources();
                                      if (deviceName != null) {
                                        string = deviceResources.getString(ownNamedRes, deviceName);
                                        break nullableResult;
                                      }
                                      string = deviceResources.getString(ownUnnamedRes);
                                      break nullableResult;
                                    }
                                    if (actorName != null) {
                                      string = getResources().getString(otherDeviceRes, actorName);
                                      break nullableResult;
                                    }
                                    break unresolved;
                                  }
                                  // Unlike the other lookups, the target is resolved by full name.
                                  // A null target name ends unresolved before the nickname is
                                  // read.
                                  detail =
                                      resolveParticipantName(
                                          threadParticipants, extraNode.getString("target_user_id"), true);
                                  if (detail == null) {
                                    break unresolved;
                                  }
                                  String nickname = extraNode.getString("nickname");
                                  if (nickname != null && nickname.length() != 0) {
                                    Resources nicknameResources = getResources();
                                    if (isOwn) {
                                      string = nicknameResources.getString(2132022789, detail, nickname);
                                    } else if (actorName != null) {
                                      string =
                                          nicknameResources.getString(2132022817, actorName, detail, nickname);
                                    } else {
                                      string = nicknameResources.getString(2132022844, detail, nickname);
                                    }
                                    // Strings built with getString are non-null, so these branches
                                    // skip the null check and go straight to the length check.
                                    break checkLength;
                                  }
                                  ownDetailRes = 2132022783;
                                  otherDetailRes = 2132022807;
                                  unknownDetailRes = 2132022838;
                                }
                                // The shared detail selection: the detail alone for own and
                                // unnamed-actor entries, the actor name and then the detail for
                                // named actors.
                                Resources detailResources = getResources();
                                if (isOwn) {
                                  string =
                                      StringUtils2.getFormattedString(detailResources, detail, ownDetailRes);
                                } else if (actorName != null) {
                                  string = detailResources.getString(otherDetailRes, actorName, detail);
                                } else {
                                  string =
                                      StringUtils2.getFormattedString(detailResources, detail, unknownDetailRes);
                                }
                                break checkLength;
                              }
                              resources = getResources();
                              resId = 2132022715;
                            }
                          }
                          string = resources.getString(resId);
                          break nullableResult;
                        }
                        ownRes = 2132022729;
                        otherRes = 2132022746;
                        unknownRes = 2132022764;
                      }
                    }
                    // The shared triple selection: plain strings for own and unnamed-actor
                    // entries, and the actor name as the sole argument for named actors.
                    Resources tripleResources = getResources();
                    if (isOwn) {
                      string = tripleResources.getString(ownRes);
                    } else if (actorName != null) {
                      string = StringUtils2.getFormattedString(tripleResources, actorName, otherRes);
                    } else {
                      string = tripleResources.getString(unknownRes);
                    }
                    break checkLength;
                  }
                  // A theme code with an empty theme name ends unresolved. An empty emoji is
                  // turned into null so that a single test chooses between the emoji and plain
                  // wordings.
                  String themeName = extraNode.getString("theme_name");
                  if (themeName == null || themeName.length() == 0) {
                    break unresolved;
                  }
                  String themeEmoji = extraNode.getString("theme_emoji");
                  if (themeEmoji == null || themeEmoji.length() <= 0) {
                    themeEmoji = null;
                  }
                  int themeOwnRes;
                  int themeOtherRes;
                  int themeUnknownRes;
                  // Custom themes ignore the emoji entirely and use their own triple with the
                  // theme name.
                  if (extraNode.getBoolean("is_custom_theme")) {
                    themeOwnRes = 2132022773;
                    themeOtherRes = 2132022744;
                    themeUnknownRes = 2132022760;
                  } else {
                    if (themeEmoji != null) {
                      Resources emojiResources = getResources();
                      if (isOwn) {
                        string = emojiResources.getString(2132022722, themeName, themeEmoji);
                      } else if (actorName != null) {
                        string = emojiResources.getString(2132022742, actorName, themeName, themeEmoji);
                      } else {
                        string = emojiResources.getString(2132022758, themeName, themeEmoji);
                      }
                      break nullableResult;
                    }
                    themeOwnRes = 2132022723;
                    themeOtherRes = 2132022743;
                    themeUnknownRes = 2132022759;
                  }
                  Resources themeResources = getResources();
                  if (isOwn) {
                    string = StringUtils2.getFormattedString(themeResources, themeName, themeOwnRes);
                  } else if (actorName != null) {
                    string = themeResources.getString(themeOtherRes, actorName, themeName);
                  } else {
                    string = StringUtils2.getFormattedString(themeResources, themeName, themeUnknownRes);
                  }
                }
                // Results from branches that may yield null, such as a node field or
                // formatTimestamp, must be non-null to go on.
                if (string == null) {
                  break unresolved;
                }
              }
              // Only a non-empty string is accepted. An empty one falls out of the unresolved
              // block into the logging below, so messageText stays empty.
              if (string.length() != 0) {
                messageText = string;
                break textResolved;
              }
            }
            // No text could be built for this admin message: log and report the details.
            String targetUserId = extraNode.getString("target_user_id");
            // The type code and subtype go to a warning log. The event then records which names
            // and ids could be resolved, without any name or id values.
            Object[] logArgs = {json.optInt(typeKey), messageSubtype};
            LogHelper.w(
                "AdminMessageMailboxAdapter",
                "e2ee admin text unresolved type=%d subtype=%d",
                logArgs);
            EventLogger event =
                EventLoggers.create(
                    "admin_display_text_unresolved",
                    "AdminMessageMailboxAdapter",
                    "admin_display_text_unresolved",
                    554579219);
            event.addInt(typeKey, json.optInt(typeKey));
            event.addInt("message_subtype", messageSubtype);
            event.addBoolean(StringTable8.getConstant(82), isOwn);
            event.addBoolean("sender_resolved", actorName != null);
            event.addBoolean(
                "target_resolved",
                resolveParticipantName(threadParticipants, targetUserId, false) != null);
            event.addBoolean("has_target_id", targetUserId != null);
            // A target id counts as unusable when it is null, empty or the literal "0".
            boolean targetIdUnusable =
                targetUserId == null || targetUserId.length() == 0 || "0".equals(targetUserId);
            event.addBoolean("is_target_id_unusable", targetIdUnusable);
            event.addInt("other_participants_size", threadParticipants.participants.size());
            event.addInt("non_participant_senders_size", threadParticipants.nonParticipants.size());
            event.addBoolean("has_viewer_participant", threadParticipants.viewer != null);
            event.report();
          }
        }
      }
    }
    // Applied after resolution because ctaText is read again only when the data factory is called.
    if (isUserControlSetting) {
      ctaText = getResources().getString(2132020013);
    }
    // Unresolved entries, and entries with no text that never had an extra node, end here with
    // null and no render result.
    if (messageText.length() == 0) {
      return null;
    }
    AdminMessageRenderResult msgDescriptor = new AdminMessageRenderResult();
    msgDescriptor.text = messageText;
    AdminMessageCategory category;
    // Category precedence: specific admin keys first, then message type 15, then the subtype
    // switch. The notification opt-in and opt-out keys are consulted only when the subtype matches
    // no case.
    if ("admin_msg_business_detected_outcome_lead".equals(adminKey)
        || "admin_msg_business_detected_outcome_order".equals(adminKey)) {
      category = AdminMessageCategory.DETECTED_OUTCOME;
    } else if ("admin_msg_faq_fuzzy_match".equals(adminKey)) {
      category = AdminMessageCategory.ADMIN_MSG_FAQ_FUZZY_MATCH;
    } else if ("admin_add_knowledge".equals(adminKey)) {
      category = AdminMessageCategory.BIZ_AI_ADD_KNOWLEDGE;
    } else if ("admin_msg_change_thread_limit_sharing_permission".equals(adminKey)) {
      category = AdminMessageCategory.LIMIT_SHARING_ADMIN_MESSAGE;
    } else if ("admin_msg_genai_psi_message_share".equals(adminKey)) {
      category = AdminMessageCategory.MSG_GENAI_PSI_MESSAGE_SHARE;
    } else if (messageType != null && messageType.intValue() == 15) {
      category = AdminMessageCategory.ADMIN_MESSAGE_OTHER_TOOK_SCREENSHOT_NOTIFICATION;
    } else {
      // Subtypes 27 and 31 share one category. The limit-sharing category is reached either by its
      // admin key or by subtype 57.
      switch (messageSubtype) {
        case 2:
          category = AdminMessageCategory.E2EE_NOTICE;
          break;
        case 13:
          category = AdminMessageCategory.CUTOVER_E2EE_NOTICE;
          break;
        case 34:
          category = AdminMessageCategory.INTEROP_NOTICE;
          break;
        case 46:
          category = AdminMessageCategory.SHARED_ALBUM_ADDITION;
          break;
        case 51:
          category = AdminMessageCategory.INTENT_DETECTION_ADMIN_MESSAGE;
          break;
        case 54:
          category = AdminMessageCategory.UK_OSA_ADMIN_MESSAGE;
          break;
        case 57:
          category = AdminMessageCategory.LIMIT_SHARING_ADMIN_MESSAGE;
          break;
        case 71:
          category = AdminMessageCategory.HOMEBASE_SHARING_REVOKED;
          break;
        case 26:
          category = AdminMessageCategory.ENCRYPTED_BACKUPS_IN_THREAD_RESTORE_ADMIN_MESSAGE;
          break;
        case 27:
        case 31:
          category = AdminMessageCategory.DISAPPEARING_MESSAGE_CHANGE_SETTINGS;
          break;
        case 32:
          category = AdminMessageCategory.AI_SUMMON_NUX;
          break;
        case 66:
          category = AdminMessageCategory.MESSAGE_REMINDER_SET;
          break;
        case 67:
          category = AdminMessageCategory.MESSAGE_REMINDER_TRIGGERED;
          break;
        case 38:
          category = AdminMessageCategory.E2EE_POLL_CREATION;
          break;
        case 39:
          category = AdminMessageCategory.E2EE_POLL_UPDATE;
          break;
        case 40:
          category = AdminMessageCategory.MAGIC_WORDS_UPDATE;
          break;
        default:
          if ("admin_msg_notification_messages_opt_in".equals(adminKey)) {
            category = AdminMessageCategory.ADMIN_NOTIFICATION_MESSAGES_OPT_IN;
          } else if ("admin_msg_notification_messages_opt_out".equals(adminKey)) {
            category = AdminMessageCategory.ADMIN_NOTIFICATION_MESSAGES_OPT_OUT;
          } else {
            category = AdminMessageCategory.ADMIN;
          }
          break;
      }
    }
    msgDescriptor.kind = category;
    // Only subtype 2 gets a subtitle, and only when the config value read at the start was true.
    msgDescriptor.subtitle =
        messageSubtype == 2 && showNoticeSubtitle ? getResources().getString(2132023272) : null;
    // For subtype 2 the sender name is removed exactly when the subtitle is shown; subtype 26
    // always removes it; every other subtype keeps it.
    msgDescriptor.removeSenderName =
        messageSubtype == 2 ? showNoticeSubtitle : messageSubtype == 26;
    AdminMessageDataFactory dataFactory = (AdminMessageDataFactory) dataFactoryLazy.provider.get();
    Context formatterContext = context;
    // The sequence id is read only for entries that produced text, because the earlier returns
    // happen before this line.
    long sequenceId = messageItemList.getSequenceId(position);
    if (adminMessageItem != null) {
      // The call-to-action blob comes from the extra node, while nodeAttribute and identifierName
      // came from getNode.
      GraphQlNode ctaNode = adminMessageItem.getExtraNode();
      if (ctaNode != null) {
        ctaBlob = ctaNode.getString("cta_action_content_blob");
      }
    }
    // The argument order must match the factory's parameters. Several of these arguments are
    // strings or ids that may be null, for example a messageUrl rejected by the prefix check or an
    // absent targetId.
    msgDescriptor.data =
        dataFactory.create(
            formatterContext,
            session,
            key,
            capabilities,
            linkedId,
            targetId,
            senderId,
            ctaText,
            adminKey,
            messageUrl,
            nodeAttribute,
            identifierName,
            ctaBlob,
            messageSubtype,
            sequenceId);
    return msgDescriptor;
  }
}
