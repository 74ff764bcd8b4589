/*
 * Supplies a SkipFlag for a message row by scanning the result set behind the strings argument.
 * The flag is true only when the set holds exactly two rows and at least one row has column 27
 * false and a non-null column 24 equal to 4. All other inputs give false. getKey reports
 * ReactionsFlagKey.INSTANCE, and no capability is required.
 */
package app.messaging;

public final class ResultSetFlagProvider implements MessageMetadataProvider {
    public static final ResultSetFlagProvider INSTANCE = new ResultSetFlagProvider(0);
    public static final ComposerFactory DEFAULT_SETTINGS = ReactionsFlagKey.INSTANCE;

    public ResultSetFlagProvider() {
    }

    /**
     * strings must be a MailboxValue (a result set row reader). Any other type fails the cast with
     * ClassCastException.
     */
    @Override
    public MessageMetadata3 provide(CqlRowSource rows, IndexedItemList items, RowConfig config, StringListProvider strings, MessageContext context,
                                    LayoutParams layout, Extras args, int position) {
        Preconditions2.checkNotNullAt(strings, 3);
        MailboxValue provider = (MailboxValue) strings;
        boolean flag = false;
        // Any count other than 2 skips the scan: with 3 rows the result is SkipFlag(false) even if
        // a row would match.
        if (provider.resultSet.getCount() == 2) {
            int rowCount = provider.resultSet.getCount();
            boolean hasSilentLogout = false;
            int i = 0;
            while (i < rowCount) {
                if (!provider.resultSet.getBoolean(i, 27)) {
                    Number logoutValue = provider.resultSet.getNullableInteger(i, 24);
                    if (logoutValue != null && logoutValue.intValue() == 4) {
                        hasSilentLogout = true;
                    }
                }
                i++;
            }
            flag = hasSilentLogout;
        }
        return new SkipFlag(flag);
    }

    @Override
    public Integer getRequiredCapability() {
        return null;
    }

    @Override
    public ComposerFactory getKey() {
        return DEFAULT_SETTINGS;
    }

    public ResultSetFlagProvider(int i) {
    }
}
