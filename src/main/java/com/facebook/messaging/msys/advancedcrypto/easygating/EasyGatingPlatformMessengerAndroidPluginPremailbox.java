package com.facebook.messaging.msys.advancedcrypto.easygating;

import X.DelegatedProperty;
import app.messaging.DelegatedPropertyReference;
import X.GatingOverrides;
import app.messaging.MobileConfigOptions;

import com.facebook.messenger.mcp.sessionedcontext.MessengerSessionedMCPContext;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import app.messaging.ConfigContext;
import app.messaging.ExperimentConfig;
import app.messaging.ServiceLocator7;
import app.messaging.NullChecks;
import app.messaging.ProviderFactory;
import shared.LongNarrowing;

/**
 * Keeps no state besides the two provider fields, so every lookup maps a gate id to a read on one
 * of the two contexts, followed by an override check where the method has one. The static boolean
 * methods take the instance as an explicit argument, which lets them reach the private getters and
 * GetMobileConfigOptions. EasyGatingPlatformGetBoolean passes this into that chain.
 */
public final class EasyGatingPlatformMessengerAndroidPluginPremailbox extends Premailbox {
    /**
     * Lists the two delegated properties in the same order as the provider fields below. Index 0
     * names userIdMc with its getter descriptor and index 1 names actingAccountMc with its getter
     * descriptor, and both entries pass 0 as their final argument.
     */
    public static final DelegatedProperty[] $$delegatedProperties = {new DelegatedPropertyReference(EasyGatingPlatformMessengerAndroidPluginPremailbox.class,
            "userIdMc", "getUserIdMc()Lcom/facebook/mobileconfig/factory/module/UserIdMetaConfig;", 0),
            new DelegatedPropertyReference(EasyGatingPlatformMessengerAndroidPluginPremailbox.class, "actingAccountMc",
            "getActingAccountMc()Lcom/facebook/mobileconfig/factory/module/ActingAccountIdMetaConfig;", 0)};

    /**
     * Provider for the user-id config context, obtained once per instance when the field
     * initializers run. getUserIdMc calls provider.get() on it for every case that picks this
     * context, which covers most cases in every switch here. The integer key given to
     * ProviderFactory.getProvider is the only thing that selects this provider, and it differs
     * from the key used for the acting-account field.
     */
    public final ServiceLocator7 userIdMc$delegate = ProviderFactory.getProvider(131172);
    /**
     * Provider for the acting-account context, read by getActingAccountMc. Cases that pick this
     * context, such as gate 481 in isGateEnabled or gate 4 in EasyGatingPlatformGetBoolean, go
     * through this provider, and all other cases use the user-id one. Both fields are final, so
     * the pair of providers an instance uses is fixed at construction.
     */
    public final ServiceLocator7 actingAccountMc$delegate = ProviderFactory.getProvider(131170);

    /**
     * Only forwards the sessioned context to Premailbox. Java runs super(...) before the field
     * initializers, so both $delegate fields are still null while the Premailbox constructor runs,
     * and a getter reached from there would throw NullPointerException when it dereferences its
     * field. Once this constructor has returned, every lookup method can be called.
     */
    public EasyGatingPlatformMessengerAndroidPluginPremailbox(MessengerSessionedMCPContext messengerSessionedMCPContext) {
        super(messengerSessionedMCPContext);
    }

    /**
     * Resolves a gate id to its mobile config and param; ids not handled here go to
     * {@code isGateEnabledFallback}. A registered override wins over the config value.
     */
    public static boolean isGateEnabled(EasyGatingPlatformMessengerAndroidPluginPremailbox premailbox, int gateId, boolean allowFallback, boolean cached) {
        // Declared as Object because the chosen context comes either from getUserIdMc, typed
        // ConfigContext, or from getActingAccountMc, typed ExperimentConfig. Despite its name it
        // holds the acting-account context in cases such as 481 or 509. The read after the switch
        // casts whatever was stored here to MobileConfigUnsafeContext, so each case only has to
        // choose a context and a constant.
        Object userIdMc;
        // Parameter constant for the chosen gate, passed unchanged to getBoolean after the switch.
        // Cases never read config themselves, so all of them share the single options lookup, the
        // single read and the single override check.
        long configId;
        // Holds ids from 480 to 757, with gaps. An id in a gap, such as 482, reaches the default
        // branch and goes to isGateEnabledFallback, whose cases start at 758. So 482 ends at that
        // method's default: the result is an override stored for 482 if there is one, and
        // otherwise the third argument.
        switch (gateId) {
            // Worked case: isGateEnabled(p, 480, false, true) stores the user-id context and this
            // constant, then breaks out of the switch. It builds MobileConfigOptions.ENABLED from
            // the true fourth argument, reads getBoolean with it, and returns that value unless
            // the overrides map holds an entry for 480.
            case 480:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485373345909L;
                break;
            // First case served by the acting-account context. It differs from a user-id case only
            // in the getter it calls; the options, the read and the override check after the
            // switch are the same. A call for 481 therefore depends on the provider in
            // actingAccountMc$delegate rather than the user-id one.
            case 481:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341508558693068L;
                break;
            case 485:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317590622580893L;
                break;
            case 486:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317590624481458L;
                break;
            case 489:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320695882301568L;
                break;
            case 490:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317590621204625L;
                break;
            case 491:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342160599834964114L;
                break;
            case 494:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485366792246L;
                break;
            case 495:
                userIdMc = premailbox.getUserIdMc();
                configId = 36312492498687389L;
                break;
            case 496:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319991507074432L;
                break;
            case 499:
                userIdMc = premailbox.getUserIdMc();
                configId = 36312002871758928L;
                break;
            case 501:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342157494583566419L;
                break;
            case 502:
            // 502 and 654 share one body, so both ids read the same parameter from the user-id
            // context. The override check after the switch uses the id that was passed in, not the
            // shared constant. An override stored under 502 therefore changes only 502, and 654
            // still returns the config value.
            case 654:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342162914821160171L;
                break;
            case 503:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319905608383727L;
                break;
            case 504:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319905610087679L;
                break;
            case 505:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319905609301239L;
                break;
            case 506:
                userIdMc = premailbox.getUserIdMc();
                configId = 36316688679185265L;
                break;
            case 508:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320038751321489L;
                break;
            case 509:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72342530758355906L;
                break;
            case 510:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72339743325294276L;
                break;
            case 511:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72340482059606024L;
                break;
            case 512:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319235592895002L;
                break;
            case 514:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314262022463340L;
                break;
            case 515:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485377736877L;
                break;
            case 516:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342157494589071501L;
                break;
            case 518:
                userIdMc = premailbox.getUserIdMc();
                configId = 36313849709337774L;
                break;
            case 519:
                userIdMc = premailbox.getUserIdMc();
                configId = 36312574133868162L;
                break;
            case 521:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319892722498784L;
                break;
            case 522:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319892722957537L;
                break;
            // Ids 524 to 526 form a run of acting-account reads. 523, which lies between 522 and
            // 524, has no case; it takes the default branch to isGateEnabledFallback and ends
            // there as an override or the third argument.
            case 524:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72342578003389617L;
                break;
            case 525:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72342578002996395L;
                break;
            case 526:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72342578003061932L;
                break;
            case 527:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485379965124L;
                break;
            case 528:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485382521053L;
                break;
            case 529:
                userIdMc = premailbox.getUserIdMc();
                configId = 36318329356104780L;
                break;
            case 531:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342155583323182594L;
                break;
            case 532:
                userIdMc = premailbox.getUserIdMc();
                configId = 36312574133802625L;
                break;
            case 533:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317788205625722L;
                break;
            case 534:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317788209295759L;
                break;
            case 535:
                userIdMc = premailbox.getUserIdMc();
                configId = 36318329354728516L;
                break;
            case 536:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319072383678848L;
                break;
            case 537:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317788200186196L;
                break;
            case 538:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314369395204032L;
                break;
            case 539:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485366661172L;
                break;
            case 540:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317788204446065L;
                break;
            case 541:
                userIdMc = premailbox.getUserIdMc();
                configId = 36318131788723019L;
                break;
            case 542:
                userIdMc = premailbox.getUserIdMc();
                configId = 36318131788788556L;
                break;
            case 543:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317590623760552L;
                break;
            case 544:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317590623826089L;
                break;
            case 545:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72343999637371152L;
                break;
            case 546:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72343071924171522L;
                break;
            case 547:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72343071924237059L;
                break;
            case 549:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319368736881303L;
                break;
            case 550:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317813958259102L;
                break;
            case 551:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319222709107209L;
                break;
            case 552:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319222708124165L;
                break;
            case 553:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319222707796483L;
                break;
            case 555:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72340370390586992L;
                break;
            case 556:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319102448449939L;
                break;
            // Ids 557 to 564 have no case here, so a direct call with one of them goes to
            // isGateEnabledFallback and ends at its default. Through EasyGatingPlatformGetBoolean
            // the result differs for 563 and 564: that method's fixed-true list returns true for
            // them before this method is ever reached.
            case 565:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342156858920279207L;
                break;
            case 566:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342156858920213670L;
                break;
            case 567:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342156858932927718L;
                break;
            case 568:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342156858932993255L;
                break;
            case 569:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72340194296337618L;
                break;
            case 570:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342156858932206816L;
                break;
            case 571:
                userIdMc = premailbox.getUserIdMc();
                configId = 36313849718381790L;
                break;
            case 572:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341310987575457L;
                break;
            case 573:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341310987640994L;
                break;
            case 578:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72343922327697557L;
                break;
            case 579:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342156858921655467L;
                break;
            case 580:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342156858921721004L;
                break;
            case 582:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342156858920410280L;
                break;
            case 596:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72340847131106271L;
                break;
            case 597:
                userIdMc = premailbox.getUserIdMc();
                configId = 36312574122989117L;
                break;
            case 598:
                userIdMc = premailbox.getUserIdMc();
                configId = 36312282045944835L;
                break;
            case 599:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314300676513671L;
                break;
            case 600:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342160067261509180L;
                break;
            case 601:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341242268098504L;
                break;
            case 603:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317788205953404L;
                break;
            case 605:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320365168901832L;
                break;
            case 606:
                userIdMc = premailbox.getUserIdMc();
                configId = 36312574113027602L;
                break;
            case 607:
                userIdMc = premailbox.getUserIdMc();
                configId = 36318642890094111L;
                break;
            case 608:
                userIdMc = premailbox.getUserIdMc();
                configId = 36318642890028574L;
                break;
            case 609:
                userIdMc = premailbox.getUserIdMc();
                configId = 36316705858071439L;
                break;
            case 610:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485374460036L;
                break;
            case 611:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342155583343433320L;
                break;
            case 612:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72343437002683758L;
                break;
            case 613:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72342595183324454L;
                break;
            case 614:
                userIdMc = premailbox.getUserIdMc();
                configId = 36322057387263355L;
                break;
            case 615:
                userIdMc = premailbox.getUserIdMc();
                configId = 36322057387591039L;
                break;
            case 619:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342155583337403969L;
                break;
            case 620:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72340482059343877L;
                break;
            case 621:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319712333872071L;
                break;
            case 622:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72339743324769982L;
                break;
            case 623:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72344931645276955L;
                break;
            case 625:
                userIdMc = premailbox.getUserIdMc();
                configId = 36313841140440209L;
                break;
            case 626:
                userIdMc = premailbox.getUserIdMc();
                configId = 36313841134279776L;
                break;
            case 628:
                userIdMc = premailbox.getUserIdMc();
                configId = 36316710151990180L;
                break;
            case 629:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485372362857L;
                break;
            case 630:
                userIdMc = premailbox.getUserIdMc();
                configId = 36316710152383397L;
                break;
            case 632:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485372428394L;
                break;
            case 634:
                userIdMc = premailbox.getUserIdMc();
                configId = 36313841131199564L;
                break;
            case 635:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485382848734L;
                break;
            case 636:
                userIdMc = premailbox.getUserIdMc();
                configId = 36313364374624827L;
                break;
            case 638:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485374197888L;
                break;
            case 639:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341298102739059L;
                break;
            case 641:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485372297320L;
                break;
            case 642:
                userIdMc = premailbox.getUserIdMc();
                configId = 36313841131854929L;
                break;
            case 643:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320687291383771L;
                break;
            case 644:
                userIdMc = premailbox.getUserIdMc();
                configId = 36316710151728035L;
                break;
            case 645:
                userIdMc = premailbox.getUserIdMc();
                configId = 36313841139784844L;
                break;
            case 646:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485362335781L;
                break;
            case 647:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317788188651824L;
                break;
            case 648:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485381406933L;
                break;
            case 649:
                userIdMc = premailbox.getUserIdMc();
                configId = 36313841135131750L;
                break;
            case 650:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342156850334473239L;
                break;
            case 651:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72340967390846264L;
                break;
            case 652:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72340967390977338L;
                break;
            case 653:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485381341396L;
                break;
            case 655:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72339335303005827L;
                break;
            case 657:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341199318425497L;
                break;
            case 659:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317461772972056L;
                break;
            case 661:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320463953608486L;
                break;
            case 663:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317788192518458L;
                break;
            case 664:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317788192649532L;
                break;
            case 665:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317788192583995L;
                break;
            // Ids 666 to 677 read through the acting-account context, but 670 and 675 have no
            // case. Those two take the default path to isGateEnabledFallback, whose cases start at
            // 758, and so return an override or the third argument.
            case 666:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341195024244627L;
                break;
            case 667:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341195023458185L;
                break;
            case 668:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341195023720332L;
                break;
            case 669:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341195023654795L;
                break;
            case 671:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341195023916943L;
                break;
            case 672:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341195023851406L;
                break;
            case 673:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341195023589258L;
                break;
            case 674:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341195024048017L;
                break;
            case 676:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341195024179090L;
                break;
            case 677:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341195024506773L;
                break;
            case 679:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341044701503102L;
                break;
            case 680:
                userIdMc = premailbox.getUserIdMc();
                configId = 36321683724714975L;
                break;
            case 681:
                userIdMc = premailbox.getUserIdMc();
                configId = 36321683732448267L;
                break;
            case 682:
                userIdMc = premailbox.getUserIdMc();
                configId = 36321683732907023L;
                break;
            case 683:
                userIdMc = premailbox.getUserIdMc();
                configId = 36321683724649438L;
                break;
            // Ids 684 to 695 have no case here or in isGateEnabledFallback, so for them the chain
            // returns an override if one is stored and otherwise the caller's default. 696 itself
            // is resolved in this case.
            case 696:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485380292807L;
                break;
            case 698:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342161871145220004L;
                break;
            case 699:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341508563542761L;
                break;
            case 700:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320695882694788L;
                break;
            case 702:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319862657727670L;
                break;
            case 703:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319540535180067L;
                break;
            case 704:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72343840727513082L;
                break;
            case 705:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72340482059212803L;
                break;
            case 707:
                userIdMc = premailbox.getUserIdMc();
                configId = 36312002871365709L;
                break;
            case 708:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320687293612010L;
                break;
            case 709:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341607340319662L;
                break;
            case 710:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341607340581808L;
                break;
            case 711:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485380161734L;
                break;
            case 713:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72344820005683862L;
                break;
            case 714:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342157494582583369L;
                break;
            case 715:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485381865691L;
                break;
            case 717:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72341272333590529L;
                break;
            case 718:
                userIdMc = premailbox.getUserIdMc();
                configId = 36319600664656700L;
                break;
            case 719:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72343475651098002L;
                break;
            case 720:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72342565118028966L;
                break;
            case 721:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72342870060708192L;
                break;
            case 722:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72343424111490368L;
                break;
            case 723:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72342625247571297L;
                break;
            case 724:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72342676787179074L;
                break;
            case 725:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72340628088297808L;
                break;
            case 727:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314300679856017L;
                break;
            case 728:
                userIdMc = premailbox.getUserIdMc();
                configId = 36321494745236289L;
                break;
            case 729:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320038751583635L;
                break;
            case 730:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320038753549725L;
                break;
            case 731:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320038753680799L;
                break;
            case 732:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320038753746336L;
                break;
            case 733:
                userIdMc = premailbox.getUserIdMc();
                configId = 36320038752894363L;
                break;
            case 736:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485376622749L;
                break;
            case 737:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485376688286L;
                break;
            case 738:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485374066814L;
                break;
            case 740:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485374853256L;
                break;
            case 741:
                userIdMc = premailbox.getUserIdMc();
                configId = 36314485373280372L;
                break;
            // 743 and 744 share the acting-account context and one parameter constant. As with 502
            // and 654, the override lookup after the switch still keys on the id that was passed,
            // so each id can be overridden separately.
            case 743:
            case 744:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72339232223527779L;
                break;
            case 746:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342159762315160528L;
                break;
            case 747:
                userIdMc = premailbox.getUserIdMc();
                configId = 36316753101532113L;
                break;
            case 750:
                userIdMc = premailbox.getUserIdMc();
                configId = 36312002872479829L;
                break;
            case 751:
                userIdMc = premailbox.getUserIdMc();
                configId = 36313849713728702L;
                break;
            case 752:
                userIdMc = premailbox.getUserIdMc();
                configId = 36313849713794239L;
                break;
            case 753:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342160805992935831L;
                break;
            case 754:
                userIdMc = premailbox.getUserIdMc();
                configId = 36317796779176342L;
                break;
            case 756:
                userIdMc = premailbox.getActingAccountMc();
                configId = 72342144211363789L;
                break;
            case 757:
                userIdMc = premailbox.getUserIdMc();
                configId = 2342159955588558279L;
                break;
            // Every id without a case above goes on to isGateEnabledFallback with all four
            // arguments unchanged and in the same positions. The third argument, which
            // EasyGatingPlatformGetBoolean fills with its defaultValue, therefore still becomes
            // the answer for an id that no switch resolves, and the fourth still selects the
            // options.
            default:
                return isGateEnabledFallback(premailbox, gateId, allowFallback, cached);
        }
        // Reached only by ids that had a case. The fourth argument becomes
        // MobileConfigOptions.ENABLED when true and DISABLED when false, and it is computed once
        // here instead of once per case.
        MobileConfigOptions options = premailbox.GetMobileConfigOptions(cached);
        // The stored context is cast to MobileConfigUnsafeContext before the read, so the object
        // returned by the chosen provider must implement that interface or the cast throws
        // ClassCastException. The read runs before the override lookup, so it happens even for an
        // id that has an override.
        boolean enabled = ((MobileConfigUnsafeContext) userIdMc).getBoolean(options, configId);
        // Keys are gate ids, autoboxed from the int argument, and a missing entry yields null. A
        // stored value is cast to Boolean, so an entry of any other type under a boolean gate id
        // would throw ClassCastException here.
        Boolean override = (Boolean) GatingOverrides.INSTANCE.overrides.get(gateId);
        // Example: the config returns true and the map holds Boolean.FALSE for 480, so false is
        // returned. With no entry for 480, the config value true is returned unchanged.
        return override != null ? override.booleanValue() : enabled;
    }

    /**
     * Single static entry point for gate checks. Everything it needs from an instance comes through
     * getUserIdMc, getActingAccountMc and GetMobileConfigOptions, and only for gate ids that appear in
     * the switch.
     */
    // Reads the mobile config value for the gate; an override for the gate wins over the read value.
    // Unknown gate ids fall back to the override, or else to the given value.
    public static boolean isGateEnabledFallback(
            EasyGatingPlatformMessengerAndroidPluginPremailbox instance,
            int gateId,
            boolean useOverrides,
            boolean forceSync) {
        // Same layout as isGateEnabled, for ids 758 to 1003: each case picks a context and a
        // constant, and one read follows the switch. It is the last link of the boolean chain, so
        // its default branch is the only place in that chain where an id that nothing resolved is
        // turned into a return value.
        Object mobileConfigContext;
        // Neither local has an initial value. Java's definite-assignment rule is met only because
        // every case assigns both before break and the default branch returns, so a new case that
        // skips either assignment will not compile.
        long mobileConfigId;
        // Holds ids 758 to 1003, with gaps; 772, for instance, has no case and goes straight to
        // the default branch. Every id above 1003 lands there too, including ids such as 1212 that
        // belong to the 64-bit lookup if they are passed to a boolean method.
        switch (gateId) {
            // Worked case: EasyGatingPlatformGetBoolean(758, false, true) passes 758 through
            // getGatingBoolean and isGateEnabled without a match and lands here. This case reads
            // the user-id parameter with MobileConfigOptions.ENABLED and returns the override
            // stored for 758 if there is one, and otherwise the value read.
            case 758:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342159955588623816L;
                break;
            // Acting-account case. Each case calls exactly one of the two getters, so resolving a
            // given id touches only the provider behind that getter.
            case 759:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 2378185333814995225L;
                break;
            case 760:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342324601366810L;
                break;
            case 761:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 2378185333815847199L;
                break;
            case 762:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342324602218784L;
                break;
            case 763:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 2378185333815978273L;
                break;
            case 764:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342324602349858L;
                break;
            case 765:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342530762353642L;
                break;
            case 766:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318131788067655L;
                break;
            case 767:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318131787805509L;
                break;
            case 768:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341813499405584L;
                break;
            case 769:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317899858981426L;
                break;
            case 770:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317899859046963L;
                break;
            case 771:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319622140476242L;
                break;
            case 773:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318114608001834L;
                break;
            case 774:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318114607674153L;
                break;
            case 775:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36312574126069325L;
                break;
            case 776:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320210550013553L;
                break;
            case 777:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318410959434875L;
                break;
            case 779:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72344759846387903L;
                break;
            case 780:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72344759846453440L;
                break;
            case 782:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 2378184582194733923L;
                break;
            case 785:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341676060189723L;
                break;
            case 786:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320305039490743L;
                break;
            case 787:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318058772443891L;
                break;
            case 788:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36310460980396705L;
                break;
            case 789:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72340482058950657L;
                break;
            case 790:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72340482058885120L;
                break;
            case 791:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319806823152705L;
                break;
            case 792:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342401909271037L;
                break;
            case 795:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318058772771572L;
                break;
            case 796:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342401909467648L;
                break;
            case 797:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318058771591917L;
                break;
            case 799:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342401909336574L;
                break;
            case 800:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341152073850606L;
                break;
            case 801:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36321426026349333L;
                break;
            case 802:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319639320345479L;
                break;
            case 804:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320201960078942L;
                break;
            case 805:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318058772312818L;
                break;
            case 806:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318058772837109L;
                break;
            case 808:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341152073785069L;
                break;
            case 809:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318058771460844L;
                break;
            case 810:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318058772968182L;
                break;
            case 812:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341006044962377L;
                break;
            case 814:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320373758770895L;
                break;
            case 815:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317788200382806L;
                break;
            case 816:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320365168836295L;
                break;
            case 817:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36312492498032026L;
                break;
            case 818:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319334376684144L;
                break;
            case 819:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342162343590509169L;
                break;
            case 820:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36316379441277394L;
                break;
            // Ids 821 to 825, 827 and 828 read the acting-account context, while 826 between them
            // reads the user-id one. Each id's context is fixed by its own case, not by the range
            // it falls in.
            case 821:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341345348165831L;
                break;
            case 822:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341345347969220L;
                break;
            case 823:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341345348231368L;
                break;
            case 824:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341345347707074L;
                break;
            case 825:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341345348296905L;
                break;
            case 826:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317289975590680L;
                break;
            case 827:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343187888288731L;
                break;
            case 828:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341345348100294L;
                break;
            case 829:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317788204904822L;
                break;
            case 835:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36313849719102692L;
                break;
            case 836:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36313849712024761L;
                break;
            case 837:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36313849712221371L;
                break;
            case 838:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36313849719495913L;
                break;
            case 839:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317371576823765L;
                break;
            case 840:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36314485379440828L;
                break;
            case 841:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36313849707502762L;
                break;
            case 843:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343385456784680L;
                break;
            case 844:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320511198052167L;
                break;
            case 845:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320511198183240L;
                break;
            case 846:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320511198248777L;
                break;
            case 847:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320511198314314L;
                break;
            case 849:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320695882891399L;
                break;
            case 851:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36313497517824769L;
                break;
            case 852:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36313849718578401L;
                break;
            case 853:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342159972769934815L;
                break;
            case 855:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343011794629225L;
                break;
            case 856:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343011794694762L;
                break;
            case 857:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341134894178014L;
                break;
            case 858:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343149233779563L;
                break;
            case 859:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 2378185896454926716L;
                break;
            case 860:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341117714046643L;
                break;
            case 861:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 2378184126927806132L;
                break;
            case 862:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341117714177717L;
                break;
            case 863:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317788201234778L;
                break;
            case 865:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317788199924050L;
                break;
            case 866:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317788199530832L;
                break;
            case 867:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319330081716847L;
                break;
            case 868:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342827114377317L;
                break;
            case 873:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317788204380528L;
                break;
            case 874:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343638860379789L;
                break;
            case 875:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36312282048762902L;
                break;
            case 876:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342075492476711L;
                break;
            case 877:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319446046227166L;
                break;
            case 878:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341508562952935L;
                break;
            case 879:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72344111306258957L;
                break;
            case 880:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36316744512187339L;
                break;
            case 881:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319471815637762L;
                break;
            case 882:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72340482059278340L;
                break;
            case 883:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343999638026518L;
                break;
            case 884:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36321039478702567L;
                break;
            case 885:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494581928003L;
                break;
            case 886:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494581600318L;
                break;
            case 888:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343999638157592L;
                break;
            case 890:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72344369004297509L;
                break;
            case 891:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494597722341L;
                break;
            case 892:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494597787878L;
                break;
            case 893:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494597853415L;
                break;
            case 894:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494597918952L;
                break;
            case 895:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494597984489L;
                break;
            case 896:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494598050026L;
                break;
            case 897:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36314485384552685L;
                break;
            case 898:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494598115563L;
                break;
            case 899:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494598181100L;
                break;
            case 900:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36316778873039862L;
                break;
            case 901:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36316778873236471L;
                break;
            case 903:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72341109124177584L;
                break;
            case 904:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36312101653254550L;
                break;
            case 905:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36312492498883999L;
                break;
            case 906:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319497585507095L;
                break;
            case 907:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319497585441558L;
                break;
            case 908:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320038751911316L;
                break;
            case 909:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320038751976853L;
                break;
            case 910:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320038752304537L;
                break;
            case 911:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72340963095223594L;
                break;
            case 913:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36314485374525573L;
                break;
            case 914:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318934945642524L;
                break;
            case 915:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72340555073460461L;
                break;
            case 916:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494587564156L;
                break;
            case 917:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 2342157494587498619L;
                break;
            case 919:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342066901886751L;
                break;
            case 921:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36312574127052374L;
                break;
            case 922:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36314262022397803L;
                break;
            case 923:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343338212144344L;
                break;
            case 924:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342809931427897L;
                break;
            case 925:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342809931362360L;
                break;
            case 926:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319630729755515L;
                break;
            case 927:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319630729821052L;
                break;
            case 932:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36314485380423881L;
                break;
            case 933:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36314485380751565L;
                break;
            case 934:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36314485380358344L;
                break;
            case 935:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318844751067027L;
                break;
            case 936:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36314485381603544L;
                break;
            case 937:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36314485381538007L;
                break;
            case 938:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36312002871693391L;
                break;
            case 940:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36321000823996874L;
                break;
            case 945:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317788201955680L;
                break;
            case 946:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72344244452670390L;
                break;
            case 947:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72344244450835372L;
                break;
            case 948:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72344244451359663L;
                break;
            case 949:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72340628087773515L;
                break;
            case 950:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343295262471325L;
                break;
            case 951:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36319712333806534L;
                break;
            case 953:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36312574114272795L;
                break;
            case 954:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320923514585506L;
                break;
            case 955:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36314485383897316L;
                break;
            case 956:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320854795174225L;
                break;
            case 957:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343797773645750L;
                break;
            case 958:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343862198155349L;
                break;
            case 959:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342779866394564L;
                break;
            case 960:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72342032542148362L;
                break;
            case 961:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317058046504505L;
                break;
            case 962:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317058046963258L;
                break;
            case 963:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317058048011839L;
                break;
            case 968:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72340658152806800L;
                break;
            case 969:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343866493122646L;
                break;
            case 970:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72343999638092055L;
                break;
            case 971:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36313574826711844L;
                break;
            case 972:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72340937325681897L;
                break;
            case 973:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320889155109248L;
                break;
            case 976:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320889154978174L;
                break;
            case 977:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320889154847100L;
                break;
            case 978:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320889155043711L;
                break;
            case 979:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320889154912637L;
                break;
            case 980:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320463953674023L;
                break;
            case 982:
                mobileConfigContext = instance.getActingAccountMc();
                mobileConfigId = 72339743325097665L;
                break;
            case 987:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318861932705706L;
                break;
            case 988:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320481133018938L;
                break;
            case 989:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317788201890143L;
                break;
            case 990:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36312574124103238L;
                break;
            case 993:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36313205460703497L;
                break;
            case 994:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317058048339520L;
                break;
            case 995:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36321318651839152L;
                break;
            case 996:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318861932771243L;
                break;
            case 997:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36320695882760325L;
                break;
            case 999:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36314485366857783L;
                break;
            case 1000:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36318131785839411L;
                break;
            case 1002:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36312574123316799L;
                break;
            case 1003:
                mobileConfigContext = instance.getUserIdMc();
                mobileConfigId = 36317058047880765L;
                break;
            // Reached by every id that no boolean switch resolved. No getter runs on this path, so
            // no provider is touched and no config is read.
            default:
                // Example: EasyGatingPlatformGetBoolean(1005, true, false) passes 1005 through all
                // four switches without a match. With no override stored for 1005 the call returns
                // true, and with Boolean.FALSE stored it returns false.
                Boolean override = (Boolean) GatingOverrides.INSTANCE.overrides.get(gateId);
                // Here useOverrides still holds the third argument, which on the chain from
                // EasyGatingPlatformGetBoolean is that method's defaultValue, and it is returned
                // as the gate's value.
                return override != null ? override.booleanValue() : useOverrides;
        }
        // The read result is written back into the useOverrides parameter, so from here on that
        // parameter holds the config value and no longer the caller's third argument. The fourth
        // argument selects ENABLED or DISABLED options, just as it does in isGateEnabled.
        useOverrides = ((MobileConfigUnsafeContext) mobileConfigContext).getBoolean(instance.GetMobileConfigOptions(forceSync), mobileConfigId);
        // Looked up only after the read, so an override never avoids the config call. A value that
        // is not a Boolean under this id would make the cast throw.
        Boolean override = (Boolean) GatingOverrides.INSTANCE.overrides.get(gateId);
        // Example: the read gives false and Boolean.TRUE is stored for 759, so the result is true.
        return override != null ? override.booleanValue() : useOverrides;
    }


    /**
     * First static link after EasyGatingPlatformGetBoolean; its cases cover ids 240 to 479 plus
     * 500 and 637. Unlike the two methods after it, it reads through B1c on
     * MobileConfigUnsafeContext rather than getBoolean. Its default branch passes defaultValue and
     * z2 on as isGateEnabled's third and fourth arguments, so the caller's default and options
     * flag keep their positions down the chain.
     */
    public static boolean getGatingBoolean(EasyGatingPlatformMessengerAndroidPluginPremailbox easyGatingPlatformMessengerAndroidPluginPremailbox, int gateId, boolean defaultValue, boolean z2) {
        // Holds whichever context the case picked. It is typed Object because the two getters
        // return different types, and it is cast once, just before the read.
        Object configContext;
        // Parameter constant handed to B1c after the switch. Together with configContext it is set
        // by every case, and the default branch returns early, so both are always assigned when
        // the read runs.
        long moduleId;
        // Ids 242 and 243 lie inside this range but have no case here.
        // EasyGatingPlatformGetBoolean resolves them to a fixed true before calling this method. A
        // direct call here with 242, however, passes down to isGateEnabledFallback's default and
        // returns an override or the given default.
        switch (gateId) {
            // Worked case: getGatingBoolean(p, 240, false, false) stores the user-id context and
            // this constant, and builds MobileConfigOptions.DISABLED from the false fourth
            // argument. It then reads B1c with those options and returns that result unless the
            // overrides map holds 240.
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
            // First acting-account case in this switch. Such cases are scattered rather than
            // grouped: 255, 273, 295, the run from 357 to 370 and others read that context, and
            // the rest read the user-id one.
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
            case 326:
            // 500 shares this body with 326, so both ids read one user-id parameter while their
            // overrides stay separate. Although 500 lies inside isGateEnabled's span of ids, it is
            // resolved here because EasyGatingPlatformGetBoolean reaches this method first.
            // isGateEnabled has no case for 500, so a direct call there with 500 ends at
            // isGateEnabledFallback's default instead.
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
            case 347:
            // 637 shares this body with 347. isGateEnabled holds 636 and 638 but not 637, so 637
            // resolves here when the chain starts at EasyGatingPlatformGetBoolean, while a direct
            // isGateEnabled call with 637 never reaches this read.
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
            // Ids 357 to 370 form an unbroken run of fourteen acting-account reads, so the
            // provider behind actingAccountMc$delegate serves all of them.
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
            // Ids without a case move one link down the chain with their arguments in the same
            // order. The defaultValue passed on here is therefore what isGateEnabledFallback
            // finally returns for an id that nothing resolves, unless an override exists.
            default:
                return isGateEnabled(easyGatingPlatformMessengerAndroidPluginPremailbox, gateId, defaultValue, z2);
        }
        // Only ids with a case get here. z2 set to true gives MobileConfigOptions.ENABLED, and
        // false gives DISABLED.
        MobileConfigOptions options = easyGatingPlatformMessengerAndroidPluginPremailbox.GetMobileConfigOptions(z2);
        // Reads through B1c where the other switches call getBoolean. It takes the same kind of
        // arguments, the options and the parameter constant, and the cast requires the chosen
        // context to implement MobileConfigUnsafeContext.
        boolean result = ((MobileConfigUnsafeContext) configContext).B1c(options, moduleId);
        // A local override, when present, takes precedence over the MobileConfig value.
        Boolean bool = (Boolean) GatingOverrides.INSTANCE.overrides.get(gateId);
        if (bool != null) {
            // An override overwrites result in place, so the single return below serves both
            // outcomes. Example: B1c gives true and Boolean.FALSE is stored for 240, so false is
            // returned.
            result = bool.booleanValue();
        }
        return result;
    }

    /**
     * Turns the flag threaded through every lookup into one of two option constants. The constant
     * goes straight into each config read, so in this class the flag has no effect beyond choosing
     * which constant those reads receive.
     */
    private final MobileConfigOptions GetMobileConfigOptions(boolean z) {
        MobileConfigOptions mobileConfigOptions;
        if (z) {
            // True selects ENABLED. Each lookup passes its own flag argument here, for example
            // sync in EasyGatingPlatformGetBoolean or useWritableConfig in the 32-bit and 64-bit
            // methods.
            mobileConfigOptions = MobileConfigOptions.ENABLED;
        } else {
            // False selects DISABLED.
            mobileConfigOptions = MobileConfigOptions.DISABLED;
        }
        // Receives the constant chosen above, so every caller gets a value that has gone through
        // this check before it reaches a read.
        NullChecks.checkNotNull(mobileConfigOptions);
        return mobileConfigOptions;
    }

    /**
     * Calls provider.get() each time it is called, and no lookup keeps the result, so each
     * acting-account case makes its own call. The provider's result is cast to ExperimentConfig
     * here and then to MobileConfigUnsafeContext by the callers, so the provided object has to be
     * both types.
     */
    private final ExperimentConfig getActingAccountMc() {
        return (ExperimentConfig) this.actingAccountMc$delegate.provider.get();
    }

    /**
     * Same pattern for the user-id context: provider.get() on each call, cast to ConfigContext
     * here and to MobileConfigUnsafeContext by the callers. A provider that returns another type
     * makes one of those casts throw ClassCastException.
     */
    private final ConfigContext getUserIdMc() {
        return (ConfigContext) this.userIdMc$delegate.provider.get();
    }

  /**
   * String lookups for keys 1230 to 1249. Each case returns getStringWithOptions from its context
   * directly, and the overrides map is never consulted. Options are built only inside the cases
   * that read, so the fixed-literal and default paths never call GetMobileConfigOptions or touch
   * either provider.
   */
  @Override
  public String EasyGatingPlatformMessengerAndroidImpl_EasyGatingPlatformCopyString(int key, String defaultValue, boolean isSyncAccess) {
    // 1231 is listed before 1230. Cases match by value, so their order has no effect on which one
    // runs.
    switch(key) {
      case 1231:
        // Fixed literal for 1231 that is returned without reading either context. defaultValue and
        // the flag are ignored for this key, and no override can change the result.
        return "msgrMobile";
      case 1230:
        // Worked case: key 1230 with isSyncAccess true reads
        // getStringWithOptions(MobileConfigOptions.ENABLED, this constant) on the user-id context
        // and returns whatever that call gives; defaultValue is not used.
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36882318690092437L);
      // 1232 is read from the acting-account context, as are 1242, 1243 and 1248; every other read
      // case in this method uses the user-id context.
      case 1232:
        return ((MobileConfigUnsafeContext)getActingAccountMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 72903462077071636L);
      case 1233:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36880562048206035L);
      case 1234:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36880411724940487L);
      case 1235:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36880411725071560L);
      case 1236:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36882756778198456L);
      case 1237:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36879694465336388L);
      case 1240:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36881811885065546L);
      case 1241:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36882988706498003L);
      case 1242:
        return ((MobileConfigUnsafeContext)getActingAccountMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 72903303163281667L);
      case 1243:
        return ((MobileConfigUnsafeContext)getActingAccountMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 72905545137259033L);
      case 1244:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36881360912909603L);
      case 1245:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36881360912647456L);
      case 1246:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36881360912712993L);
      case 1247:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36881360912975140L);
      case 1248:
        return ((MobileConfigUnsafeContext)getActingAccountMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 72907422036919049L);
      case 1249:
        return ((MobileConfigUnsafeContext)getUserIdMc()).getStringWithOptions(GetMobileConfigOptions(isSyncAccess), 36880781091996925L);
      default:
        // Returned for any key without a case, including 1238 and 1239 inside the range and every
        // key outside 1230 to 1249.
        return defaultValue;
    }
  }

    // This file holds one section of a larger class that answers the easy-gating boolean and double
    // lookups. The members it uses from the other sections are listed below, one signature per line.
    //   public static boolean getGatingBoolean(EasyGatingPlatformMessengerAndroidPluginPremailbox premailbox, int id, boolean defaultValue, boolean sync)
    //   private final MobileConfigOptions GetMobileConfigOptions(boolean sync)
    //   private final CachedResult getActingAccountMc()
    //   private final MobileConfigContext getUserIdMc()
    @Override
    public final double EasyGatingPlatformMessengerAndroidImpl_EasyGatingPlatformGetDouble(int gatingId, double defaultValue, boolean sync) {
        // Double lookups for 1006 and for 1020 to 1030, where 1028 has no case. relevantMc is
        // assigned only in read cases and used only inside them, so the fixed cases 1024 and 1025
        // can leave it unassigned and the method still compiles.
        MobileConfigUnsafeContext relevantMc;
        // Boxed holder for the chosen value. Every branch, the default included, assigns it before
        // the return unboxes it, so the initial null never reaches the caller.
        Double result = null;
        // No override lookup follows this switch, so unlike the boolean and 32-bit methods, an
        // entry in the overrides map has no effect on a double gate.
        switch (gatingId) {
            case 1020:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getDouble(GetMobileConfigOptions(sync), 37166894632927896L);
                break;
            case 1021:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getDouble(GetMobileConfigOptions(sync), 37160310452715971L);
                break;
            case 1022:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getDouble(GetMobileConfigOptions(sync), 37160310452650434L);
                break;
            // 1023 and 1026 read the acting-account context, and the other read cases here use the
            // user-id one.
            case 1023:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getDouble(GetMobileConfigOptions(sync), 73189184776700308L);
                break;
            case 1024:
                // Fixed value: 1024 returns 305.0 whatever the flag, defaultValue or stored
                // overrides are, and no context is fetched.
                result = 305.0;
                break;
            case 1025:
                // Fixed value 2.5 for 1025, likewise with no read and no override.
                result = 2.5;
                break;
            case 1026:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getDouble(GetMobileConfigOptions(sync), 73185770277568745L);
                break;
            case 1027:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getDouble(GetMobileConfigOptions(sync), 37164463682552402L);
                break;
            case 1029:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getDouble(GetMobileConfigOptions(sync), 37161203803226583L);
                break;
            case 1030:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getDouble(GetMobileConfigOptions(sync), 37161203803292120L);
                break;
            // 1006 is listed after 1030, but because cases match by value it resolves like any
            // other read case.
            case 1006:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getDouble(GetMobileConfigOptions(sync), 37163286861578786L);
                break;
            default:
                // Ids without a case, including 1028, return defaultValue boxed into result.
                // Example: id 1028 with defaultValue 0.75 returns 0.75 without touching either
                // provider.
                result = defaultValue;
        }
        return result;
    }

    /**
     * Entry point for boolean gates. Ids 2 to 239 that have a case read getBoolean on their
     * context, and two id lists resolve to a fixed false or a fixed true; both kinds of outcome
     * then pass the override check at the end. Any other id goes to getGatingBoolean and on down
     * the chain, where the method that finally answers does its own check, so each call consults
     * the overrides map exactly once.
     */
    @Override
    public final boolean EasyGatingPlatformMessengerAndroidImpl_EasyGatingPlatformGetBoolean(int gatingId, boolean defaultValue, boolean sync) {
        // Set in read cases only. It is typed MobileConfigUnsafeContext, so each case casts the
        // getter's result as it assigns it.
        MobileConfigUnsafeContext relevantMc;
        // Boxed so that fixed cases can assign constants and read cases can assign a getBoolean
        // result. Every non-default branch assigns it and the default returns early, so the
        // unboxing at the end never sees null.
        Boolean result = null;
        // Cases are grouped by outcome: the read cases come first, then the fixed-false list, then
        // the fixed-true list. An id listed here never reaches the chain, so a case for the same
        // id in a later switch would never run on a call that starts at this method.
        switch (gatingId) {
            // Worked case: EasyGatingPlatformGetBoolean(2, false, true) reads
            // getBoolean(MobileConfigOptions.ENABLED, this constant) on the user-id context, then
            // returns the override for 2 if one is stored and otherwise the value read.
            // defaultValue is unused for every id that has a case here.
            case 2:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317788199792977L);
                break;
            case 3:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342157494587957377L);
                break;
            // First acting-account case here. Ids 4, 5, 6, 8 and 11 to 16 all read that context,
            // so they depend on actingAccountMc$delegate rather than the user-id provider.
            case 4:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342109851494267L);
                break;
            case 5:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341036110192247L);
                break;
            case 6:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341036110257784L);
                break;
            case 8:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342998910055009L);
                break;
            case 9:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322143285364143L);
                break;
            case 11:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341478492217933L);
                break;
            case 12:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341890808555020L);
                break;
            case 13:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341890808489483L);
                break;
            case 14:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341890808358409L);
                break;
            case 15:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341890808423946L);
                break;
            case 16:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341890808227336L);
                break;
            case 17:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36320459658116893L);
                break;
            case 18:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341938052802167L);
                break;
            case 19:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36313849704422559L);
                break;
            case 20:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72344875810505454L);
                break;
            case 21:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72344875810439917L);
                break;
            case 22:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342148506200017L);
                break;
            case 23:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342148506265554L);
                break;
            case 25:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36316688679447411L);
                break;
            case 26:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36318818980738948L);
                break;
            case 30:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36313497517366016L);
                break;
            case 32:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342155583326066189L);
                break;
            case 33:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317813958324639L);
                break;
            case 34:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342758391689075L);
                break;
            case 37:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317461773561884L);
                break;
            case 38:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2378186648074008204L);
                break;
            case 40:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312002871300172L);
                break;
            case 43:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72340232950912399L);
                break;
            case 44:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72340232950781326L);
                break;
            case 45:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317590621794453L);
                break;
            case 47:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36319815414135892L);
                break;
            case 48:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36319815413742670L);
                break;
            case 49:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36319815413939281L);
                break;
            case 50:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36319815414791260L);
                break;
            case 51:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36320893449814401L);
                break;
            case 52:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36320979349160363L);
                break;
            case 54:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36314300679397263L);
                break;
            case 56:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317461773299738L);
                break;
            case 60:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317461773430811L);
                break;
            case 61:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317590621466771L);
                break;
            case 62:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312282048828439L);
                break;
            case 63:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342157309890731913L);
                break;
            // Ids 64 to 82 form an unbroken run of nineteen user-id reads, so no id in that span
            // reaches getGatingBoolean.
            case 64:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523140784L);
                break;
            case 65:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523075247L);
                break;
            case 66:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523402932L);
                break;
            case 67:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452524123839L);
                break;
            case 68:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523009710L);
                break;
            case 69:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523861691L);
                break;
            case 70:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523796154L);
                break;
            case 71:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523730617L);
                break;
            case 72:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523665080L);
                break;
            case 73:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523337395L);
                break;
            case 74:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523468469L);
                break;
            case 75:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523534006L);
                break;
            case 76:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523271858L);
                break;
            case 77:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452524058302L);
                break;
            case 78:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523927228L);
                break;
            case 79:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523992765L);
                break;
            case 80:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452522944173L);
                break;
            case 81:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523206321L);
                break;
            case 82:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322452523599543L);
                break;
            case 83:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342157717915378297L);
                break;
            case 84:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36318861932574632L);
                break;
            case 85:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36318861932050343L);
                break;
            case 88:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36316744511531976L);
                break;
            case 90:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317788189241649L);
                break;
            case 92:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36314485372100710L);
                break;
            case 93:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36318934945576987L);
                break;
            case 95:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36313849719168229L);
                break;
            case 96:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36318861932640169L);
                break;
            case 97:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317788206674304L);
                break;
            case 98:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36320481133084475L);
                break;
            case 99:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36320481133150012L);
                break;
            case 100:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72344472083971975L);
                break;
            case 101:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574128887394L);
                break;
            case 103:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342164327865270957L);
                break;
            case 104:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36314485375312012L);
                break;
            case 108:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342998910120546L);
                break;
            case 109:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342230110709867L);
                break;
            case 110:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72340482059081730L);
                break;
            case 111:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72340482059737097L);
                break;
            case 112:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36320695882825862L);
                break;
            case 114:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36314485383766243L);
                break;
            case 115:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858930044106L);
                break;
            case 116:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858931223767L);
                break;
            case 117:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858931092693L);
                break;
            case 118:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36313849717464278L);
                break;
            case 119:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858930109643L);
                break;
            case 120:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858930175180L);
                break;
            case 121:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858930437328L);
                break;
            case 122:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858930502865L);
                break;
            case 123:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858929519816L);
                break;
            case 124:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858929585353L);
                break;
            case 125:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36320425298378509L);
                break;
            case 126:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36319604959623997L);
                break;
            case 127:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858928405699L);
                break;
            case 128:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858930306254L);
                break;
            case 129:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36313849716677839L);
                break;
            case 131:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72340297375553034L);
                break;
            case 132:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72343686104495807L);
                break;
            case 135:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342155583328228893L);
                break;
            case 137:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858929388743L);
                break;
            case 138:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858929126597L);
                break;
            case 139:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36319029434005835L);
                break;
            case 140:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342156858929192134L);
                break;
            case 141:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36320695882498179L);
                break;
            case 143:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574132622966L);
                break;
            case 144:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36316963556830689L);
                break;
            case 146:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574107391483L);
                break;
            case 147:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72343265197700236L);
                break;
            case 148:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317590624219310L);
                break;
            case 149:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342492104174472L);
                break;
            case 150:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342492104043398L);
                break;
            case 151:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342492103715715L);
                break;
            case 152:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342492104108935L);
                break;
            case 153:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36314262022659950L);
                break;
            case 154:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36314262023118704L);
                break;
            case 155:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36314262023184241L);
                break;
            case 156:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36314262022922095L);
                break;
            case 160:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36314541194027391L);
                break;
            case 161:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36316688677350254L);
                break;
            case 162:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36314541194092928L);
                break;
            case 165:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36316688679578484L);
                break;
            case 166:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36313214050244894L);
                break;
            case 167:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36316963556896226L);
                break;
            case 168:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36313849719430376L);
                break;
            case 169:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36318346534466641L);
                break;
            case 170:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36318346534270031L);
                break;
            case 171:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342157494587302009L);
                break;
            case 172:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341826384307498L);
                break;
            case 173:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341826383652130L);
                break;
            case 174:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36313364376984134L);
                break;
            case 175:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574128952931L);
                break;
            case 176:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574133016186L);
                break;
            case 177:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574133212797L);
                break;
            case 178:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36318449613485212L);
                break;
            case 179:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36318449613550749L);
                break;
            case 180:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72344807090962661L);
                break;
            case 181:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72344807091028198L);
                break;
            case 182:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72344807091093735L);
                break;
            case 183:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317590623236260L);
                break;
            case 184:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341607341302711L);
                break;
            case 185:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342578003127469L);
                break;
            case 186:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342578003258543L);
                break;
            case 187:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574124365383L);
                break;
            case 188:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317994348130919L);
                break;
            case 189:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317461772251159L);
                break;
            case 190:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36319227003025935L);
                break;
            case 192:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312282046731273L);
                break;
            case 193:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312282046600199L);
                break;
            case 194:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317461773103129L);
                break;
            case 195:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312282046665736L);
                break;
            case 196:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312282046534662L);
                break;
            case 197:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317461771726870L);
                break;
            case 198:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72341508558037702L);
                break;
            case 199:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342157494582124614L);
                break;
            case 200:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342157494582059077L);
                break;
            case 201:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574123775554L);
                break;
            case 202:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574122333754L);
                break;
            case 205:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72343505715869128L);
                break;
            case 206:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36320773190992103L);
                break;
            case 207:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574118925866L);
                break;
            case 209:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317590623105186L);
                break;
            case 210:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317590623039649L);
                break;
            case 211:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317788201431389L);
                break;
            case 212:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36321039479226857L);
                break;
            case 213:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317590622515356L);
                break;
            case 214:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317590622384283L);
                break;
            case 215:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36317590624415921L);
                break;
            case 219:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342157494585335906L);
                break;
            case 222:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342163490346647353L);
                break;
            case 223:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574121612854L);
                break;
            case 224:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342578003324080L);
                break;
            case 227:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342578003193006L);
                break;
            case 228:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36322053090985328L);
                break;
            case 229:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574131836526L);
                break;
            case 230:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36314485381800154L);
                break;
            case 231:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574122006073L);
                break;
            case 232:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574133278334L);
                break;
            case 233:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36312574123251262L);
                break;
            case 236:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 36313849719561450L);
                break;
            case 237:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72342492103912324L);
                break;
            case 238:
                relevantMc = (MobileConfigUnsafeContext) getUserIdMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 2342159912638950519L);
                break;
            case 239:
                relevantMc = (MobileConfigUnsafeContext) getActingAccountMc();
                result = relevantMc.getBoolean(GetMobileConfigOptions(sync), 72344570867761194L);
                break;
            // These 22 ids resolve to false without any config read or provider call. Several lie
            // in spans that later switches cover; 277, 344 and 451, for example, fall between 240
            // and 479. They stop here all the same, and the chain is never consulted for them.
            case 24:
            case 91:
            case 106:
            case 235:
            case 277:
            case 287:
            case 300:
            case 317:
            case 319:
            case 344:
            case 451:
            case 602:
            case 624:
            case 627:
            case 631:
            case 706:
            case 712:
            case 739:
            case 803:
            case 869:
            case 941:
            case 952:
                // Boxed to Boolean.FALSE, after which control reaches the override check. Storing
                // Boolean.TRUE for an id such as 869 therefore turns this fixed false into true.
                result = false;
                break;
            // These 69 ids resolve to true without any config read or provider call. The override
            // check below can still turn any of them to false.
            case 27:
            case 41:
            case 89:
            case 130:
            case 133:
            case 134:
            case 136:
            case 157:
            case 158:
            case 159:
            case 163:
            case 164:
            case 203:
            case 216:
            case 218:
            case 220:
            case 234:
            case 242:
            case 243:
            case 249:
            case 263:
            case 275:
            case 279:
            case 294:
            case 297:
            case 298:
            case 299:
            case 302:
            case 353:
            case 377:
            case 386:
            case 387:
            case 398:
            case 420:
            case 423:
            case 449:
            case 458:
            case 471:
            case 483:
            case 484:
            case 487:
            case 493:
            case 497:
            case 513:
            case 517:
            case 520:
            case 530:
            case 563:
            case 564:
            case 574:
            case 575:
            case 576:
            case 577:
            case 581:
            case 633:
            case 640:
            case 701:
            case 748:
            case 749:
            case 793:
            case 794:
            case 811:
            case 848:
            case 850:
            case 854:
            case 870:
            case 871:
            case 918:
            case 931:
                // Example: 701 returns true here even though isGateEnabled, called directly, would
                // send 701 to isGateEnabledFallback's default. On a call that starts at this
                // method, the fixed value is what counts.
                result = true;
                break;
            default:
                // Every id not listed above is handed to getGatingBoolean with this as the
                // instance and the same default and flag. That result is returned as it is and
                // skips the override check below, because the method that finally resolves the id
                // has already checked overrides itself.
                return getGatingBoolean(this, gatingId, defaultValue, sync);
        }
        // A locally stored override takes precedence over the resolved value.
        Boolean override = (Boolean) GatingOverrides.INSTANCE.overrides.get(gatingId);
        if (override != null) {
            // Returning override unboxes it. Example: gate 2 reads true, Boolean.FALSE is stored
            // for 2, and false is returned.
            return override;
        }
        // With no override stored for the id, the read or fixed value stands.
        return result;
    }

  /**
   * 64-bit lookups for 1212 to 1229, where 1214, 1216, 1217 and 1220 have no case. Each case
   * returns getLong from its context directly, and no path here consults the overrides map, unlike
   * the 32-bit method.
   */
  @Override
  public long EasyGatingPlatformMessengerAndroidImpl_EasyGatingPlatformGetInt64(int gatingId, long defaultValue, boolean useWritableConfig) {
    switch (gatingId) {
      case 1212:
        // Worked case: 1212 with the flag false reads getLong(MobileConfigOptions.DISABLED, this
        // constant) on the user-id context and returns it unchanged; defaultValue is unused.
        return ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595633919953832L);
      case 1213:
        return ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049109526476L);
      case 1215:
        return ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36600697685939785L);
      case 1218:
        return ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36603532363897660L);
      case 1219:
        return ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049079314335L);
      case 1221:
        return ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960354966707L);
      case 1222:
        return ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601938929915947L);
      // 1223 to 1226 read the acting-account context, and every other case here reads the user-id
      // one.
      case 1223:
        return ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72626234823215739L);
      case 1224:
        return ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72626234823019130L);
      case 1225:
        return ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72622820324541811L);
      case 1226:
        return ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625474614462846L);
      case 1227:
        return ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601513728874256L);
      case 1228:
        return ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960344480930L);
      case 1229:
        return ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960349265066L);
      default:
        // Ids without a case, including the four gaps, return defaultValue without calling either
        // getter.
        return defaultValue;
    }
  }

  /**
   * 32-bit lookups for 1031 to 1210. Each case produces a long, either from getLong on its context
   * or as a fixed literal, and that long is narrowed to int after the switch. It is the only
   * non-boolean lookup that reads the overrides map, and it does so even for ids without a case.
   */
  @Override
  public int EasyGatingPlatformMessengerAndroidImpl_EasyGatingPlatformGetInt32(int gatingId, int defaultValue, boolean useWritableConfig) {
    // Starts as defaultValue, so that if anything inside the try throws ArithmeticException the
    // method still has a value to take into the override check.
    int result = defaultValue;
    // The try covers the reads as well as the narrowing, so an ArithmeticException from a getLong
    // call or from LongNarrowing.toInt leads to the same outcome. Exceptions of any other type are
    // not caught and propagate to the caller.
    try {
      // Holds the 64-bit value before narrowing. Fixed cases assign long literals such as 5L or
      // 500L so that every case produces the same type.
      long configValue;
      // Cases run from 1031 to 1210 with gaps; for example, 1041 to 1045 have no case and take the
      // default branch.
      switch (gatingId) {
        case 1031:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595736999431181L);
          break;
        case 1032:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595736999496718L);
          break;
        case 1033:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049103562684L);
          break;
        // Fixed value 5 for 1034. No context is fetched, the narrowing loses nothing, and only an
        // override can change the 5 that is returned.
        case 1034:
          configValue = 5L;
          break;
        case 1035:
          configValue = 500L;
          break;
        case 1036:
          configValue = 20L;
          break;
        case 1037:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598163654119520L);
          break;
        // 1038 and 1182 share the fixed value 10. Overrides are still looked up by the id that was
        // passed in, so the two ids can end up with different results.
        case 1038:
        case 1182:
          configValue = 10L;
          break;
        case 1039:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594680436492464L);
          break;
        case 1040:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36592150704620141L);
          break;
        case 1046:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36600336908490126L);
          break;
        case 1047:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049107822535L);
          break;
        case 1048:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049098123186L);
          break;
        case 1049:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599065600004903L);
          break;
        case 1050:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469324702624L);
          break;
        case 1051:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469324768161L);
          break;
        case 1052:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469324571550L);
          break;
        case 1053:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469324637087L);
          break;
        case 1054:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469324178329L);
          break;
        case 1055:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469324112792L);
          break;
        case 1056:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469324047255L);
          break;
        case 1057:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469323916181L);
          break;
        case 1058:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469324440477L);
          break;
        case 1059:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469324243866L);
          break;
        case 1060:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469324309403L);
          break;
        case 1061:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469323981718L);
          break;
        case 1062:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599469324374940L);
          break;
        case 1063:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598438533009685L);
          break;
        // Fixed value 2 for 1064, which sits between read cases. Its neighbours 1065 and 1067 have
        // no case and return defaultValue or an override.
        case 1064:
          configValue = 2L;
          break;
        case 1066:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936748495570L);
          break;
        case 1068:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936748626644L);
          break;
        case 1070:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936748561107L);
          break;
        case 1071:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049096550320L);
          break;
        case 1072:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598533024780621L);
          break;
        // First id here read from the acting-account context. Others that use it include 1116 to
        // 1119, 1123, 1125 and the run from 1196 to 1206.
        case 1073:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72624052980156273L);
          break;
        case 1074:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936747905742L);
          break;
        case 1076:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601290389984969L);
          break;
        case 1077:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601290390116043L);
          break;
        case 1078:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599065599152932L);
          break;
        case 1079:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36600921023583874L);
          break;
        case 1080:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598219488301169L);
          break;
        case 1081:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960359619771L);
          break;
        case 1082:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960359685308L);
          break;
        case 1083:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960359750845L);
          break;
        case 1084:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049079248798L);
          break;
        case 1086:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049085671332L);
          break;
        case 1088:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36600921022731905L);
          break;
        case 1089:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36602514455468401L);
          break;
        case 1090:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36600319727244679L);
          break;
        case 1091:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36600319727506824L);
          break;
        // 1092 and 1181 share the fixed value 100.
        case 1092:
        case 1181:
          configValue = 100L;
          break;
        case 1094:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36600697685874248L);
          break;
        case 1095:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049096091567L);
          break;
        case 1099:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599263180952410L);
          break;
        case 1100:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595706932759502L);
          break;
        case 1101:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049080231840L);
          break;
        case 1102:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936751313630L);
          break;
        case 1104:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049108281288L);
          break;
        case 1105:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049106773950L);
          break;
        case 1106:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601956110440499L);
          break;
        case 1107:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936749937371L);
          break;
        case 1108:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936750068444L);
          break;
        case 1112:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36600384152409509L);
          break;
        case 1113:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599628239672302L);
          break;
        case 1114:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599628239475692L);
          break;
        case 1115:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049101662134L);
          break;
        case 1116:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72622983540049368L);
          break;
        case 1117:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72622983539983831L);
          break;
        case 1118:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72622983540180442L);
          break;
        case 1119:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72622983540114905L);
          break;
        case 1120:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049102317498L);
          break;
        case 1122:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599804331627632L);
          break;
        case 1123:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72622983535330773L);
          break;
        case 1124:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960337599609L);
          break;
        case 1125:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72623082317153805L);
          break;
        case 1126:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594972494203306L);
          break;
        case 1127:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049094649773L);
          break;
        case 1128:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960345201828L);
          break;
        case 1129:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960345267365L);
          break;
        case 1130:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960345529510L);
          break;
        // 1131 yields 0 without a read. With no override, the method returns 0 even when
        // defaultValue is something else.
        case 1131:
          configValue = 0L;
          break;
        case 1132:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72622352172582069L);
          break;
        case 1133:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601513731036953L);
          break;
        case 1134:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601513730971416L);
          break;
        case 1135:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601513728481038L);
          break;
        case 1136:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601513728546575L);
          break;
        case 1137:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601513729398547L);
          break;
        case 1138:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601513728415501L);
          break;
        case 1139:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601513728349964L);
          break;
        case 1140:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960353262768L);
          break;
        case 1141:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960352345263L);
          break;
        case 1142:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960359029946L);
          break;
        // Fixed value 1000 for 1143. It fits in an int, so the narrowing keeps it as it is.
        case 1143:
          configValue = 1000L;
          break;
        case 1145:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599533748491214L);
          break;
        case 1146:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599533748229069L);
          break;
        case 1147:
          configValue = 7L;
          break;
        case 1149:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049105201085L);
          break;
        case 1150:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72622747310097763L);
          break;
        case 1152:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049108346825L);
          break;
        case 1153:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049101334453L);
          break;
        case 1154:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049106970560L);
          break;
        case 1155:
          configValue = 65L;
          break;
        case 1156:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601513728153355L);
          break;
        case 1157:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601513729201937L);
          break;
        case 1158:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601513728087818L);
          break;
        case 1159:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049094911918L);
          break;
        case 1160:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936747709131L);
          break;
        case 1161:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36601986174818367L);
          break;
        case 1162:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049101268916L);
          break;
        case 1163:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049107036097L);
          break;
        case 1164:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36593757024749303L);
          break;
        case 1165:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36593757024814840L);
          break;
        case 1166:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36600255302604144L);
          break;
        case 1167:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049102055351L);
          break;
        case 1168:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72622609871144224L);
          break;
        case 1169:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049108608971L);
          break;
        case 1170:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049102972859L);
          break;
        case 1172:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960358702262L);
          break;
        case 1173:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960358767799L);
          break;
        case 1174:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625629232630198L);
          break;
        case 1175:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049106905023L);
          break;
        case 1176:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599065597514531L);
          break;
        case 1177:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72624327857604659L);
          break;
        case 1178:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36599065599415077L);
          break;
        case 1179:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960344349857L);
          break;
        case 1180:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960343628959L);
          break;
        case 1183:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936747840205L);
          break;
        case 1184:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049097729969L);
          break;
        case 1188:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936747971279L);
          break;
        case 1189:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936748102353L);
          break;
        case 1190:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598936748036816L);
          break;
        case 1191:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625272750475557L);
          break;
        case 1192:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595736999234572L);
          break;
        case 1193:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36598533023076684L);
          break;
        case 1194:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36600921023846021L);
          break;
        case 1195:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960351886510L);
          break;
        // Ids 1196 to 1206 form an unbroken run of eleven acting-account reads.
        case 1196:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625341469886770L);
          break;
        case 1197:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625341469952307L);
          break;
        case 1198:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625341470017844L);
          break;
        case 1199:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625341470083381L);
          break;
        case 1200:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625341470148918L);
          break;
        case 1201:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625341470214455L);
          break;
        case 1202:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625341470279992L);
          break;
        case 1203:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625341470345529L);
          break;
        case 1204:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625341470411066L);
          break;
        case 1205:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625341470476603L);
          break;
        case 1206:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72625341470542140L);
          break;
        case 1207:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049102120888L);
          break;
        case 1208:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36594049086982055L);
          break;
        case 1209:
          configValue = ((MobileConfigUnsafeContext) getActingAccountMc()).getLong(GetMobileConfigOptions(useWritableConfig), 72622983536641494L);
          break;
        case 1210:
          configValue = ((MobileConfigUnsafeContext) getUserIdMc()).getLong(GetMobileConfigOptions(useWritableConfig), 36595960344153248L);
          break;
        default:
          // An id without a case carries defaultValue through the same narrowing. Widening an int
          // to long and narrowing it back is exact, so result becomes defaultValue and the
          // override check still runs.
          configValue = defaultValue;
          break;
      }
      // The plain cast keeps the low 32 bits. Example: 500L casts to 500 and compares equal, so
      // 500 is used. 3000000000L casts to -1294967296, which differs from the long, so that value
      // goes to LongNarrowing.toInt instead.
      int value = (int) configValue;
      // The comparison widens value back to long, so it is true only when the cast lost
      // information, that is, when configValue lies outside the int range.
      if (configValue != value) {
        // Reached only for values outside the int range, and whatever toInt returns is used as the
        // result.
        value = LongNarrowing.toInt(configValue);
      }
      // Assigned only after the narrowing has finished, so an exception thrown earlier in the try
      // leaves result untouched.
      result = value;
    } catch (ArithmeticException e) {
      // An ArithmeticException keeps the default value.
    }
    // A locally stored override takes precedence over the configured value.
    Number override = (Number) GatingOverrides.INSTANCE.overrides.get(gatingId);
    // Any Number stored under the id is accepted and converted with intValue, so both Integer and
    // Long overrides work; a value that is not a Number would make the cast throw
    // ClassCastException. Example: Integer 42 stored for 1143 returns 42 instead of 1000.
    return override != null ? override.intValue() : result;
  }

  /**
   * Empty body: destroying an instance leaves both providers and the overrides map untouched, and
   * the class keeps no other state that would need releasing.
   */
  @Override
  public void EasyGatingPlatformMessengerAndroidPluginPremailboxExtensionsDestroy() {
  }
}
