package com.facebook.messaging.msys.advancedcrypto.easygating;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import app.messaging.ConfigContext;
import app.messaging.ExperimentConfig;
import app.messaging.GatingOverrides;
import common.LazyProvider;
import app.messaging.MobileConfigOptions;
import app.messaging.NullChecks;
import common.ProviderFactory;

/**
 * Gives boolean gate values for the easy-gating platform: a fixed set of gate ids is read straight
 * from MobileConfig here, and every other id is handed to isGateEnabled.
 */
public final class EasyGatingPlatformMessengerAndroidPluginPremailbox extends Premailbox {
    /**
     * Provider for the user-id scoped config context. getUserIdMc calls get() on it for every gate
     * that reads in that scope.
     */
    public final LazyProvider userIdMc$delegate = ProviderFactory.getProvider(131172);
    /**
     * Provider for the acting-account scoped config context. getActingAccountMc calls get() on it
     * for every gate that reads in that scope.
     */
    public final LazyProvider actingAccountMc$delegate = ProviderFactory.getProvider(131170);

    /**
     * Resolves one gate id to a boolean. A mapped id picks a config context and a long key, reads
     * the value with B1c, and then lets a local override replace that value. defaultValue is used
     * only on the default branch. For a mapped id the result is the MobileConfig read or the
     * override, whatever defaultValue is. z2 chooses the MobileConfigOptions passed to B1c.
     */
    public static boolean getGatingBoolean(EasyGatingPlatformMessengerAndroidPluginPremailbox easyGatingPlatformMessengerAndroidPluginPremailbox, int gateId, boolean defaultValue, boolean z2) {
        Object configContext;
        long moduleId;
        // Each case sets the same two things: which scoped context to read from and which long key
        // to read. Java rejects duplicate case labels, so a gate id can appear only once. A new
        // gate needs both a context getter and a key. Leaving either out breaks the definite
        // assignment that the read after the switch relies on.
        switch (gateId) {
            // Most cases read from the user-id context. The cases that call getActingAccountMc
            // read the same kind of key from the acting-account context instead. Moving a case to
            // the other getter changes which scope the value is read under, even when the key
            // stays the same.
            case 240:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314369394745276L;
                break;
            case 241:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314369394876349L;
                break;
            case 244:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36319733808839644L;
                break;
            case 245:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36319733808970718L;
                break;
            case 246:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314158942920474L;
                break;
            case 247:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 2342157168155369236L;
                break;
            case 248:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 2342157168155434773L;
                break;
            case 250:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 2342155583327245848L;
                break;
            case 251:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36313849704684704L;
                break;
            case 252:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36316280655260039L;
                break;
            case 253:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36313849710451891L;
                break;
            case 254:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36313849703767198L;
                break;
            // This is the first acting-account case. The long constants in these cases are passed
            // unchanged as the second argument to B1c, and nothing in this method interprets them.
            case 255:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72339756209475278L;
                break;
            case 256:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36316246295193967L;
                break;
            case 257:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36313849713204413L;
                break;
            case 258:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36316280654997892L;
                break;
            case 259:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36313849712155834L;
                break;
            case 260:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485371969637L;
                break;
            case 261:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485373018224L;
                break;
            case 262:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485366464562L;
                break;
            case 265:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485373083761L;
                break;
            case 266:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485379309754L;
                break;
            case 267:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574123841091L;
                break;
            case 268:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574123644480L;
                break;
            case 269:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485378392244L;
                break;
            case 270:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36318776031000387L;
                break;
            case 271:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485369938004L;
                break;
            case 272:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485376426139L;
                break;
            case 273:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72343505715934665L;
                break;
            case 282:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36317590624546995L;
                break;
            case 283:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485379178681L;
                break;
            case 284:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36313364377115207L;
                break;
            case 285:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36319991506943358L;
                break;
            case 286:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 2342157494588088451L;
                break;
            case 288:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36321202687525448L;
                break;
            case 289:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36317788199399758L;
                break;
            case 290:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36313849718840547L;
                break;
            case 292:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36317788204839285L;
                break;
            case 295:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72342578003520690L;
                break;
            case 296:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314369395072958L;
                break;
            case 301:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36317590621728916L;
                break;
            case 303:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574120367665L;
                break;
            case 304:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36321202687459911L;
                break;
            case 305:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574102738398L;
                break;
            case 307:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574116566563L;
                break;
            case 308:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72341508556858040L;
                break;
            case 309:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36317788200317269L;
                break;
            case 310:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36317788200907096L;
                break;
            case 311:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36319991507008895L;
                break;
            case 312:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72340628088166734L;
                break;
            case 313:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72343999637305615L;
                break;
            case 314:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72341508557054651L;
                break;
            case 315:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72341508558561995L;
                break;
            case 321:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485378457781L;
                break;
            case 322:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36320463953805097L;
                break;
            case 323:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36320463953739560L;
                break;
            case 324:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36317135354736269L;
                break;
            case 325:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574122399291L;
                break;
            // Two gate ids share one case, so 326 and 500 read the same key in the same context
            // and get the same MobileConfig value. Overrides are still looked up by gate id, so
            // one of them can be overridden while the other is not.
            case 326:
            case 500:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36319733808643035L;
                break;
            case 327:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36318844751198101L;
                break;
            case 328:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574132033135L;
                break;
            case 329:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485383373025L;
                break;
            case 330:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485377343656L;
                break;
            case 331:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485383176415L;
                break;
            case 332:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485378195634L;
                break;
            case 333:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485375115402L;
                break;
            case 334:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485372887150L;
                break;
            case 335:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485377409193L;
                break;
            case 336:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36313849719823597L;
                break;
            case 337:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36320463953346340L;
                break;
            case 338:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72343527190705622L;
                break;
            case 339:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72343527190771159L;
                break;
            case 340:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36320695881384061L;
                break;
            case 341:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36313364377180744L;
                break;
            case 342:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36313364376918597L;
                break;
            case 343:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485367971903L;
                break;
            case 345:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72340482059540487L;
                break;
            case 346:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36320481133608768L;
                break;
            // Same pattern as 326 and 500: 347 and 637 read one shared key from the user-id
            // context but can carry separate overrides.
            case 347:
            case 637:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36321683724125149L;
                break;
            case 348:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72340473469212669L;
                break;
            case 349:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574134130308L;
                break;
            case 350:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36317590623367333L;
                break;
            case 351:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72342578003651764L;
                break;
            case 352:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72342578003586227L;
                break;
            case 354:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72343759118940038L;
                break;
            case 355:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72343999637436689L;
                break;
            case 356:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574134064771L;
                break;
            case 357:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72340297375618571L;
                break;
            case 358:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72341508557644482L;
                break;
            case 359:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72341508557120188L;
                break;
            case 360:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72341508556202674L;
                break;
            case 361:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72341508556333748L;
                break;
            case 362:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72341508559217362L;
                break;
            case 363:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72341508559151825L;
                break;
            case 364:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72341508558824142L;
                break;
            case 365:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72341508557972165L;
                break;
            case 366:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72341508557775555L;
                break;
            case 367:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72341508556071600L;
                break;
            case 368:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72341508558103239L;
                break;
            case 369:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72341508559610583L;
                break;
            case 370:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72341508556989114L;
                break;
            case 371:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36320695882236031L;
                break;
            case 373:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36320695882367105L;
                break;
            case 375:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36320695882432642L;
                break;
            case 378:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36320279270342284L;
                break;
            case 379:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 2342157494589137038L;
                break;
            case 380:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36317590624153773L;
                break;
            case 381:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 2342157494585532516L;
                break;
            case 382:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36315885522397162L;
                break;
            case 383:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574124037701L;
                break;
            case 384:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574118532648L;
                break;
            case 385:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72342169981954043L;
                break;
            case 388:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36318423843681406L;
                break;
            case 391:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72340297375356424L;
                break;
            case 392:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574127576669L;
                break;
            case 393:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72344673946976398L;
                break;
            case 394:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72342612362669397L;
                break;
            case 395:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36316804641074178L;
                break;
            case 396:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72341508560986842L;
                break;
            case 397:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72341508562887398L;
                break;
            case 399:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 2342157494591627440L;
                break;
            case 400:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485376229528L;
                break;
            case 401:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485381734617L;
                break;
            case 402:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485377867951L;
                break;
            case 403:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485374591110L;
                break;
            case 404:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72341508559348436L;
                break;
            case 405:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574106736118L;
                break;
            case 406:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36321683730940927L;
                break;
            case 407:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36317135353425545L;
                break;
            case 408:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36317135353753227L;
                break;
            case 409:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36317135354867342L;
                break;
            // This acting-account case uses a key whose leading digits match neither the other
            // acting-account cases nor the user-id cases. It is still read through the same B1c
            // call, so the case gets no special handling.
            case 410:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 2378182262911927220L;
                break;
            case 411:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574119646767L;
                break;
            case 413:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36319991506681210L;
                break;
            case 414:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36319991506877821L;
                break;
            case 415:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36319991506746747L;
                break;
            case 416:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574132098672L;
                break;
            case 417:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36319733808905181L;
                break;
            case 418:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72341044702879360L;
                break;
            case 419:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36319368736946840L;
                break;
            case 421:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36321713789027378L;
                break;
            case 422:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36321713789355062L;
                break;
            case 425:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72343999637698835L;
                break;
            case 426:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36317788204642675L;
                break;
            case 427:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36320463953870634L;
                break;
            case 429:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36321713788699696L;
                break;
            case 430:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36321713789289525L;
                break;
            case 431:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36317788202545506L;
                break;
            case 432:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36320511197790021L;
                break;
            case 433:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36320511197855558L;
                break;
            case 434:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36320764602040536L;
                break;
            case 435:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72341882218358261L;
                break;
            case 436:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72341882218423798L;
                break;
            case 437:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36320038752042390L;
                break;
            case 438:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36320038752107927L;
                break;
            case 439:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36320038752239000L;
                break;
            case 440:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574126921300L;
                break;
            case 441:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485377671340L;
                break;
            case 442:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36321683725304802L;
                break;
            case 443:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574106605044L;
                break;
            case 447:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485380030661L;
                break;
            case 448:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 2378186768332699527L;
                break;
            case 450:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574120171056L;
                break;
            case 452:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72342492103977861L;
                break;
            case 453:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 2342160797411914059L;
                break;
            case 455:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574127183447L;
                break;
            case 456:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72340499240196229L;
                break;
            case 457:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574124496456L;
                break;
            case 459:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 2342157494581993540L;
                break;
            case 460:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485376295065L;
                break;
            case 461:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72343312442340544L;
                break;
            case 462:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36317788190159155L;
                break;
            case 463:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36318767441131310L;
                break;
            case 464:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72343338212209881L;
                break;
            case 465:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36317629276106993L;
                break;
            case 466:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getActingAccountMc();
                moduleId = 72343132053713736L;
                break;
            case 467:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574125151818L;
                break;
            case 468:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36314485370593370L;
                break;
            case 469:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36319450340801252L;
                break;
            case 470:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574105163245L;
                break;
            case 472:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36318771737016116L;
                break;
            case 473:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574106867191L;
                break;
            case 474:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36317590624284847L;
                break;
            case 475:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36313849716939986L;
                break;
            case 476:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36316929216818583L;
                break;
            case 477:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36318780326360901L;
                break;
            case 478:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36318780326754118L;
                break;
            case 479:
                configContext = easyGatingPlatformMessengerAndroidPluginPremailbox.getUserIdMc();
                moduleId = 36312574128232033L;
                break;
            // Any id without a case ends up here. That includes the gaps between listed ids, such
            // as 242, 243, 249, 263 and 264, as well as anything below 240 or above 479 other than
            // 500 and 637. These ids skip the options lookup, the B1c read and the override check
            // below.
            default:
                // The default branch returns right away, so GatingOverrides is not consulted for
                // unmapped ids on this path. Whether they honour overrides depends only on
                // isGateEnabled. defaultValue and z2 are passed on unchanged.
                return isGateEnabled(easyGatingPlatformMessengerAndroidPluginPremailbox, gateId, defaultValue, z2);
        }
        // z2 is turned into options only after the switch, so the default branch never calls
        // GetMobileConfigOptions.
        MobileConfigOptions options = easyGatingPlatformMessengerAndroidPluginPremailbox.GetMobileConfigOptions(z2);
        // configContext is declared as Object, so this cast is checked at run time. The objects
        // from both getUserIdMc and getActingAccountMc must be MobileConfigUnsafeContext
        // instances, or every mapped gate throws ClassCastException here. The read happens before
        // the override check, so B1c is called for every mapped id even when an override will
        // replace its result.
        boolean result = ((MobileConfigUnsafeContext) configContext).B1c(options, moduleId);
        // A local override, when present, takes precedence over the MobileConfig value.
        Boolean bool = (Boolean) GatingOverrides.instance.values.get(gateId);
        // A null lookup means no override, and the MobileConfig result stands. The cast on the
        // lookup throws ClassCastException if a non-Boolean is stored for this id. Because the
        // lookup uses gateId rather than the key, two ids that share a key are overridden
        // independently.
        if (bool != null) {
            result = bool.booleanValue();
        }
        // For a mapped id the result is either the override or the B1c result, never defaultValue.
        return result;
    }

    /**
     * Maps the boolean flag to one of the two option constants: true gives ENABLED, false gives
     * DISABLED. There is no third outcome, so every B1c call in this class receives one of these
     * two values.
     */
    private final MobileConfigOptions GetMobileConfigOptions(boolean z) {
        MobileConfigOptions mobileConfigOptions;
        if (z) {
            mobileConfigOptions = MobileConfigOptions.ENABLED;
        } else {
            mobileConfigOptions = MobileConfigOptions.DISABLED;
        }
        // The selected constant is checked before it is returned, so a null can never reach B1c as
        // its options argument through this method.
        NullChecks.checkNotNull(mobileConfigOptions);
        return mobileConfigOptions;
    }

    /**
     * Returns the acting-account scoped context by calling get() on the provider each time. Its
     * declared type is ExperimentConfig, but getGatingBoolean stores it as Object and casts it to
     * MobileConfigUnsafeContext before reading.
     */
    private final ExperimentConfig getActingAccountMc() {
        return (ExperimentConfig) this.actingAccountMc$delegate.provider.get();
    }

    /**
     * Returns the user-id scoped context by calling get() on the provider each time. Its declared
     * type is ConfigContext, and like the acting-account context it must also be a
     * MobileConfigUnsafeContext for the read in getGatingBoolean to succeed.
     */
    private final ConfigContext getUserIdMc() {
        return (ConfigContext) this.userIdMc$delegate.provider.get();
    }
}
