/*
 * Copies the given values into a new MessageInfo.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class MessageInfoFactory {
    public static MessageInfo createMessageInfo(Integer num, Integer num2, Long l, Long l2, String str, String str2, String str3) {
        // l and num2 are unboxed and must be non-null, while num and l2 are stored boxed and may
        // be null.
        long longValue = l.longValue();
        int intValue = num2.intValue();
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.longValue = longValue;
        messageInfo.secondText = str2;
        messageInfo.firstText = str;
        messageInfo.integerValue = num;
        messageInfo.thirdText = str3;
        messageInfo.intValue = intValue;
        messageInfo.optionalLongValue = l2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return messageInfo;
    }
}
