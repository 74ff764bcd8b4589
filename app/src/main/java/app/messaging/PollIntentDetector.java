/*
 * Scans a chat message for phrases that suggest the sender wants a group decision or a poll, using
 * regular expressions chosen by the current locale language. findMatches first checks the shared
 * MATCH_CACHE. On a miss, it compiles that language's pattern sources once into COMPILED_PATTERNS,
 * runs every pattern in list order, and keeps each match whose character range does not overlap
 * one already kept. Each kept match becomes a ThreadKeyAndTypeKey holding the matched text and its
 * start/end pair, and the finished list is cached before it is returned. All state is static, so
 * every instance, INSTANCE included, shares the compiled patterns and the cache.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * Has no instance fields, so its results depend only on the static tables below, the language that
 * ProviderFactory.getLang() gives, and what MATCH_CACHE already holds.
 */
public final class PollIntentDetector {
    /**
     * Shared instance built with the int constructor; it carries no state of its own, so it
     * behaves exactly like one built with the no-argument constructor.
     */
    public static final PollIntentDetector INSTANCE = new PollIntentDetector(0);
    /**
     * Maps a language code to its ordered list of regex sources. Order matters because findMatches
     * runs the patterns first to last and drops any later match that overlaps a range already
     * kept, so a phrase listed early wins over a broader pattern listed after it. Patterns ending
     * in .+ are greedy and run to the end of the line, since . does not match line terminators by
     * default. A language whose code is absent here gets no patterns and so never produces
     * matches.
     */
    public static final Map PATTERNS_BY_LANGUAGE = MapFactory2.mapOf(Pair2.of("en",
            Arrays.asList(new String[]{"\\b(?:let[''\\u2019\\u2018]?s vote|take a vote|put it to a vote)\\b",
            "\\b(?:vote on|voting on)\\s+[^.!?]+",
            "\\b(?:create a poll|make a poll|start a poll|quick poll|poll time)\\b",
            "\\b(?:should we|shall we|do we want to)\\s+.+\\s+or\\s+.+[?.]?",
            "\\b(?:what should (?:we|i|the group))\\s+.+[?.]?",
            "\\b(?:which (?:do|would) (?:you|y[''\\u2019\\u2018]?all|everyone) prefer)\\b",
            "\\b(?:what do (?:you|you guys|you all|y[''\\u2019\\u2018]?all|everyone) think about)\\s+.+[?.]?",
            "\\b(?:pick one|choose one)\\s*[:\\-]\\s*[^.!?]+[?.]?",
            "\\b(?:pick between|choose between)\\s+[^.!?]+[?.]?",
            "\\b(?:help (?:me|us) decide|can[''\\u2019\\u2018]?t decide|hard to decide)\\b",
            "\\b(?:where should we|where do (?:you|y[''\\u2019\\u2018]?all) want to)\\s+.+[?.]?",
            "\\b(?:when should we|when do (?:you|y[''\\u2019\\u2018]?all) want to)\\s+.+[?.]?",
            "\\b(?:thoughts on|opinions on|what[''\\u2019\\u2018]?s everyone[''\\u2019\\u2018]?s take on)\\s+.+[?.]?",
            "\\b(?:(?:does|do) (?:anyone|everyone) prefer)\\s+.+[?.]?",
            "\\b(?:who wants|who[''\\u2019\\u2018]?s (?:up for|down for|interested in))\\s+.+[?.]?",
            "\\b\\w+\\s+or\\s+\\w+\\s*\\?$", "\\b(?:what are we (?:doing|eating|having|getting|watching))\\b",
            "\\b(?:anyone (?:want|up for|down for|interested in))\\s+.+[?.]?",
            "\\b(?:how about)\\s+.+\\s+or\\s+.+[?.]?",
            "\\b(?:who[''\\u2019\\u2018]?s?(?: is)? (?:coming|going|attending|joining|available))\\s*.*\\?",
            "\\b(?:anyone|anybody) (?:want|wants|wanna|interested)\\b.*\\?",
            "\\b(?:anyone|anybody) (?:going|coming|joining|attending)\\s*(?:to|tonight|today|tomorrow)?\\s*\\?",
            "\\b(?:are you in|you in|you down|you coming)\\s*\\?", "\\bwho all\\b.*\\?",
            "\\b(?:what do (?:you guys|you all) (?:think|want|prefer))\\b",
            "\\b(?:what (?:does|do) (?:everyone|everybody) (?:want|think|prefer))\\b",
            "\\b(?:what are your thoughts|what are (?:you guys|y[''\\u2019\\u2018]?all|everyone)[''\\u2019\\u2018]?s? thoughts)\\b",
            "\\bwhat do we think\\b",
            "\\b(?:do|does) (?:you guys|you all|y[''\\u2019\\u2018]?all|everyone|anybody|anyone) (?:want|wanna|prefer|think)\\b",
            "\\b(?:are we (?:still\\s+)?(?:doing|going|having|meeting)|we still (?:doing|going|having|meeting))\\b.*\\?",
            "\\bwhich one\\s*\\?", "\\bis everyone (?:ok|okay|good|fine|ready|in|available|coming|free)\\b",
            "\\b(?:everyone|everybody|y[''\\u2019\\u2018]?all|you guys) (?:ok|okay|good|fine|cool|down) with\\b",
            "\\b(?:does )?(?:that|this) work for (?:everyone|everybody|you|y[''\\u2019\\u2018]?all)\\b",
            "\\bsounds? good\\s*\\?", "\\b(?:what time works|what works for|when works for|what day works)\\b",
            "\\b(?:what time) (?:should|shall|are) (?:we|you|everyone)\\b", "\\b(?:would you rather)\\s+.+\\s+or\\s+.+",
            "\\b(?:any takers|any suggestions|any preferences)\\s*\\?", "\\bwhat[''\\u2019\\u2018]?s the plan\\s*\\?",
            "\\b(?:let me know if (?:interested|you[''\\u2019\\u2018]?re interested|anyone[''\\u2019\\u2018]?s interested))\\b"})),
            Pair2.of("es",
            Arrays.asList(new String[]{"\\b(?:votemos|vamos a votar|hagamos una votaci\u00f3n|a votar)\\b",
            "\\b(?:qu\u00e9 (?:opinan|piensan|creen) (?:de|sobre|acerca de))\\s+[^.!?]+[?.]?",
            "\\b(?:deber\u00edamos|debemos|queremos)\\s+[^.!?]+?\\s+o\\s+[^.!?]+[?.]?",
            "\\b(?:crear una encuesta|hagamos una encuesta|encuesta r\u00e1pida|hora de encuesta)\\b",
            "\\b(?:elijan uno|escojan uno)\\s*[:\\-]\\s*[^.!?]+[?.]?",
            "\\b(?:elijan entre|escojan entre)\\s+[^.!?]+[?.]?",
            "\\b(?:qu\u00e9 deber\u00edamos|qu\u00e9 hacemos)\\s+[^.!?]+[?.]?",
            "\\b(?:ay\u00faden(?:me|nos) a decidir|no (?:puedo|podemos) decidir(?:nos)?)\\b",
            "\\b(?:d\u00f3nde (?:deber\u00edamos|vamos a|quieren))\\s+[^.!?]+[?.]?",
            "\\b(?:cu\u00e1ndo (?:deber\u00edamos|vamos a|quieren))\\s+[^.!?]+[?.]?",
            "\\b(?:opiniones sobre|qu\u00e9 les parece)\\s+[^.!?]+[?.]?",
            "\\b(?:qui\u00e9n quiere|qui\u00e9n se apunta|alguien quiere)\\s+[^.!?]+[?.]?",
            "\\b(?:prefieren|qu\u00e9 prefieren)\\s+[^.!?]+[?.]?",
            "\\b(?:qui\u00e9n (?:viene|va|participa|asiste|est\u00e1 disponible))\\s*.*\\?",
            "\\b(?:alguien|alguno) (?:quiere|le interesa|est\u00e1 interesad[oa])\\b.*\\?",
            "\\b(?:alguien|alguno) (?:va|viene|asiste)\\s*(?:hoy|ma\u00f1ana|esta noche)?\\s*\\?",
            "\\b(?:le entras|vas a ir|van a ir|te apuntas|se apuntan)\\s*\\?", "\\bqui\u00e9nes (?:todos|van)\\b.*\\?",
            "\\b(?:qu\u00e9 (?:quieren|piensan|prefieren) (?:ustedes|todos))\\b",
            "\\b(?:qu\u00e9 (?:piensa|quiere|prefiere) (?:todo el mundo|todos))\\b", "\\bqu\u00e9 pensamos\\b",
            "\\b(?:ustedes|todos|alguien) (?:quieren|quiere|piensan|piensa|prefieren|prefiere)\\b",
            "\\b(?:seguimos (?:con|haciendo)|vamos a (?:seguir|hacer|ir|tener)|todav\u00eda vamos)\\b.*\\?",
            "\\bcu\u00e1l\\s*\\?", "\\b(?:todos est\u00e1n (?:ok|bien|listos|disponibles|de acuerdo))\\b",
            "\\b(?:todos|ustedes) (?:est\u00e1n |estamos )?(?:ok|bien|de acuerdo|conformes) con\\b",
            "\\b(?:les (?:funciona|sirve|queda) a (?:todos|ustedes))\\b", "\\b(?:sale|va|suena bien)\\s*\\?",
            "\\b(?:a qu\u00e9 hora (?:les funciona|les queda|pueden)|qu\u00e9 (?:les funciona|les queda) a todos|qu\u00e9 d\u00eda (?:les funciona|les queda))\\b",
            "\\b(?:a qu\u00e9 hora) (?:deber\u00edamos|vamos a|nos vemos)\\b", "\\bcu\u00e1ndo vamos a\\b.*\\?",
            "\\b(?:preferir\u00edan|qu\u00e9 preferir\u00edan)\\b",
            "\\b(?:alguien se apunta|voluntarios|a alguien le interesa)\\b",
            "\\b(?:alguna sugerencia|sugerencias)\\s*\\?",
            "\\b(?:cu\u00e1l es el plan|qu\u00e9 onda con el plan)\\s*\\?",
            "\\bqu\u00e9 (?:quieren|deber\u00edamos|vamos a) (?:hacer|pedir|comer|ver|traer|jugar|comprar|cocinar)\\b",
            "\\b(?:av\u00edsen(?:me|nos)|d\u00edgan(?:me|nos)|manden mensaje) .{0,30}(?:interes[ae]|quieren|pueden|van a ir|van a venir)\\b"})),
            Pair2.of("fr",
            Arrays.asList(new String[]{"\\b(?:on vote|votons|faisons un vote|mettons au vote)\\b",
            "\\b(?:qu[''\\u2019\\u2018]est-ce que vous (?:pensez|en pensez)|vous (?:pensez|en pensez) quoi)\\b",
            "\\b(?:on devrait|on pourrait|est-ce qu[''\\u2019\\u2018]on devrait)\\s+[^.!?]+?\\s+ou\\s+[^.!?]+[?.]?",
            "\\b(?:cr\u00e9er un sondage|faire un sondage|sondage rapide|petit sondage)\\b",
            "\\b(?:choisissez)\\s*[:\\-]\\s*[^.!?]+[?.]?", "\\b(?:choisissez entre)\\s+[^.!?]+[?.]?",
            "\\b(?:aidez-moi \u00e0 (?:choisir|d\u00e9cider)|j[''\\u2019\\u2018]arrive pas \u00e0 (?:choisir|d\u00e9cider)|je sais pas quoi choisir)\\b",
            "\\b(?:o\u00f9 est-ce qu[''\\u2019\\u2018]on|o\u00f9 on devrait)\\s+[^.!?]+[?.]?",
            "\\b(?:avis sur|votre avis sur|des avis sur)\\s+[^.!?]+[?.]?",
            "\\b(?:qui veut|qui est partant pour|quelqu[''\\u2019\\u2018]un veut)\\s+[^.!?]+[?.]?",
            "\\b(?:vous pr\u00e9f\u00e9rez|tu pr\u00e9f\u00e8res|pr\u00e9f\u00e9rence pour)\\s+[^.!?]+[?.]?",
            "\\b(?:qui (?:vient|y va|participe|est disponible|est dispo))\\s*.*\\?",
            "\\b(?:quelqu[''\\u2019\\u2018]un) (?:veut|est int\u00e9ress\u00e9)\\b.*\\?",
            "\\b(?:quelqu[''\\u2019\\u2018]un) (?:y va|vient)\\s*(?:ce soir|aujourd[''\\u2019\\u2018]hui|demain)?\\s*\\?",
            "\\b(?:t[''\\u2019\\u2018]es chaud|vous \u00eates chaud|tu viens|vous venez)\\s*\\?",
            "\\bqui (?:est-ce qui|tous)\\b.*\\?",
            "\\b(?:qu[''\\u2019\\u2018]est-ce que vous (?:en pensez|voulez|pr\u00e9f\u00e9rez))\\b",
            "\\b(?:qu[''\\u2019\\u2018]est-ce que tout le monde (?:veut|pense|pr\u00e9f\u00e8re))\\b",
            "\\bqu[''\\u2019\\u2018]est-ce qu[''\\u2019\\u2018]on en pense\\b",
            "\\b(?:est-ce que (?:vous|tout le monde|quelqu[''\\u2019\\u2018]un)) (?:veut|pr\u00e9f\u00e8re|pense)\\b",
            "\\b(?:on (?:fait )?(?:toujours|encore)|est-ce qu[''\\u2019\\u2018]on fait (?:toujours|encore))\\b.*\\?",
            "\\blequel\\s*\\?",
            "\\b(?:tout le monde est (?:ok|d[''\\u2019\\u2018]accord|pr\u00eat|dispo|disponible))\\b",
            "\\b(?:tout le monde|vous \u00eates) (?:ok|d[''\\u2019\\u2018]accord|bien) avec\\b",
            "\\b(?:\u00e7a (?:vous va|convient) \u00e0 (?:tout le monde|tous|vous))\\b",
            "\\b\u00e7a (?:vous va|marche)\\s*\\?",
            "\\b(?:quelle heure (?:vous va|vous convient)|qu[''\\u2019\\u2018]est-ce qui (?:vous va|vous convient)|quel jour (?:vous va|vous convient))\\b",
            "\\b(?:\u00e0 quelle heure) (?:on devrait|on se retrouve|on y va)\\b",
            "\\bquand est-ce qu[''\\u2019\\u2018]on\\b.*\\?",
            "\\b(?:vous pr\u00e9f\u00e9reriez|tu pr\u00e9f\u00e9rerais)\\b",
            "\\b(?:des volontaires|quelqu[''\\u2019\\u2018]un est int\u00e9ress\u00e9|qui est int\u00e9ress\u00e9)\\b",
            "\\b(?:des suggestions|des id\u00e9es)\\s*\\?",
            "\\b(?:c[''\\u2019\\u2018]est quoi le plan|quel est le plan)\\s*\\?",
            "\\bqu[''\\u2019\\u2018]est-ce qu[''\\u2019\\u2018]on (?:fait|mange|commande|regarde|ram\u00e8ne)\\b",
            "\\b(?:dites-moi|pr\u00e9venez-moi) .{0,30}(?:int\u00e9ress\u00e9|vous voulez|vous pouvez|vous venez)\\b"})),
            Pair2.of("de",
            Arrays.asList(new String[]{"\\b(?:lass uns abstimmen|abstimmen|lasst uns abstimmen|Abstimmung)\\b",
            "\\b(?:was (?:denkt|meint|haltet) ihr (?:von|\u00fcber|zu))\\s+[^.!?]+[?.]?",
            "\\b(?:sollen wir|wollen wir|sollten wir)\\s+[^.!?]+?\\s+oder\\s+[^.!?]+[?.]?",
            "\\b(?:Umfrage (?:erstellen|machen)|schnelle Umfrage|kurze Umfrage)\\b",
            "\\b(?:w\u00e4hlt (?:eins|eines))\\s*[:\\-]\\s*[^.!?]+[?.]?", "\\b(?:w\u00e4hlt zwischen)\\s+[^.!?]+[?.]?",
            "\\b(?:helft mir (?:bei der Entscheidung|zu entscheiden)|kann mich nicht entscheiden)\\b",
            "\\b(?:Meinungen zu|was haltet ihr von|eure Meinung zu)\\s+[^.!?]+[?.]?",
            "\\b(?:wer will|wer hat Lust auf|jemand Lust auf)\\s+[^.!?]+[?.]?",
            "\\b(?:was bevorzugt ihr|bevorzugt ihr|lieber)\\s+[^.!?]+[?.]?",
            "\\b(?:wer (?:kommt|geht|ist dabei|macht mit|ist verf\u00fcgbar))\\s*.*\\?",
            "\\b(?:jemand|irgendjemand|irgendwer) (?:will|m\u00f6chte|h\u00e4tte Lust|ist interessiert)\\b.*\\?",
            "\\b(?:jemand|irgendjemand|irgendwer) (?:kommt|geht)\\s*(?:heute|morgen|heute Abend)?\\s*\\?",
            "\\b(?:bist du dabei|kommst du|seid ihr dabei|kommt ihr)\\s*\\?", "\\bwer alles\\b.*\\?",
            "\\b(?:was (?:wollt|denkt|bevorzugt) ihr)\\b", "\\b(?:was (?:denkt|will|bevorzugt) (?:jeder|alle))\\b",
            "\\bwas denken wir\\b", "\\b(?:wollt|wollen|denkt|bevorzugt) (?:ihr|alle|jemand)\\b",
            "\\b(?:machen|gehen|haben) wir (?:noch|immer noch)\\b.*\\?", "\\bwelche(?:s|r|n)?\\s*\\?",
            "\\b(?:sind alle (?:ok|okay|gut|bereit|dabei|verf\u00fcgbar|einverstanden))\\b",
            "\\b(?:alle|jeder|ihr) (?:seid |sind )?(?:ok|okay|gut|einverstanden|cool) (?:mit|damit)\\b",
            "\\b(?:passt (?:das|es) (?:f\u00fcr |bei )?(?:alle|euch|jeden))\\b", "\\bklingt gut\\s*\\?",
            "\\b(?:welche (?:Zeit|Uhrzeit) passt|was passt (?:euch|allen)|welcher Tag passt)\\b",
            "\\b(?:um wie viel Uhr|wann) (?:sollten|sollen) wir\\b", "\\bwann (?:machen|treffen|gehen) wir\\b.*\\?",
            "\\b(?:w\u00fcrdest du lieber|w\u00fcrdet ihr lieber)\\b",
            "\\b(?:jemand Interesse|Freiwillige|wer hat Interesse)\\b",
            "\\b(?:Vorschl\u00e4ge|Ideen|irgendwelche Vorschl\u00e4ge)\\s*\\?",
            "\\b(?:was ist der Plan|wie sieht der Plan aus)\\s*\\?",
            "\\b(?:was (?:wollen|sollen|m\u00f6chten) (?:wir|alle|ihr) (?:machen|bestellen|essen|gucken|mitbringen|spielen|kochen))\\b",
            "\\b(?:sagt? Bescheid|meldet? euch|gebt? Bescheid) .{0,30}(?:interessiert|ihr wollt|ihr k\u00f6nnt|ihr kommt)\\b"})),
            Pair2.of("pt",
            Arrays.asList(new String[]{"\\b(?:vamos votar|bora votar|vota\u00e7\u00e3o|hora de votar)\\b",
            "\\b(?:o que (?:voc\u00eas|c\u00eas) acham (?:de|sobre))\\s+[^.!?]+[?.]?",
            "\\b(?:devemos|a gente devia|vamos)\\s+[^.!?]+?\\s+ou\\s+[^.!?]+[?.]?",
            "\\b(?:criar (?:uma )?enquete|enquete r\u00e1pida|bora fazer enquete)\\b",
            "\\b(?:escolham (?:um|uma))\\s*[:\\-]\\s*[^.!?]+[?.]?", "\\b(?:escolham entre)\\s+[^.!?]+[?.]?",
            "\\b(?:o que (?:devemos|a gente devia))\\s+[^.!?]+[?.]?",
            "\\b(?:me ajudem? a decidir|n\u00e3o consigo decidir|t\u00f4 na d\u00favida)\\b",
            "\\b(?:opini\u00e3o sobre|o que acham (?:de|sobre))\\s+[^.!?]+[?.]?",
            "\\b(?:quem quer|quem topa|algu\u00e9m quer)\\s+[^.!?]+[?.]?",
            "\\b(?:preferem|voc\u00eas preferem|c\u00eas preferem)\\s+[^.!?]+[?.]?",
            "\\b(?:quem (?:vem|vai|participa|t\u00e1 dispon\u00edvel|t\u00e1 livre))\\s*.*\\?",
            "\\b(?:algu\u00e9m) (?:quer|t\u00e1 interessad[oa]|se interessa)\\b.*\\?",
            "\\b(?:algu\u00e9m) (?:vai|vem)\\s*(?:hoje|amanh\u00e3|hoje \u00e0 noite)?\\s*\\?",
            "\\b(?:t\u00e1 dentro|c\u00ea vem|voc\u00eas v\u00eam|bora)\\s*\\?", "\\bquem (?:tudo|todos)\\b.*\\?",
            "\\b(?:o que (?:voc\u00eas|c\u00eas) (?:acham|querem|preferem))\\b",
            "\\b(?:o que todo mundo (?:quer|acha|prefere))\\b", "\\bo que a gente acha\\b",
            "\\b(?:voc\u00eas|c\u00eas|todo mundo|algu\u00e9m) (?:quer|querem|acha|acham|prefere|preferem)\\b",
            "\\b(?:a gente (?:ainda )?(?:vai|t\u00e1)|(?:ainda )?(?:vamos|tamos))\\b.*\\?", "\\bqual\\s*\\?",
            "\\b(?:todo mundo (?:t\u00e1|est\u00e1) (?:ok|bem|pronto|dispon\u00edvel|de acordo))\\b",
            "\\b(?:todo mundo|voc\u00eas|c\u00eas) (?:t\u00e3o |est\u00e3o )?(?:ok|bem|de acordo|tranquilo) com\\b",
            "\\b(?:(?:isso|isso a\u00ed) (?:funciona|serve) (?:pra todo mundo|pra voc\u00eas|pra todos))\\b",
            "\\b(?:beleza|fechou|bora)\\s*\\?",
            "\\b(?:que horas (?:funciona|d\u00e1)|o que funciona pra|que dia (?:funciona|d\u00e1))\\b",
            "\\b(?:que horas) (?:a gente devia|vamos|a gente se encontra)\\b",
            "\\bquando (?:a gente vai|vamos)\\b.*\\?", "\\b(?:voc\u00eas prefeririam|c\u00eas prefeririam)\\b",
            "\\b(?:algu\u00e9m topa|volunt\u00e1rios|algu\u00e9m se interessa)\\b",
            "\\b(?:alguma sugest\u00e3o|sugest\u00f5es)\\s*\\?", "\\b(?:qual (?:\u00e9 |que \u00e9 )?o plano)\\s*\\?",
            "\\bo que (?:voc\u00eas querem|a gente devia|vamos) (?:fazer|pedir|comer|ver|trazer|jogar|cozinhar)\\b",
            "\\b(?:me avise(?:m)?|fale(?:m)?|mande(?:m)? mensagem) .{0,30}(?:interessad[oa]|quiser|puder|for)\\b"})),
            Pair2.of("vi",
            Arrays.asList(new String[]{"\\b(?:b\u00ecnh ch\u1ecdn|b\u1ecf phi\u1ebfu|vote|h\u00e3y vote)\\b",
            "\\b(?:m\u1ecdi ng\u01b0\u1eddi ngh\u0129 sao v\u1ec1|c\u00e1c b\u1ea1n th\u1ea5y sao v\u1ec1|\u00fd ki\u1ebfn v\u1ec1)\\s+[^.!?]+[?.]?",
            "\\b(?:m\u00ecnh n\u00ean|ch\u00fang ta n\u00ean|t\u1ee5i m\u00ecnh n\u00ean)\\s+[^.!?]+?\\s+hay\\s+[^.!?]+[?.]?",
            "\\b(?:t\u1ea1o kh\u1ea3o s\u00e1t|l\u00e0m kh\u1ea3o s\u00e1t|kh\u1ea3o s\u00e1t nhanh)\\b",
            "\\b(?:ch\u1ecdn m\u1ed9t|ch\u1ecdn \u0111i)\\s*[:\\-]\\s*[^.!?]+[?.]?",
            "\\b(?:ch\u1ecdn gi\u1eefa)\\s+[^.!?]+[?.]?",
            "\\b(?:gi\u00fap (?:m\u00ecnh|tui) (?:ch\u1ecdn|quy\u1ebft \u0111\u1ecbnh)|kh\u00f4ng bi\u1ebft ch\u1ecdn g\u00ec)\\b",
            "\\b(?:\u00fd ki\u1ebfn v\u1ec1|ngh\u0129 g\u00ec v\u1ec1|th\u1ea5y sao v\u1ec1)\\s+[^.!?]+[?.]?",
            "\\b(?:ai mu\u1ed1n|ai th\u00edch|c\u00f3 ai mu\u1ed1n)\\s+[^.!?]+[?.]?",
            "\\b(?:ai (?:\u0111i|\u0111\u1ebfn|tham gia|c\u00f3 m\u1eb7t|r\u1ea3nh))\\s*.*\\?",
            "\\b(?:ai|c\u00f3 ai) (?:mu\u1ed1n|th\u00edch|quan t\u00e2m)\\b.*\\?",
            "\\b(?:ai|c\u00f3 ai) (?:\u0111i|\u0111\u1ebfn)\\s*(?:t\u1ed1i nay|h\u00f4m nay|ng\u00e0y mai)?\\s*\\?",
            "\\b(?:b\u1ea1n \u0111i kh\u00f4ng|\u0111i kh\u00f4ng|tham gia kh\u00f4ng)\\s*\\?",
            "\\bnh\u1eefng ai\\b.*\\?", "\\b(?:m\u1ecdi ng\u01b0\u1eddi (?:ngh\u0129|mu\u1ed1n|th\u00edch) g\u00ec)\\b",
            "\\b(?:t\u1ea5t c\u1ea3 (?:ngh\u0129|mu\u1ed1n|th\u00edch) g\u00ec)\\b", "\\bm\u00ecnh ngh\u0129 sao\\b",
            "\\b(?:m\u1ecdi ng\u01b0\u1eddi|ai|c\u00e1c b\u1ea1n) (?:mu\u1ed1n|ngh\u0129|th\u00edch)\\b",
            "\\b(?:m\u00ecnh (?:v\u1eabn|c\u00f2n) (?:l\u00e0m|\u0111i|h\u1ecdp)|t\u1ee5i m\u00ecnh (?:v\u1eabn|c\u00f2n))\\b.*\\?",
            "\\bc\u00e1i n\u00e0o\\s*\\?",
            "\\b(?:m\u1ecdi ng\u01b0\u1eddi (?:ok|\u1ed5n|s\u1eb5n s\u00e0ng|r\u1ea3nh|\u0111\u1ed3ng \u00fd))\\b",
            "\\b(?:m\u1ecdi ng\u01b0\u1eddi|c\u00e1c b\u1ea1n) (?:ok|\u1ed5n|\u0111\u1ed3ng \u00fd) v\u1edbi\\b",
            "\\b(?:(?:v\u1eady|nh\u01b0 v\u1eady) (?:\u0111\u01b0\u1ee3c|ok) (?:v\u1edbi m\u1ecdi ng\u01b0\u1eddi|kh\u00f4ng|ch\u1ee9))\\b",
            "\\b(?:\u0111\u01b0\u1ee3c kh\u00f4ng|ok kh\u00f4ng)\\s*\\?",
            "\\b(?:m\u1ea5y gi\u1edd (?:\u0111\u01b0\u1ee3c|ti\u1ec7n)|gi\u1edd n\u00e0o (?:\u0111\u01b0\u1ee3c|ti\u1ec7n)|ng\u00e0y n\u00e0o (?:\u0111\u01b0\u1ee3c|ti\u1ec7n))\\b",
            "\\b(?:m\u1ea5y gi\u1edd) (?:m\u00ecnh n\u00ean|t\u1ee5i m\u00ecnh|m\u1ecdi ng\u01b0\u1eddi)\\b",
            "\\bkhi n\u00e0o (?:m\u00ecnh|t\u1ee5i m\u00ecnh)\\b.*\\?",
            "\\b(?:b\u1ea1n th\u00edch|c\u00e1c b\u1ea1n th\u00edch) .+\\s+hay\\s+.+",
            "\\b(?:ai tham gia|t\u00ecnh nguy\u1ec7n|ai quan t\u00e2m)\\b",
            "\\b(?:g\u1ee3i \u00fd|\u00fd ki\u1ebfn)\\s*\\?",
            "\\b(?:k\u1ebf ho\u1ea1ch l\u00e0 g\u00ec|plan l\u00e0 g\u00ec)\\s*\\?",
            "\\b(?:m\u00ecnh (?:l\u00e0m|\u0103n|g\u1ecdi|xem|mang|ch\u01a1i|n\u1ea5u) g\u00ec)\\b",
            "\\b(?:b\u00e1o (?:m\u00ecnh|tui)|nh\u1eafn) .{0,30}(?:quan t\u00e2m|mu\u1ed1n|\u0111\u01b0\u1ee3c|\u0111i)\\b"})),
            Pair2.of("in",
            Arrays.asList(new String[]{"\\b(?:yuk voting|ayo vote|vote yuk|kita voting)\\b",
            "\\b(?:gimana (?:menurut|pendapat) (?:kalian|kamu|lo))\\s+[^.!?]+[?.]?",
            "\\b(?:mau (?:yang mana|apa)|enaknya (?:apa|gimana))\\s+[^.!?]+?\\s+atau\\s+[^.!?]+[?.]?",
            "\\b(?:bikin poll|buat poll|poll yuk|ayo poll)\\b", "\\b(?:pilih satu|pilih salah satu|pilih antara)\\b",
            "\\b(?:enaknya (?:gimana|apa)|bagusnya (?:gimana|apa))\\s+[^.!?]+[?.]?",
            "\\b(?:bantu (?:pilih|decide)|bingung (?:pilih|mau) yang mana|ga bisa (?:milih|decide))\\b",
            "\\b(?:di mana (?:enaknya|bagusnya)|mau di mana)\\s+[^.!?]+[?.]?",
            "\\b(?:kapan (?:enaknya|mau|bisa))\\s+[^.!?]+[?.]?",
            "\\b(?:pendapat kalian|menurut kalian|gimana kalian)\\s+[^.!?]+[?.]?",
            "\\b(?:siapa (?:mau|yang mau)|ada yang mau)\\s+[^.!?]+[?.]?",
            "\\b(?:lebih suka|prefer yang mana)\\s+[^.!?]+[?.]?"})));
    /**
     * Compiled Pattern lists per language, filled lazily by findMatches. Each entry is written
     * through putIfAbsent, so concurrent callers iterate one shared list per language even if two
     * of them compiled it at the same moment.
     */
    public static final ConcurrentHashMap COMPILED_PATTERNS = new ConcurrentHashMap<>();
    /**
     * Finished results keyed by language plus message text, built with 50. Because the language is
     * part of the key, the same text checked under two languages is cached separately.
     */
    public static final LruCache3 MATCH_CACHE = new LruCache3(50);

    /**
     * Nothing to set up: every piece of data this class uses lives in static fields.
     */
    public PollIntentDetector() {
    }

    /**
     * Returns the non-overlapping poll-intent phrases found in text for the current language, in
     * acceptance order: grouped by pattern in list order, and left to right within one pattern. A
     * text with no hits, or a language with no patterns, yields an empty list, which is cached
     * like any other result. Example: for "should we eat pizza or tacos? let's vote" under en, the
     * first pattern accepts "let's vote" at (30, 40). The should-we pattern then matches (0, 40),
     * which overlaps that range, so only one match is returned.
     */
    public final List<ThreadKeyAndTypeKey> findMatches(String text) {
        // Joins language and text with a colon, so a hit always reuses a result computed for that
        // same language and text.
        String cacheKey = StringHelpers.concat(ProviderFactory.getLang(), ":", text);
        LruCache3 cache = MATCH_CACHE;
        List<ThreadKeyAndTypeKey> list = (List) cache.get(cacheKey);
        // Cache hit: the stored list is returned as is, without running any pattern.
        if (list != null) {
            return list;
        }
        // Collects the accepted ThreadKeyAndTypeKey results in the order they pass the overlap
        // test.
        ArrayList matches = CollectionHelpers.newArrayList();
        // Start/end pairs of every accepted match. The set is shared across all patterns, so each
        // new match is checked against ranges claimed by earlier patterns as well as by the
        // current one.
        LinkedHashSet<Pair2> matchedRanges = new LinkedHashSet<>();
        String language = ProviderFactory.getLang();
        ConcurrentHashMap map = COMPILED_PATTERNS;
        // Fast path: once any call has compiled this language, the stored list is reused without
        // compiling again.
        Object compiled = map.get(language);
        if (compiled == null) {
            List patternSources = (List) PATTERNS_BY_LANGUAGE.get(language);
            // An unknown language falls back to an empty source list. The empty compiled list is
            // still stored below, so later calls for that language skip this branch as well.
            if (patternSources == null) {
                patternSources = EmptyList.INSTANCE;
            }
            // Destination for the compiled patterns, filled in source order so that the list's
            // precedence carries over to matching.
            AbstractCollection patterns = ListCopier2.newArrayListFor(patternSources);
            Iterator iterator = patternSources.iterator();
            while (iterator.hasNext()) {
                // Compiled with CASE_INSENSITIVE only; without UNICODE_CASE, Java folds case for
                // ASCII letters alone, so an accented capital such as É is not treated as equal to
                // é.
                patterns.add(Pattern.compile(CollectionHelpers.nextString(iterator), Pattern.CASE_INSENSITIVE));
            }
            // putIfAbsent returns the list another thread stored first, if there is one. In that
            // case the list just built is discarded and the stored one is used, keeping a single
            // list per language.
            compiled = map.putIfAbsent(language, patterns);
            // Null means this call's list was the one stored, so it is used directly.
            if (compiled == null) {
                compiled = patterns;
            }
        }
        // Patterns run in list order, so earlier patterns claim ranges first and can block broader
        // ones listed later.
        for (Pattern pattern : (List<Pattern>) compiled) {
            // find() scans left to right, and successive finds from one matcher never overlap each
            // other, so the overlap test below mainly guards against ranges kept from earlier
            // patterns.
            Matcher matcher = pattern.matcher(text);
            nextMatch:
            while (matcher.find()) {
                // Start and end are taken as Matcher reports them, with end exclusive; the same
                // pair is used for the overlap test and stored in the result.
                Pair2 range = RuntimeHelpers.pairOf(matcher.start(), matcher.end());
                // Skip matches that overlap a range already reported
                if (!matchedRanges.isEmpty()) {
                    // When no range has been accepted yet this loop is skipped, so the very first
                    // match found is always kept.
                    for (Pair2 existing : matchedRanges) {
                        // Half-open overlap test: two ranges overlap when each one starts before
                        // the other ends. With an existing (30, 40), a new (0, 40) gives 0 < 40
                        // and 40 > 30, so it is skipped. A new (40, 45) gives 40 < 40, which is
                        // false, so ranges that only touch are both kept.
                        if (SpacingFactory.firstInt(range) < SpacingFactory.secondInt(existing)
                                && SpacingFactory.secondInt(range) > SpacingFactory.firstInt(existing)) {
                            // Drops only this match and resumes with the same matcher's next find,
                            // not with the next pattern.
                            continue nextMatch;
                        }
                    }
                }
                // The matched substring, from the match start up to the exclusive end.
                String group = matcher.group();
                // After a successful find, group() returns the matched text, so this check passes
                // on every path that reaches it.
                Preconditions2.checkNotNull(group);
                ThreadKeyAndTypeKey match = new ThreadKeyAndTypeKey();
                // stringKey carries the matched phrase itself.
                match.stringKey = group;
                // threadKey carries the same start/end pair that is recorded in matchedRanges.
                match.threadKey = range;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                matches.add(match);
                // The range is recorded only after the match is accepted, so a rejected match
                // never blocks later ones.
                matchedRanges.add(range);
            }
        }
        // Stores the result, empty or not, under the key built on entry; the list object stored
        // here is the same one returned to the caller.
        cache.put(cacheKey, matches);
        return matches;
    }

    /**
     * Takes an int that is never read; construction does nothing, the same as the no-argument
     * constructor.
     */
    public PollIntentDetector(int i) {
    }
}
