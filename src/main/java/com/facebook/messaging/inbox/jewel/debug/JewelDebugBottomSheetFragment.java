/*
 * Shows a debug bottom sheet for one jewel notification rebuilt from the fragment's arguments
 * bundle. createBottomSheetContent first turns the bundle into a ParseResult: either a
 * ParseSuccess holding a FriendRequestModel or a ParseError holding a message. It then builds
 * JewelSheetContent or JewelSheetErrorContent to match, each with the color scheme from the
 * service locator. Exceptions raised while parsing are shown on the sheet as an error message
 * instead of propagating.
 */
package com.facebook.messaging.inbox.jewel.debug;

import app.messaging.BaseComponent;
import app.messaging.BottomSheetConfig4;
import app.messaging.BottomSheetConfig5;
import app.messaging.ClassMapper;
import app.messaging.ClassTypeResolver;
import app.messaging.CodecFactory;
import app.messaging.CollectionFactory;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.CoroutineUtils;
import app.messaging.ExtrasSerializer;
import app.messaging.FriendRequestModel;
import app.messaging.JewelSheetContent;
import app.messaging.JewelSheetErrorContent;
import app.messaging.LambdaFactory3;
import app.messaging.LazyMode;
import app.messaging.NotificationOrigin;
import app.messaging.NumberParsing;
import app.messaging.ParseError;
import app.messaging.ParseResult;
import app.messaging.ParseSuccess;
import app.messaging.Preconditions2;
import app.messaging.SerializerMap;
import app.messaging.ServiceLocator5;
import app.messaging.StringTable;
import app.messaging.StringTable11;
import app.messaging.StringTable12;
import app.messaging.StringTable13;
import app.messaging.StringTable4;
import app.messaging.Strings2;
import app.messaging.TypeReflector;

import android.os.BaseBundle;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

public final class JewelDebugBottomSheetFragment extends MigBottomSheetDialogFragment {
    public JewelDebugBottomSheetFragment() {
        super(0);
    }

    @Override
    public BottomSheetConfig4 createSheetConfig() {
        return new BottomSheetConfig5(0);
    }

    @Override
    public Component2 createBottomSheetContent(ComponentContext context) {
        MigColorScheme scheme = (MigColorScheme) ServiceLocator5.getService(requireContext(), 82400);
        BaseBundle mArguments = this.getArguments();
        ParseResult rb;
        // The labeled block lets the catch branch leave early; every path through it assigns rb
        // exactly once.
        parse: {
            ParseError kt;
            if (mArguments == null) {
                kt = new ParseError();
                rb = kt;
                kt.message = "Unable to load Jewel Object: Arguments bundle is null";
            } else {
                try {
                    LambdaFactory3 qgs = LambdaFactory3.create(22);
                    // The codec is JSON, and extensions is decoded as a list of JsonObject; a
                    // missing key is treated as the empty array [] and so yields an empty list.
                    ExtrasSerializer kb = CodecFactory.createCodec(qgs, ExtrasSerializer.JSON);
                    String string = mArguments.getString("extensions");
                    if (string == null) {
                        string = "[]";
                    }
                    String s = string;
                    SerializerMap kf = kb.serializerMap;
                    // Malformed JSON throws here, and the catch below turns it into a "Failed to
                    // parse" error.
                    List list = (List) kb.deserialize(s, ClassMapper.mapType(ClassTypeResolver.fromType(TypeReflector.typeOf(ClassTypeResolver.fromClass(JsonObject.class))), kf));
                    String string2 = mArguments.getString("source");
                    // source is the one required string, and without it the sheet shows an error.
                    // Absent id, title, body and the other defaulted text keys fall back to an
                    // empty string.
                    if (string2 == null) {
                        kt = new ParseError();
                        rb = kt;
                        kt.message = "Jewel Object source is missing";
                    } else {
                        String string3 = mArguments.getString("id");
                        if (string3 == null) {
                            string3 = "";
                        }
                        String string4 = mArguments.getString(StringTable12.lookupString(128));
                        if (string4 == null) {
                            string4 = "";
                        }
                        String string5 = mArguments.getString(StringTable11.getString(771));
                        if (string5 == null) {
                            string5 = "";
                        }
                        // NotificationOrigin.valueOf needs an exact constant name; any other value
                        // throws IllegalArgumentException, which the catch reports with its
                        // message.
                        NotificationOrigin sw = NotificationOrigin.valueOf(string2);
                        String string6 = mArguments.getString("title");
                        if (string6 == null) {
                            string6 = "";
                        }
                        String string7 = mArguments.getString("body");
                        if (string7 == null) {
                            string7 = "";
                        }
                        String string8 = mArguments.getString(StringTable11.getString(809));
                        if (string8 == null) {
                            string8 = "";
                        }
                        String string9 = mArguments.getString(StringTable4.getString(572));
                        String string10 = mArguments.getString(StringTable4.getString(545));
                        Integer integer;
                        // A missing shape defaults to CIRCLE. A value matching none of the three
                        // accepted names throws an unknown-value exception, which the catch also
                        // reports.
                        if (string10 != null) {
                            if (string10.equals("CIRCLE")) {
                                integer = LazyMode.CIRCLE;
                            } else if (string10.equals("ROUND_RECT")) {
                                integer = LazyMode.ROUND_RECT;
                            } else if (string10.equals(StringTable13.getStringByIndex(961))) {
                                integer = LazyMode.SQUARE;
                            } else {
                                throw CollectionFactory.newUnknownValueException(string10);
                            }
                        } else {
                            integer = LazyMode.CIRCLE;
                        }
                        // Bundle.getLong and getInt return 0 for absent keys, so missing numeric
                        // fields become 0 rather than errors.
                        long l = mArguments.getLong(StringTable4.getString(403));
                        long l1 = mArguments.getLong(StringTable4.getString(574));
                        long l2 = mArguments.getLong(StringTable4.getString(553));
                        String string11 = mArguments.getString("user_id");
                        String string12 = mArguments.getString("actor_id");
                        String string13 = mArguments.getString(StringTable4.getString(542));
                        String string14 = mArguments.getString(StringTable.lookupString(235));
                        String string15 = mArguments.getString(StringTable11.getString(821));
                        Double d = null;
                        // The number field stays null when its key is absent; otherwise
                        // parseDoubleOrNull decides its value.
                        if (string15 != null) {
                            d = NumberParsing.parseDoubleOrNull(string15);
                        }
                        int i = mArguments.getInt(StringTable4.getString(419));
                        // The first two model fields are left null. The origin, number, shape,
                        // strings, extension list, int and three longs fill the rest in that
                        // order.
                        FriendRequestModel nd = new FriendRequestModel(null, null, sw, d, integer, string3, string4, string5, string6, string7, string8, string9, string11, string12, string13, string14, list, i, l, l1, l2);
                        ParseSuccess success = new ParseSuccess();
                        rb = success;
                        success.friendRequest = nd;
                    }
                } catch (Exception e) {
                    // The prefix is joined with the exception's message, and the result becomes
                    // the error text shown on the sheet.
                    String message = Strings2.concatStrings("Failed to parse: ", e.getMessage());
                    kt = new ParseError();
                    rb = kt;
                    kt.message = message;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Leaving the block here skips the volatile write that follows it, so each
                    // path performs that write once.
                    break parse;
                }
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        BaseComponent kCom = null;
        // Only the two ParseResult kinds are expected; any other type ends in the error from
        // CoroutineUtils.newIllegalStateError.
        if (rb instanceof ParseSuccess) {
            FriendRequestModel nd = ((ParseSuccess) rb).friendRequest;
            // Both branches check the scheme and their own payload for null before building the
            // component.
            Preconditions2.checkSchemeNotNull(scheme);
            Preconditions2.checkNotNull(nd);
            JewelSheetContent vcs = new JewelSheetContent();
            kCom = vcs;
            vcs.colorScheme = scheme;
            vcs.model = nd;
        } else if (rb instanceof ParseError) {
            String message = ((ParseError) rb).message;
            Preconditions2.checkSchemeNotNull(scheme);
            Preconditions2.checkNotNull(message);
            JewelSheetErrorContent vct = new JewelSheetErrorContent();
            kCom = vct;
            vct.colorScheme = scheme;
            vct.message = message;
        } else {
            throw CoroutineUtils.newIllegalStateError();
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return kCom;
    }

    public JewelDebugBottomSheetFragment(int i) {
        super(0);
    }
}
