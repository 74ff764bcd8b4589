/*
 * Maps one argument to a result through a branch chosen by kind, and flag switches each branch
 * between two outcomes. The outcomes are: lowercase or keep text, set or skip presenter
 * properties, pick a direction or alpha, copy a UI state carrying the flag, check a range, or
 * decode one HTML entity match. create builds an instance and registers it with a SlotComposer
 * before returning it. The no-argument constructor gives kind 16 with flag true, which reaches the
 * entity-decoding branch with numeric decoding enabled.
 */
package app.messaging;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Function1 whose behaviour is picked by kind; flag toggles each variant.
// Kinds without their own case decode an HTML entity match.

public final class ToggleAction
        extends LambdaBase
        implements Function1 {

    public final int kind;
    public final boolean flag;

    public ToggleAction() {
        super(1);
        kind = 16;
        flag = true;
    }

    public ToggleAction(boolean flag, int kind) {
        super(1);
        this.kind = kind;
        this.flag = flag;
    }

    public static ToggleAction create(
            SlotComposer composer, int kind, boolean flag) {
        ToggleAction action = new ToggleAction(flag, kind);
        // Registration happens before the action is returned, so callers receive an instance the
        // composer already holds.
        SlotComposer.register(composer, action);
        return action;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                String text = ResultWrapper.toStringValue(arg);
                // With flag on, the text is lowercased through toLowerRoot. With flag off, the
                // converted text is returned unchanged.
                return flag ? MessagingHelpers2.toLowerRoot(text) : text;
            }
            case 5:
                AvatarPresenter keys = (AvatarPresenter) arg;
                Preconditions2.checkNotNull(keys);
                if (flag) {
                    DatabaseQueries.reset(keys);
                }
                return Unit.INSTANCE;
            // Kinds 6 to 9 share this body and pass flag itself to applyFlag, so both true and
            // false take effect. Kinds 5 and 10 act only when flag is on.
            case 6:
                AvatarPresenter fac6 = (AvatarPresenter) arg;
                Preconditions2.checkNotNull(fac6);
                DatabaseQueries.applyFlag(fac6, flag);
                return Unit.INSTANCE;
            case 7:
                AvatarPresenter fac7 = (AvatarPresenter) arg;
                Preconditions2.checkNotNull(fac7);
                DatabaseQueries.applyFlag(fac7, flag);
                return Unit.INSTANCE;
            case 8:
                AvatarPresenter fac8 = (AvatarPresenter) arg;
                Preconditions2.checkNotNull(fac8);
                DatabaseQueries.applyFlag(fac8, flag);
                return Unit.INSTANCE;
            case 9:
                AvatarPresenter fac9 = (AvatarPresenter) arg;
                Preconditions2.checkNotNull(fac9);
                DatabaseQueries.applyFlag(fac9, flag);
                return Unit.INSTANCE;
            case 10:
                AvatarPresenter fac10 = (AvatarPresenter) arg;
                Preconditions2.checkNotNull(fac10);
                if (flag) {
                    DatabaseQueries.prepare(fac10);
                }
                return Unit.INSTANCE;
            case 12: {
                GraphicsScope s12 = (GraphicsScope) arg;
                Preconditions2.checkNotNull(s12);
                // Direction is -1 with flag and 1 without.
                if (flag) {
                    s12.setDirection(-1.0f);
                } else {
                    s12.setDirection(1.0f);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                FlowCollectorScope s13 = (FlowCollectorScope) arg;
                Preconditions2.checkNotNull(s13);
                ToggleLambda badge13 = new ToggleLambda(flag, 2);
                FlowCollectorScope.composeGroup(s13, badge13, 1160291828);
                return Unit.INSTANCE;
            }
            case 14: {
                ConnectorUiState u14 = (ConnectorUiState) arg;
                Preconditions2.checkNotNull(u14);
                String primary = u14.primary;
                String secondary = u14.secondary;
                String tertiary = u14.tertiary;
                ArgumentChecks.checkAll(primary, secondary, tertiary);
                // Copies the state with flag as the fifth argument and carries every other field
                // over. The three strings are checked before the copy is made.
                return new ConnectorUiState(u14.title, primary, secondary, tertiary, flag, u14.visible, u14.active);
            }
            case 15:
                GraphicsScope s15 = (GraphicsScope) arg;
                Preconditions2.checkNotNull(s15);
                // Kind 15 is visible (alpha 1) with flag. Kinds 3 and 4 below invert this: alpha 0
                // with flag and 1 without.
                s15.setAlpha(flag ? 1.0f : 0.0f);
                return Unit.INSTANCE;
            case 4:
                GraphicsScope s4 = (GraphicsScope) arg;
                Preconditions2.checkNotNull(s4);
                s4.setAlpha(flag ? 0.0f : 1.0f);
                return Unit.INSTANCE;
            case 3:
                GraphicsScope s3 = (GraphicsScope) arg;
                Preconditions2.checkNotNull(s3);
                s3.setAlpha(flag ? 0.0f : 1.0f);
                return Unit.INSTANCE;
            case 1: {
                Range r1 = (Range) arg;
                Preconditions2.checkNotNull(r1);
                // With flag off, every range passes. With flag on, position 3 and length 5 pass,
                // while position 5 and length 5, or any negative position, fail.
                if (!flag) return true;
                boolean result1 = r1.position >= 0 && r1.length > r1.position;
                return result1;
            }
            case 2:
                return flag;
            case 11: {
                AvatarPresenter p11 = (AvatarPresenter) arg;
                Preconditions2.checkNotNull(p11);
                // The dismiss property is set only when flag is off.
                if (!flag) {
                    p11.setProperty(PropertyKeys.DISMISS_KEY, Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default:
                RegexMatch m0 = (RegexMatch) arg;
                Preconditions2.checkNonNullAt(m0, 0);
                GroupList g = m0.groups;
                // Group 5 is checked first: its first character becomes its named entity from
                // HtmlEntities, or is returned as itself when none is listed.
                if (g.size() > 5 && g.get(5) != null) {
                    RegexGroup g5 = g.get(5);
                    Preconditions2.checkNotNullValue(g5);
                    char c = g5.text.charAt(0);
                    Object named = HtmlEntities.ENTITIES.get(Character.valueOf(c));
                    return named == null ? String.valueOf(c) : named;
                }
                // Group 4 likewise maps its first character, but when no entity is listed the
                // whole match is returned rather than the character.
                if (g.get(4) != null) {
                    Map hexMap = HtmlEntities.ENTITIES;
                    RegexGroup g4 = g.get(4);
                    Preconditions2.checkNotNullValue(g4);
                    Object named2 = hexMap.get(Character.valueOf(g4.text.charAt(0)));
                    return named2 == null ? m0.getValue() : named2;
                }
                // The numeric forms in groups 1 to 3 are decoded only when flag is set; without it
                // the match is re-escaped below.
                if (flag) {
                    Number code;
                    if (g.get(1) != null) {
                        Map numericMap = NumericEntities.ENTITIES;
                        // Group 1 looks up the whole matched text in NumericEntities, and a name
                        // that is not found is re-escaped instead of decoded.
                        code = CoroutineUtils.mapGet(m0.getValue(), numericMap);
                        if (code == null) {
                            return Strings2.concatStrings("&amp;", m0.getValue().substring(1));
                        }
                    } else if (g.get(2) != null) {
                        RegexGroup g2 = g.get(2);
                        Preconditions2.checkNotNullValue(g2);
                        // Group 2 holds decimal digits and group 3 hex, so "41" in group 3 gives
                        // 65. Integer.parseInt throws NumberFormatException for text that is not
                        // an integer in that radix or that overflows int.
                        code = Integer.parseInt(g2.text);
                    } else if (g.get(3) != null) {
                        RegexGroup g3 = g.get(3);
                        Preconditions2.checkNotNullValue(g3);
                        code = Integer.valueOf(Integer.parseInt(g3.text, 16));
                    } else {
                        return Strings2.concatStrings("&amp;", m0.getValue().substring(1));
                    }
                    // The decoded code is cast to char and looked up in HtmlEntities. A character
                    // with a named entity comes back in that form, and any other as a
                    // one-character string.
                    Character cc = (char) code.intValue();
                    Object named3 = HtmlEntities.ENTITIES.get(cc);
                    return named3 == null ? cc.toString() : named3;
                }
                // Re-escapes by putting "&amp;" in place of the first character: "&foo;" becomes
                // "&amp;foo;". An empty match would make substring(1) throw.
                return Strings2.concatStrings("&amp;", m0.getValue().substring(1));
        }
    }
}
