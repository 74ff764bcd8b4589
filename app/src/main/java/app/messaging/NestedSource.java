/*
 * The nested set of twenty-one optional choices that EntryHolderNode2.getNested returns
 * (ChoiceOptionSet): each getter gives its option, or null when the tree holds none.
 */
package app.messaging;

public interface NestedSource {
    getLoggerService getOption01();
    getMobileConfigBoolean getOption02();
    getClassLoaderOf getOption03();
    illegalArgumentFormat getOption04();
    illegalArgumentFormat3 getOption05();
    illegalArgumentFormat5 getOption06();
    illegalArgumentWithArgs getOption07();
    illegalArgumentLenient getOption08();
    illegalStateIndexed getOption09();
    illegalStateWithName getOption10();
    illegalStateFormat3 getOption11();
    illegalStateWithArgs getOption12();
    getThreadKeyId getOption13();
    minusOneLong getOption14();
    zeroLong getOption15();
    readBoxedLong getOption16();
    intToLong getOption17();
    nullPointerEndpoint getOption18();
    nextEntryValue getOption19();
    runtimeExceptionWithCause getOption20();
    getStringFormatted getOption21();
}
