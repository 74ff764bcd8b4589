/*
 * Turns one result cursor row into a User. readUser fetches a size config and a media URL resolver
 * from service locators, then copies selected columns into a UserBuilder. It builds the profile
 * picture from the configured size and a URL resolved from columns 5, 6 and 7, then constructs the
 * User from the builder.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.User;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;

/**
 * Maps rows of a result cursor to {@link User} objects.
 */
public final class UserRowMapper {

  public FbUserSession userSession;

  /**
   * Builds a {@link User} from the given row of the cursor.
   */
  public final User readUser(ResultCursor cursor, int row) {
    ConfigHolder8 configHolder8 = (ConfigHolder8) ServiceLocator4.getForSession(this.userSession, 82342);
    MediaUrlResolver2 mediaUrlResolver2 =
        (MediaUrlResolver2) ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 19);
    UserBuilder userBuilder = new UserBuilder();

    // Column 0 holds a numeric id stored on the user as its decimal string, so 42 becomes "42".
    userBuilder.setId(String.valueOf(cursor.resultSet.getLong(row, 0)));

    String name = cursor.resultSet.getString(row, 1);
    // Name and picture hash (column 5) are required; a null in either aborts the whole row with an
    // exception.
    if (name == null) {
      throw CollectionFactory.throwNullIllegalState();
    }
    userBuilder.setName(name);

    // Column 4 is assigned without a null check, unlike the name.
    userBuilder.secondaryName = cursor.resultSet.getString(row, 4);

    // Picture size comes from configuration rather than from the row.
    Number dataSaverSize = configHolder8.getSizeConfig().getPicSize();
    Preconditions2.checkNotNull(dataSaverSize);
    int profilePicSize = dataSaverSize.intValue();

    String picHash = cursor.resultSet.getString(row, 5);
    if (picHash == null) {
      throw CollectionFactory.throwNullIllegalState();
    }

    String picHead = cursor.resultSet.getString(row, 6);
    String resolvedUri = MediaUrlResolver2.resolveUrl(
        mediaUrlResolver2, cursor.resultSet.getNullableLong(row, 7), picHash, picHead, false);
    PicSquareUrlWithSize picSquareUrlWithSize = new PicSquareUrlWithSize(profilePicSize, resolvedUri);
    userBuilder.picSquare = new PicSquare(picSquareUrlWithSize, null, null);

    // Only the exact value 1 counts as a messenger user; 0, 2 or any other value gives false.
    int isMessengerUser = cursor.resultSet.getInteger(row, 8);
    userBuilder.isMessengerUser = isMessengerUser == 1;

    Boolean canViewerSms = cursor.resultSet.getNullableBoolean(row, 10);
    // Nullable columns 10 to 12 are applied only when present, so a null leaves the builder's
    // existing value untouched.
    if (canViewerSms != null) {
      userBuilder.canViewerSms = canViewerSms.booleanValue();
    }

    Number smsTimestampMs = cursor.resultSet.getNullableInteger(row, 11);
    if (smsTimestampMs != null) {
      userBuilder.smsTimestampMs = smsTimestampMs.intValue();
    }

    Number messageRanges = cursor.resultSet.getNullableLong(row, 12);
    if (messageRanges != null) {
      userBuilder.messageRanges = messageRanges.longValue();
    }

    return new User(userBuilder);
  }
}
