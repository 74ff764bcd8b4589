/*
 * Turns contact data into immutable User objects by filling a UserBuilder from one of three
 * sources: a contact model, a contact-table cursor row, or a smaller user-table cursor row. Static
 * helpers turn integer codes into PresenceState2, TooltipVariant and builder flags, and build
 * PicSquare pictures sized by a session-scoped size provider. The contact-row path also works out
 * a one-character name initial through a name formatter and caches it by user id in a synchronized
 * map. The constructor registers the factory as a session listener, so a session start or switch
 * clears that cache, and mapRow sends every mapped row through the contact-row builder.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.util.TriState;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.model.WorkUserForeignEntityInfo;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.base.Strings;

import java.text.BreakIterator;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Builds {@link User} objects from contact rows and contact models.
 * The formatted name initial of each user is cached per user id until the session changes.
 */
public final class ContactUserFactory implements SessionListener2, SessionRowMapper {

  /**
   * Maps the decimal user id string to the formatted name initial from createUserFromContactRow. A
   * null initial is stored as a null value, and since get then returns null, that entry is worked
   * out again on every later call.
   */
  public final Map<String, String> displayNameCache;

  /**
   * Lazy providers resolved by numeric key when first used. In this class only the contact-row
   * path calls their get(), apart from lazyDependency, which buildUserFromModel opens with
   * ensureOpen.
   */
  public final LazyProvider4 graphQlTypeResolver;
  public final LazyProvider4 nameFormatter;
  public final LazyProvider4 dbCursorHelper;
  public final LazyProvider4 clock;
  public final LazyProvider4 contactSyncState;
  public final LazyProvider4 lazyDependency;
  public final MediaUrlBuilder userNameHelper;


  /**
   * The MediaUrlBuilder is fetched eagerly because all three build paths resolve picture URLs
   * through it. The other dependencies stay lazy until a row or model is built.
   */
  public ContactUserFactory() {
    graphQlTypeResolver = ProviderFactory.lazy(147499);
    nameFormatter = ProviderFactory.lazy(16624);
    dbCursorHelper = ProviderFactory.lazy(114692);
    clock = ProviderFactory.lazy(197313);
    contactSyncState = ProviderFactory.lazy(131079);
    lazyDependency = ProviderFactory.lazy(114693);
    userNameHelper = (MediaUrlBuilder)ServiceLocator3.getInstance(ServiceLocatorKeys.currentScope(), 19);
    ((SessionListenerRegistry)ServiceLocator3.getInstance(ServiceLocatorKeys.currentScope(), 98341)).listeners.add(this);
    // A synchronized map makes each get, put and clear atomic, because session callbacks clear the
    // cache while row mapping reads and writes it. The get-then-put in createUserFromContactRow is
    // still two separate steps, so the same initial may be computed twice and the last put wins.
    Map map = Collections.synchronizedMap(new HashMap());
    Preconditions2.checkNotNullResult(map);
    displayNameCache = map;
  }

  /**
   * Maps a stored user type code to a participant role. For example, 16 and 52 give FACEBOOK, 7,
   * 11 and 12 give INSTAGRAM, 5 and 6 give PAGE, and 10 gives the call-guest role. Any unlisted
   * code, such as 8 or 20, falls through both switches to UNSET.
   */
  public static final PresenceState2 userTypeFromCode(int code) {
    if (code != 16 && code != 52) {
      if (code != 7) {
        switch (code) {
          case 0:
            return PresenceState2.UNSET;
          case 1:
          case 2:
          case 3:
            return PresenceState2.FACEBOOK;
          case 4:
            return PresenceState2.PARENT_APPROVED_USER;
          case 5:
          case 6:
            return PresenceState2.PAGE;
          default:
            switch (code) {
              case 10:
                return PresenceState2.MESSENGER_CALL_GUEST_USER;
              case 11:
              case 12:
                return PresenceState2.INSTAGRAM;
              default:
                return PresenceState2.UNSET;
            }
        }
      } else {
        return PresenceState2.INSTAGRAM;
      }
    } else {
      return PresenceState2.FACEBOOK;
    }
  }

  /**
   * Both build paths use this mapping. A null code and any code outside 0 to 4 give UNKNOWN, so an
   * unexpected value never throws.
   */
  public static final TooltipVariant friendStatusFromCode(Integer code) {
    if (code == null) {
      return TooltipVariant.UNKNOWN;
    } else {
      int value;
      value = code;
      switch (value) {
        case 0:
          return TooltipVariant.CANNOT_REQUEST;
        case 1:
          return TooltipVariant.ARE_FRIENDS;
        case 2:
          return TooltipVariant.INCOMING_REQUEST;
        case 3:
          return TooltipVariant.OUTGOING_REQUEST;
        case 4:
          return TooltipVariant.CAN_REQUEST;
        default:
          return TooltipVariant.UNKNOWN;
      }
    }
  }

  /**
   * Needs at least one non-null URL and throws when both are null. The small size from the
   * session's ProfilePicSizeProvider is paired with pictureUrl and the large size with hiResUrl.
   * An empty string counts as absent for its slot, so ("", "u") gives PicSquare(null, large entry,
   * null). Two empty strings pass the check and give a PicSquare with no entries, which is why
   * createUserFromContactRow checks for a non-empty URL before calling.
   */
  public static final PicSquare buildProfilePic(FbUserSession session, String pictureUrl, String hiResUrl) {
    if (pictureUrl == null && hiResUrl == null) {
      throw CollectionUtils2.throwNullIllegalState();
    }

    // The size provider is looked up on the session held by the SessionHolder, not directly on the
    // caller's session.
    SessionHolder sessionHolder = (SessionHolder)ServiceLocator.getForSession(session, 229841);
    // The application context is initialized before each service lookup if it is not set yet.
    if (AppContextProvider.context == null) {
      AppContextProvider.get();
    }
    FbUserSession holderSession = sessionHolder.session;

    Number smallSize = ((ProfilePicSizeProvider)ServiceLocator.getForSession(holderSession, 82342)).getSizes().getSmallSize();
    Preconditions2.checkNotNullResult(smallSize);
    int width = smallSize.intValue();
    if (AppContextProvider.context == null) {
      AppContextProvider.get();
    }
    Number largeSize = ((ProfilePicSizeProvider)ServiceLocator.getForSession(holderSession, 82342)).getSizes().getLargeSize();
    Preconditions2.checkNotNullResult(largeSize);
    int height = largeSize.intValue();

    PicSquareUrlWithSize picUrl35 = null;
    PicSquareUrlWithSize picUrl140 = null;

    // Empty URLs produce no entry.
    if (pictureUrl != null && pictureUrl.length() == 0) {
      picUrl35 = null;
    } else if (pictureUrl != null) {
      picUrl35 = new PicSquareUrlWithSize(width, pictureUrl);
    }

    if (hiResUrl != null && hiResUrl.length() == 0) {
      picUrl140 = null;
    } else if (hiResUrl != null) {
      picUrl140 = new PicSquareUrlWithSize(height, hiResUrl);
    }

    return new PicSquare(picUrl35, picUrl140, null);
  }

  /**
   * Only user kinds 1, 2, 4, 16 and 23 change the builder; every other kind leaves the builder's
   * defaults in place. Kind 1 sets categoryCode PRIMARY and kind 2 sets SECONDARY, both with
   * graphQlType "user" and the FACEBOOK role. Kind 4 marks a page, and 16 and 23 mark messenger
   * users, with 23 also set as managed.
   */
  public static final void applyUserKindFlags(UserBuilder builder, int userKind) {
    if (userKind != 1) {
      if (userKind != 2) {
        if (userKind != 4) {
          if (userKind != 16) {
            if (userKind == 23) {
              builder.graphQlType = "user";
              builder.presenceState = PresenceState2.FACEBOOK;
              builder.isMessengerUser = true;
              builder.isManaged = true;
            }
          } else {
            builder.graphQlType = "user";
            builder.presenceState = PresenceState2.FACEBOOK;
            builder.isMessengerUser = true;
          }
        } else {
          builder.graphQlType = "page";
          builder.presenceState = PresenceState2.PAGE;
        }
      } else {
        builder.categoryCode = IntConstants.SECONDARY;
        builder.graphQlType = "user";
        builder.presenceState = PresenceState2.FACEBOOK;
      }
    } else {
      builder.categoryCode = IntConstants.PRIMARY;
      builder.graphQlType = "user";
      builder.presenceState = PresenceState2.FACEBOOK;
    }
  }

  /**
   * Builds a User from a ContactModel. A null id or name throws IllegalStateException. Optional
   * values (short name, rank, capability longs) are copied only when present, so the builder keeps
   * its defaults for missing values.
   */
  public final User buildUserFromModel(FbUserSession session, ContactModel model) {
    Preconditions2.checkParameterNotNull(session, 0);
    UserBuilder b = new UserBuilder();
    String id = model.id;
    if (id == null) {
      throw CollectionUtils2.illegalState("Required value was null.");
    }
    b.setId(id);
    String name = model.name;
    if (name == null) {
      throw CollectionUtils2.illegalState("Required value was null.");
    }
    b.setName(name);
    String shortName = model.shortName;
    if (shortName != null) {
      b.shortName = shortName;
    }

    LazyProvider4.ensureOpen(lazyDependency);
    String username = model.username;
    b.username = username;
    // When the model has no username but its identifier type is USERNAME, the short name also
    // serves as the username. After that, a short name equal to the username is cleared. For
    // example, username null, type USERNAME and shortName "ann" end as username "ann" and
    // shortName null. With a different type, the username stays null and the short name is kept.
    usernameCheck: {
      if (username == null) {
        if (ContactIdType.fromValue(model.identifierType) != ContactIdType.USERNAME) {
          break usernameCheck;
        }
        username = shortName;
        b.username = shortName;
        if (shortName == null) {
          break usernameCheck;
        }
      }
      // The short name is redundant when it matches the username.
      if (username.equals(shortName)) {
        b.shortName = null;
      }
    }

    MediaUrlBuilder urlBuilder = userNameHelper;
    String pictureUrl = model.profilePicUrl;
    String fallbackUrl = model.profilePicFallbackUrl;
    Number picVersion = model.profilePicVersion;
    // A missing picture version counts as 0. This path always passes false for the fallback flag,
    // unlike the contact-row path, which takes it from config.
    long version = (picVersion == null ? Integer.valueOf(0) : picVersion).longValue();
    UserBuilderHelpers.setProfilePicUrl(b, session, MediaUrlBuilder.resolvePictureUrl(urlBuilder, version, pictureUrl, fallbackUrl, false));
    Number rank = model.rank;
    if (rank != null) {
      b.rank = (float)rank.doubleValue();
    }

    final int userKind = model.userKind;
    applyUserKindFlags(b, userKind);
    Number accountType = model.accountType;
    // Account type 228 always marks a bot. Any other type, or none, copies the bot flag from the
    // session's UserCache entry for the same id, so a user cached as a bot keeps the flag.
    // Otherwise the builder default stays.
    if (accountType == null || accountType.intValue() != 228) {
      UserCache isContact = (UserCache)ServiceLocator.getForSession(session, 65589);
      User userFromDb = isContact.getUser(ProviderFactory.toUserKey(id));
      if (userFromDb != null && userFromDb.isBotUser) {
        b.isBotUser = true;
      }
    } else {
      b.isBotUser = true;
    }

    Number flags18 = model.capabilitiesLow;
    if (flags18 != null) {
      b.capabilitiesLow = flags18.longValue();
    }
    Number flags19 = model.capabilitiesHigh;
    if (flags19 != null) {
      b.capabilitiesHigh = flags19.longValue();
    }

    // The capability vector is built from the low and high longs, with a missing half counted as
    // zero, so has() is false for every bit in it. hasCapability76 is taken straight from the
    // model rather than from this vector.
    Capabilities capabilities = Capabilities.FACTORY.fromLongs(new long[]{TraceUtils.longOrZero(flags18),
        flags19 != null ? flags19.longValue() : 0L});
    b.hasCapability26 = capabilities.has(26);
    b.hasCapability23 = capabilities.has(23);
    b.hasCapability76 = model.hasCapability76;
    b.hasCapability83 = capabilities.has(83);
    b.friendshipStatus = friendStatusFromCode(model.friendshipStatus);
    b.friendshipStatusOverride = null;
    b.identifierType = ContactIdType.fromValue(model.identifierType);
    Integer reachabilityCode = model.reachability;
    ReachabilityStatus reachability;
    // Scans the ReachabilityStatus values in order for one whose mValue equals the code. A null
    // code, or no match, leaves the block with UNSET. The contact-row path uses a fixed switch
    // instead.
    reachabilityLookup: {
      if (reachabilityCode != null) {
        ReachabilityStatus[] statuses = ReachabilityStatus.values();
        int length = statuses.length;
        for (int index = 0; index < length; index++) {
          reachability = statuses[index];
          Integer statusValue = reachability.mValue;
          if (statusValue != null && statusValue.equals(reachabilityCode)) {
            break reachabilityLookup;
          }
        }
      }
      reachability = ReachabilityStatus.UNSET;
    }

    b.reachability = reachability;
    b.isRestricted = model.restricted;
    b.blockState = model.blockState;
    b.isAccountKind24 = CollectionUtils2.intEquals(userKind, 24);
    Integer contactStatusCode = model.contactStatus;
    ContactStatus contactStatus;
    // A null status code gives null, while a non-null code that matches no ContactStatus gives
    // NONE. Callers can tell "not provided" apart from "unrecognized".
    if (contactStatusCode != null) {
      ContactStatus[] statuses = ContactStatus.values();
      int length = statuses.length;
      int index = 0;

      while (true) {
        if (index >= length) {
          contactStatus = ContactStatus.NONE;
          break;
        }

        contactStatus = statuses[index];
        Integer statusValue = contactStatus.mValue;
        if (statusValue != null && statusValue.equals(contactStatusCode)) {
          break;
        }

        index++;
      }
    } else {
      contactStatus = null;
    }

    b.contactStatus = contactStatus;
    // Kind 26 is checked here because applyUserKindFlags ignores it. Kind 24 is recorded
    // separately above.
    b.isSpecialAccount = userKind == 26;
    return new User(b);
  }

  /** Builds a User from a row of the contacts result set. */
  public User createUserFromContactRow(FbUserSession session, ContactRowCursor row, int columnIndex) {
    // Every read below passes columnIndex together with a fixed field number, so the field
    // positions have to stay in line with the query that fills ContactRowCursor.
    UserBuilder b = new UserBuilder();
    b.source = "MSYSContact";
    dbCursorHelper.provider.get();
    // The fetch time is the clock's reading when the user is built, not a value from the row.
    b.fetchTime = ((Clock2)clock.provider.get()).now();
    // Field 0 is read as a long and turned into its decimal string. That string is both the
    // builder's id and the key for the name-initial cache.
    String userId = String.valueOf(row.resultSet.getLong(columnIndex, 0));
    b.setIdentity(UserIdentityType.FACEBOOK, userId);
    String searchKey = row.resultSet.getString(columnIndex, 2);
    b.searchKey = searchKey;
    Number contactTimestamp = row.resultSet.getNullableLong(columnIndex, 1);
    if (contactTimestamp != null) {
      b.contactTimestamp = contactTimestamp.longValue();
    }

    int userTypeCode = row.resultSet.getInteger(columnIndex, 4);
    // The resolved type supplies the GraphQL type and the page check, while the raw code drives
    // the other flags. Code 3 sets both isFriendType and isFriendOfFriend, code 2 sets only
    // isFriendType, and code 4 sets isParentApprovedUser.
    EmptyListConstants userType = ((UserTypeMapper)graphQlTypeResolver.provider.get()).fromDbValue(userTypeCode);
    b.graphQlType = userType.graphQlParamValue;
    b.isPage = userType == EmptyListConstants.PAGE;
    b.isFriendType = userTypeCode == 2 || userTypeCode == 3;
    b.isInstagramUser = userTypeCode == 11;
    b.isInstagramBusiness = userTypeCode == 12;
    b.isMessageBlocked = row.resultSet.getBoolean(columnIndex, 20);
    b.isParentApprovedUser = userTypeCode == 4;
    b.presenceState = userTypeFromCode(userTypeCode);
    b.isWorkUser = userTypeCode == 20;
    b.isSpecialAccount = userTypeCode == 22;
    b.isFriendOfFriend = userTypeCode == 3;
    String firstName = row.resultSet.getString(columnIndex, 5);
    String middleName = row.resultSet.getString(columnIndex, 6);
    String lastName = row.resultSet.getString(columnIndex, 7);
    // Field 7 (last name) is required, and null throws. First and middle names may be null.
    if (lastName == null) {
      throw CollectionUtils2.nullValueException();
    }
    Name name = new Name(firstName, middleName, lastName);
    b.name = name;
    // A second set of name parts comes from fields 18, 19 and 17, with the last name read from 17.
    // It is only used to format the initial below.
    firstName = row.resultSet.getString(columnIndex, 18);
    middleName = row.resultSet.getString(columnIndex, 19);
    lastName = row.resultSet.getString(columnIndex, 17);
    Name instagramNameParts = new Name(firstName, middleName, lastName);
    EmptyListConstants instagramUser = EmptyListConstants.INSTAGRAM_USER;
    // INSTAGRAM_USER rows take the username from field 9, and all others from field 8.
    String username = row.resultSet.getString(columnIndex, instagramUser == userType ? 9 : 8);
    b.username = username;
    // The formatted name initial is cached per user id.
    String displayName = (String)displayNameCache.get(userId);
    // On a cache miss the initial is computed from both name sets and the username, then stored,
    // including a null result.
    if (displayName == null) {
      String originalName = name.getDisplayName();
      firstName = name.firstName;
      lastName = name.lastName;
      String instagramName = instagramNameParts.getDisplayName();
      String secondaryFirstName = instagramNameParts.firstName;
      String secondaryLastName = instagramNameParts.lastName;
      NameFormatterHelper formatter = (NameFormatterHelper)nameFormatter.provider.get();
      ContactNameRequest request = new ContactNameRequest(0);
      request.firstName = firstName;
      request.lastName = lastName;
      request.nameType = 0;
      request.secondaryFirstName = secondaryFirstName;
      request.secondaryLastName = secondaryLastName;
      request.username = username;
      request.fullName = originalName;
      LazyInstance queryHelper = formatter.queryHelper;
      String formattedName;
      // A non-empty secondary display name is validated and formatted with formatSecondaryName,
      // and script detection is skipped. Otherwise the script detected in the primary display name
      // sets nameType, and name types 2 and 3 are then passed through the transliterator.
      if (!Strings.isNullOrEmpty(instagramName)) {
        queryHelper.get();
        ContactNameHelper.validateName(instagramName);
        formattedName = ((ContactNameHelper)queryHelper.get()).formatSecondaryName(request);
      } else {
        request.nameType = ((ContactNameHelper)queryHelper.get()).toNameType(((ContactNameHelper)queryHelper.get()).detectScript(originalName));
        formattedName = ((ContactNameHelper)queryHelper.get()).formatName(request);
        int nameType = request.nameType;
        if (nameType == 3 || nameType == 2) {
          formattedName = formatter.nameTransliterator.transliterate(formattedName, nameType);
        }
      }

      // A null formatted name leaves displayName null, and that null is cached as it is.
      if (formattedName != null) {
        // Keep only the first character (grapheme) of the formatted name.
        BreakIterator iterator = (BreakIterator)formatter.breakIteratorProvider.get();
        iterator.setText(formattedName);
        int start = iterator.first();
        int end = iterator.next();
        String firstCharacter = end != -1 ? formattedName.substring(start, end) : formattedName;
        displayName = formatter.initialFormatter.format(firstCharacter);
      }
      displayNameCache.put(userId, displayName);
    }
    b.nameInitial = displayName;
    b.contactType = row.resultSet.getInteger(columnIndex, 10);
    b.isMemorialized = row.resultSet.getBoolean(columnIndex, 24);

    // A birthday is set only when fields 29 and 30 are both non-empty. They are parsed as month
    // and day with Integer.parseInt, which throws NumberFormatException on non-numeric text.
    String idStr = row.resultSet.getString(columnIndex, 29);
    String someStr = row.resultSet.getString(columnIndex, 30);
    if (idStr != null && idStr.length() != 0 && someStr != null && someStr.length() != 0) {
      int month = Integer.parseInt(idStr);
      int day = Integer.parseInt(someStr);
      b.birthdayMonth = month;
      b.birthdayDay = day;
    }

    // Page category, subtitle and flags are read only for type code 18. Missing flags become 0.
    if (userTypeCode == 18) {
      b.pageCategory = row.resultSet.getString(columnIndex, 50);
      b.pageSubtitle = row.resultSet.getString(columnIndex, 51);
      b.pageFlags = TraceUtils.intOrZero(row.resultSet.getNullableInteger(columnIndex, 48));
    }

    Number picVersion = row.resultSet.getNullableLong(columnIndex, 13);
    long version = (picVersion == null ? Integer.valueOf(0) : picVersion).longValue();
    MobileConfigContext mobileConfig = MobileConfigProvider.getConfig();
    MediaUrlBuilder ub = userNameHelper;
    boolean useFallback;
    // The fallback URL is used only when the URL builder judges the version eligible for refresh
    // and the mobile config flag is on.
    if (ub.isRefreshEligible(version) && ((MobileConfigUnsafeContext)mobileConfig).getBoolean(72340761231760119L)) {
      useFallback = true;
    } else {
      useFallback = false;
    }

    // Field 11 (picture URL) is required, and null throws. The fallback URL in field 12 may be
    // null.
    String pictureUrl = row.resultSet.getString(columnIndex, 11);
    if (pictureUrl == null) {
      throw CollectionUtils2.nullValueException();
    }
    String pictureFallbackUrl = row.resultSet.getString(columnIndex, 12);
    pictureUrl = MediaUrlBuilder.resolvePictureUrl(ub, version, pictureUrl, pictureFallbackUrl, useFallback);
    Number hiResVersion = row.resultSet.getNullableLong(columnIndex, 16);
    long hiResVersionValue = (hiResVersion == null ? Integer.valueOf(0) : hiResVersion).longValue();
    boolean useHiResFallback;
    if (ub.isRefreshEligible(version) && ((MobileConfigUnsafeContext)mobileConfig).getBoolean(72340761231760119L)) {
      useHiResFallback = true;
    } else {
      useHiResFallback = false;
    }

    String hiResSource = row.resultSet.getString(columnIndex, 14);
    String hiResFallbackUrl = row.resultSet.getString(columnIndex, 15);
    String hiResUrl = MediaUrlBuilder.resolvePictureUrl(ub, hiResVersionValue, hiResSource, hiResFallbackUrl, useHiResFallback);

    // A PicSquare is built only when at least one resolved URL is non-empty, which keeps
    // buildProfilePic from throwing. With pictureUrl "" and hiResUrl null, no picture is set.
    if (pictureUrl != null && pictureUrl.length() != 0 || hiResUrl != null && hiResUrl.length() != 0) {
      b.picSquare = buildProfilePic(session, pictureUrl, hiResUrl);
    }

    // profilePicUrl is set even when the resolved URL is an empty string.
    if (pictureUrl != null) {
      b.profilePicUrl = pictureUrl;
    }

    // This mapping differs from applyUserKindFlags: here 1 gives SECONDARY, 2 gives PRIMARY, 4
    // gives TERTIARY, and any other value gives UNSET.
    int category = row.resultSet.getInteger(columnIndex, 22);
    Integer categoryCode;
    if (category == 1) {
      categoryCode = IntConstants.SECONDARY;
    } else if (category == 2) {
      categoryCode = IntConstants.PRIMARY;
    } else if (category != 4) {
      categoryCode = IntConstants.UNSET;
    } else {
      categoryCode = IntConstants.TERTIARY;
    }

    b.categoryCode = categoryCode;
    Integer friendshipCode = row.resultSet.getNullableInteger(columnIndex, 23);
    TooltipVariant friendship = friendStatusFromCode(friendshipCode);
    b.friendshipStatus = friendship;
    // isFriend is true only for friendship code 1.
    b.isFriend = friendship == TooltipVariant.ARE_FRIENDS;
    Boolean partialAccount = row.resultSet.getNullableBoolean(columnIndex, 28);
    boolean isPartialAccount;
    if (partialAccount != null) {
      isPartialAccount = partialAccount;
    } else {
      isPartialAccount = false;
    }

    b.isPartialAccount = isPartialAccount;
    b.rank = (float)row.resultSet.getDouble(columnIndex, 25);
    Integer reachabilityCode = row.resultSet.getNullableInteger(columnIndex, 39);
    ReachabilityStatus reachability;
    // Null codes and codes with no case (for example 9, 13, 14, 19 to 21, 24, or anything above
    // 26) map to UNSET.
    if (reachabilityCode != null) {
      switch (reachabilityCode.intValue()) {
        case 0:
          reachability = ReachabilityStatus.REACHABLE;
          break;
        case 1:
          reachability = ReachabilityStatus.UNREACHABLE_USER_TYPE;
          break;
        case 2:
          reachability = ReachabilityStatus.UNREACHABLE_ADULT_TYPE;
          break;
        case 3:
          reachability = ReachabilityStatus.REACHABLE_INVITE_BANNER;
          break;
        case 4:
          reachability = ReachabilityStatus.UNREACHABLE_INVITE_BLOCK;
          break;
        case 5:
          reachability = ReachabilityStatus.UNREACHABLE_INTEROP_THIRD_PARTY_USER;
          break;
        case 6:
          reachability = ReachabilityStatus.UNREACHABLE_INTEROP_USER_OPT_OUT;
          break;
        case 7:
          reachability = ReachabilityStatus.UNREACHABLE_INTEROP_THIRD_PARTY_APP_NOT_SUPPORTED;
          break;
        case 8:
          reachability = ReachabilityStatus.UNREACHABLE_INTEROP_USER_REMOVED_THIRD_PARTY_APP;
          break;
        case 10:
          reachability = ReachabilityStatus.UNREACHABLE_MESSAGE_REQUESTS_LIMIT_BLOCK;
          break;
        case 11:
          reachability = ReachabilityStatus.UNREACHABLE_REACHABILITY_SETTINGS_UPSELL_ELIGIBLE;
          break;
        case 12:
          reachability = ReachabilityStatus.REACHABLE_INVITE_MODEL_TEXT_ONLY;
          break;
        case 15:
          reachability = ReachabilityStatus.AP_PLUS_MESSAGING_REACHABLE_TEXT_ONLY_AND_BANNER;
          break;
        case 16:
          reachability = ReachabilityStatus.AP_PLUS_MESSAGING_UNREACHABLE_BLOCK_COMPOSER;
          break;
        case 17:
          reachability = ReachabilityStatus.AP_PLUS_MESSAGING_UNREACHABLE_REQUEST_LIMIT_REACHED;
          break;
        case 18:
          reachability = ReachabilityStatus.AP_PLUS_MESSAGING_UNREACHABLE_USER;
          break;
        case 22:
          reachability = ReachabilityStatus.UNREACHABLE_TO_R_RATED_ACCOUNT_INTERACTION;
          break;
        case 23:
          reachability = ReachabilityStatus.UNREACHABLE_FROM_R_RATED_ACCOUNT_INTERACTION;
          break;
        case 25:
          reachability = ReachabilityStatus.AP_PLUS_MESSAGING_UNREACHABLE_ABUSE_POLICY_VIOLATION;
          break;
        case 26:
          reachability = ReachabilityStatus.AP_PLUS_MESSAGING_UNREACHABLE_VIOLATING_RECEIVER;
          break;
        default:
          reachability = ReachabilityStatus.UNSET;
          break;
      }
    } else {
      reachability = ReachabilityStatus.UNSET;
    }

    b.reachability = reachability;
    if (Preconditions2.areEqual(instagramUser.graphQlParamValue, b.graphQlType)) {
      b.canViewerMessage = TriState.NO;
      b.messagingCategory = IntConstants.PRIMARY;
    }

    Number capabilitiesLow = row.resultSet.getNullableLong(columnIndex, 26);
    Number capabilitiesHigh = row.resultSet.getNullableLong(columnIndex, 43);
    // Missing capability halves count as zero, so the bits they hold read as absent.
    Capabilities capabilities = Capabilities.FACTORY.fromLongs(new long[]{capabilitiesLow != null ? capabilitiesLow.longValue()
        : 0L, capabilitiesHigh != null ? capabilitiesHigh.longValue() : 0L});
    // Field 3 is a status code: 2 means blocked, 1 means muted, and any other value means neither.
    b.isBlocked = row.resultSet.getInteger(columnIndex, 3) == 2;
    b.isMuted = row.resultSet.getInteger(columnIndex, 3) == 1;
    b.hasCapability26 = capabilities.has(26);
    Number lastActive = row.resultSet.getNullableLong(columnIndex, 41);
    b.lastActiveTime = lastActive != null ? lastActive.longValue() : 0L;
    Number joinedMillis = row.resultSet.getNullableLong(columnIndex, 40);
    // The stored value is divided by 1000 with integer truncation, so 1,999 becomes 1. A missing
    // value gives 0.
    b.joinedTimeSeconds = joinedMillis == null ? 0L : joinedMillis.longValue() / 1000L;
    Boolean reachable = row.resultSet.getNullableBoolean(columnIndex, 27);
    boolean isReachable;
    // Unlike the other nullable booleans in this method, a missing reachable flag defaults to
    // true.
    if (reachable != null) {
      isReachable = reachable;
    } else {
      isReachable = true;
    }

    b.isReachable = isReachable;
    // canViewerMessage is YES or NO depending only on capability bit 27.
    b.canViewerMessage = capabilities.has(27) ? TriState.YES : TriState.NO;
    b.hasCapability23 = capabilities.has(23);
    b.hasCapability65 = capabilities.has(65);

    ForeignEntityType foreignEntityType;
    String limitedAccountLabel = null;
    // Only the LIMITED type gets a label. Unknown codes map to the unrecognized-enum value with no
    // label.
    switch (row.resultSet.getInteger(columnIndex, 36)) {
      case 1:
        foreignEntityType = ForeignEntityType.FOREIGN;
        break;
      case 2:
        foreignEntityType = ForeignEntityType.NOT_FOREIGN;
        break;
      case 3:
        foreignEntityType = ForeignEntityType.LIMITED;
        limitedAccountLabel = "LIMITED_ACCOUNT";
        break;
      default:
        foreignEntityType = ForeignEntityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    ForeignEntityInfoSource modifiedSource = new ForeignEntityInfoSource(0);
    modifiedSource.type = foreignEntityType;
    modifiedSource.label = limitedAccountLabel;
    b.workForeignEntityInfo = new WorkUserForeignEntityInfo(modifiedSource);
    b.hasCapability69 = capabilities.has(69);
    Boolean verified = row.resultSet.getNullableBoolean(columnIndex, 37);
    boolean isVerified;
    if (verified != null) {
      isVerified = verified;
    } else {
      isVerified = false;
    }

    b.isVerified = isVerified;
    b.role = UserRole.fromValue(row.resultSet.getInteger(columnIndex, 38));
    b.hasCapability76 = capabilities.has(76);
    b.hasCapability83 = capabilities.has(83);
    // The raw capability longs are stored only when present, so a null column keeps the builder
    // default rather than zero.
    Number storedCapabilitiesLow = row.resultSet.getNullableLong(columnIndex, 26);
    if (storedCapabilitiesLow != null) {
      b.capabilitiesLow = storedCapabilitiesLow.longValue();
    }

    Number storedCapabilitiesHigh = row.resultSet.getNullableLong(columnIndex, 43);
    if (storedCapabilitiesHigh != null) {
      b.capabilitiesHigh = storedCapabilitiesHigh.longValue();
    }

    String linkedAccount = row.resultSet.getString(columnIndex, 42);
    // The linked account text is parsed as a long. Null gives 0, and non-numeric text throws
    // NumberFormatException.
    b.linkedAccountId = linkedAccount != null ? Long.parseLong(linkedAccount) : 0L;
    b.isContactSynced = row.resultSet.getBoolean(columnIndex, 44);
    b.hasCapability68 = capabilities.has(68);
    String nameForVcard = row.resultSet.getString(columnIndex, 9);
    SessionChecker syncState = (SessionChecker)contactSyncState.provider.get();
    // Field 9 becomes instagramUsername only for type code 1, when the sync-state checker exists
    // and is not disabled, and when the field is non-empty.
    if (syncState != null && !SessionChecker.isDisabled(syncState) && 1 == userTypeCode && nameForVcard != null && nameForVcard.length() != 0) {
      b.instagramUsername = nameForVcard;
    }

    // Searches ContactRelationship entries for the matching dbCode, and the loop sets match to
    // null once the iterator runs out. A null code gives null, and an unmatched code gives
    // UNKNOWN_REL.
    Integer relationshipCode = row.resultSet.getNullableInteger(columnIndex, 46);
    ContactRelationship relationship;
    if (relationshipCode != null) {
      int code = relationshipCode.intValue();
      Iterator iterator = ContactRelationship.entries.iterator();
      Object match;
      do {
        if (!iterator.hasNext()) {
          match = null;
          break;
        }
        match = iterator.next();
      } while (((ContactRelationship)match).dbCode != code);
      relationship = (ContactRelationship)match;
      if (relationship == null) {
        relationship = ContactRelationship.UNKNOWN_REL;
      }
    } else {
      relationship = null;
    }

    b.relationship = relationship;
    b.relationshipLabel = row.resultSet.getString(columnIndex, 45);
    // Both flags read field 4, the same type code used above, so codes 16 and 52 also map to the
    // FACEBOOK role.
    b.isMessengerUser = row.resultSet.getInteger(columnIndex, 4) == 16;
    b.isBotUser = row.resultSet.getInteger(columnIndex, 4) == 52;
    Integer relationshipConfirmed = row.resultSet.getNullableInteger(columnIndex, 47);
    // isRelationshipConfirmed is set only when the field is present, and is true just for value 1.
    if (relationshipConfirmed != null) {
      b.isRelationshipConfirmed = CollectionUtils2.intEquals(relationshipConfirmed.intValue(), 1);
    }

    // Like isParentApprovedUser, this flag is set for type code 4.
    b.isSupervised = userTypeCode == 4;
    return new User(b);
  }

  /**
   * Builds a User from the smaller user row. Field 1 becomes both the full name and the username,
   * and field 2 (picture URL) is required; a null in either throws. Every row is treated as a
   * messenger user of type "user" with the FACEBOOK role. Field 9 gives blocked (2) or muted (1),
   * and field 10 uses the same category mapping as the contact-row path.
   */
  public final User createUserFromRow(FbUserSession session, UserRowCursor row, int index) {
    Preconditions2.checkParameterNotNull(session, 2);
    UserBuilder builder = new UserBuilder();
    builder.setId(String.valueOf(row.resultSet.getLong(index, 0)));
    String value = row.resultSet.getString(index, 1);
    if (value == null) {
      throw CollectionUtils2.nullValueException();
    } else {
      builder.setName(value);
      builder.username = value;
      MediaUrlBuilder urlBuilder = userNameHelper;
      value = row.resultSet.getString(index, 2);
      if (value == null) {
        throw CollectionUtils2.nullValueException();
      } else {
        String fallbackUrl = row.resultSet.getString(index, 3);
        UserBuilderHelpers.setProfilePicUrl(builder, session, urlBuilder.buildPictureUrl(value, fallbackUrl));
        builder.rank = (float)row.resultSet.getDouble(index, 11);
        value = row.resultSet.getString(index, 5);
        if (value != null) {
          builder.shortName = value;
        }

        builder.graphQlType = "user";
        builder.presenceState = PresenceState2.FACEBOOK;
        builder.isMessengerUser = true;
        builder.isBlocked = CollectionUtils2.intEquals(row.resultSet.getInteger(index, 9), 2);
        boolean isMuted;
        if (row.resultSet.getInteger(index, 9) == 1) {
          isMuted = true;
        } else {
          isMuted = false;
        }

        builder.isMuted = isMuted;
        int category = row.resultSet.getInteger(index, 10);
        builder.categoryCode = category != 1 ? category != 2 ? category != 4 ? IntConstants.UNSET
            : IntConstants.TERTIARY : IntConstants.PRIMARY : IntConstants.SECONDARY;

        // hasCapability23 keeps the builder default when field 12 is null.
        if (row.resultSet.getNullableBoolean(index, 12) != null) {
          Boolean capability23 = row.resultSet.getNullableBoolean(index, 12);
          Preconditions2.checkNotNull(capability23);
          builder.hasCapability23 = capability23;
        }

        return new User(builder);
      }
    }
  }

  /**
   * Clearing the cache on session start means initials computed under the previous session are not
   * reused.
   */
  @Override
  public void onSessionStart() {
    displayNameCache.clear();
  }

  /**
   * A session switch clears the cache the same way as a session start. The new session is not
   * needed for that.
   */
  @Override
  public void onSessionSwitch(final FbUserSession session) {
    onSessionStart();
  }

  /** Maps a contact row by forwarding to createUserFromContactRow. */
  @Override
  public Object mapRow(FbUserSession session, Object cursor, int index) {
    // The cursor must be a ContactRowCursor; any other object makes the cast throw
    // ClassCastException.
    return this.createUserFromContactRow(session, (ContactRowCursor) cursor, index);
  }

}
