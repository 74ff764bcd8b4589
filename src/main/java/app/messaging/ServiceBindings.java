/*
 * Turns an integer key into a newly built binding object, dispatching first on a group number
 * packed into the key and then, for group 0, on an id taken from the key's low bits.
 * createBindingByGroup hands groups 1 through 20 to handler classes with the full key and sends
 * group 0 to createModuleBinding. From there the id walks a forward-only chain of switches:
 * createModuleBinding covers ids 0–139, createBinding 140–280, createExtraBinding 281–298 and
 * createLateBinding 299–598, each passing an unmatched id to the next. The class keeps no fields,
 * so calls share no state. Each case either constructs an object or calls a static factory, and an
 * id or group no switch knows ends in a RuntimeException that carries the key.
 */
package app.messaging;

import android.app.Application;

import com.facebook.appcomponentmanager.appinit.PreTosAppInit;
import com.facebook.appperf.messagequeue.apps.M4aMessageQueueDoctorInitializer;
import com.facebook.messenger.app.lacrima.LacrimaConfigController;
import com.facebook.rti.orca.FbnsLiteInitializer;
import com.facebook.secure.files.TempFilesCleanerJob;
import com.facebook.secure.init.contentprovider.ContentProviderLoggerInit;
import com.facebook.video.graphmedia.datastore.GeneratedDatastoreModule_b1a90ea9;

/**
 * Abstract and made only of static methods, so it is never instantiated here and acts only as a
 * home for the dispatch chain; all four id switches and the group switch are public and can be
 * called directly.
 */
public abstract class ServiceBindings {
    /**
     * Second link of the group-0 chain, handling ids 140 through 280. It is normally reached from
     * createModuleBinding's default with the id already masked to the low 14 bits, and key is
     * carried along unchanged so later links and the final error message still see it. The chain
     * only runs forward: calling this method directly with id 50 does not go back to
     * createModuleBinding, but falls through createExtraBinding and createLateBinding and throws.
     * Cases that use new build a fresh object on every call, so two calls with the same id never
     * share an instance from those cases.
     */
    public static Object createBinding(int id, int key, ServiceLocator injector, Object argument) {
        switch (id) {
            // Each KeySetBinding case passes the caller's injector plus a constant whose name
            // mirrors the case id (id 140 uses KEYS_140). The constant is written out in each case
            // rather than computed from the id, so moving a binding to another id means editing
            // its constant reference by hand as well.
            case 140:
                return new KeySetBinding(injector, BindingKeys.KEYS_140);
            case 141:
                return new KeySetBinding(injector, BindingKeys.KEYS_141);
            case 142:
                return new KeySetBinding(injector, BindingKeys.KEYS_142);
            case 143:
                return new KeySetBinding(injector, BindingKeys.KEYS_143);
            // FlagBinding cases use none of this method's inputs: the integer and the boolean are
            // both literals at the call site, so a given id always yields a FlagBinding built from
            // the same two values, whatever key, injector or argument the caller passed.
            case 144:
                return new FlagBinding(163920, false);
            case 145:
                return new FlagBinding(229469, false);
            case 146:
                return new KeySetBinding(injector, BindingKeys.KEYS_146);
            case 147:
                return new FlagBinding(133267, false);
            case 148:
                return new FlagBinding(229950, false);
            case 149:
                return new KeySetBinding(injector, BindingKeys.KEYS_149);
            case 150:
                return new KeySetBinding(injector, BindingKeys.KEYS_150);
            case 151:
                return new FlagBinding(163850, false);
            case 152:
                return new FlagBinding(164394, false);
            case 153:
                return new FlagBinding(163929, false);
            case 154:
                return new FlagBinding(16386, true);
            case 155:
                return new FlagBinding(180342, false);
            case 156:
                return new FlagBinding(180398, true);
            case 157:
                return new FlagBinding(213023, true);
            case 158:
                return new FlagBinding(213022, true);
            case 159:
                return new FlagBinding(16389, true);
            case 160:
                return new FlagBinding(82004, false);
            case 161:
                return new FlagBinding(82532, false);
            case 162:
                return new FlagBinding(83060, false);
            case 163:
                return new FlagBinding(131295, false);
            // Ids 164 to 166 pass the injector and a literal index that does not follow the id
            // (164 gives 8, 165 gives 9, 166 gives 4), so these pairs have to be kept exactly as
            // written rather than worked out from the id.
            case 164:
                return new IndexedFactory(injector, 8);
            case 165:
                return new IndexedFactory(injector, 9);
            case 166:
                return new IndexedFactory(injector, 4);
            case 167:
                return new FlagBinding(82071, false);
            // Ids 168 and 244 are the only GdprComponentFactory cases in this switch; the rest are
            // in createLateBinding. The second value, 31 here and 76 for id 244, is a literal with
            // no arithmetic tie to the id.
            case 168:
                return new GdprComponentFactory(injector, 31);
            case 169:
                return new FlagBinding(163902, false);
            case 170:
                return new FlagBinding(66351, false);
            case 171:
                return new FlagBinding(65576, false);
            case 172:
                return new FlagBinding(82976, false);
            case 173:
                return new FlagBinding(229668, false);
            case 174:
                return new FlagBinding(81934, false);
            case 175:
                return new FlagBinding(148345, false);
            case 176:
                return new FlagBinding(82458, false);
            case 177:
                return new FlagBinding(114898, false);
            case 178:
                return new FlagBinding(114741, false);
            case 179:
                return new FlagBinding(81971, false);
            case 180:
                return new FlagBinding(147616, false);
            case 181:
                return new FlagBinding(229475, true);
            case 182:
                return new FlagBinding(82304, false);
            case 183:
                return new FlagBinding(81935, false);
            case 184:
                return new FlagBinding(81936, false);
            case 185:
                return new KeySetBinding(injector, BindingKeys.KEYS_185);
            case 186:
                return new KeySetBinding(injector, BindingKeys.KEYS_186);
            case 187:
                return new KeySetBinding(injector, BindingKeys.KEYS_187);
            case 188:
                return new FlagBinding(66322, false);
            case 189:
                return new FlagBinding(133110, false);
            case 190:
                return new FlagBinding(82240, false);
            // Ids 191 to 194 take none of the method's inputs, using either a no-argument
            // constructor or a no-argument static factory, so these bindings receive nothing from
            // the injector at this step.
            case 191:
                return new FbnsLiteInitializer();
            case 192:
                return BindingProvider192.create();
            case 193:
                return new BindingComponent193();
            case 194:
                return new LacrimaConfigController();
            case 195:
                return new KeySetBinding(injector, BindingKeys.KEYS_195);
            case 196:
                return new KeySetBinding(injector, BindingKeys.KEYS_196);
            case 197:
                return new KeySetBinding(injector, BindingKeys.KEYS_197);
            case 198:
                return new KeySetBinding(injector, BindingKeys.KEYS_198);
            case 199:
                return new KeySetBinding(injector, BindingKeys.KEYS_199);
            case 200:
                return new KeySetBinding(injector, BindingKeys.KEYS_200);
            case 201:
                return new FlagBinding(66115, false);
            case 202:
                return new FlagBinding(82577, false);
            case 203:
                return new FlagBinding(65924, false);
            case 204:
                return new FlagBinding(230900, false);
            case 205:
                return new FlagBinding(65776, false);
            case 206:
                return new FlagBinding(66236, false);
            case 207:
                return new FlagBinding(147666, false);
            case 208:
                return new FlagBinding(66237, false);
            case 209:
                return new FlagBinding(66238, false);
            case 210:
                return new FlagBinding(65734, false);
            case 211:
                return new FlagBinding(147503, false);
            case 212:
                return new FlagBinding(180228, false);
            case 213:
                return new FlagBinding(147883, false);
            case 214:
                return new FlagBinding(66189, false);
            case 215:
                return new FlagBinding(180369, false);
            case 216:
                return new KeySetBinding(injector, BindingKeys.KEYS_216);
            case 217:
                return new FlagBinding(65781, false);
            case 218:
                return new FlagBinding(230004, true);
            case 219:
                return new FlagBinding(230003, true);
            case 220:
                return new FlagBinding(66305, false);
            case 221:
                return new FlagBinding(230005, true);
            case 222:
                return new KeySetBinding(injector, BindingKeys.KEYS_222);
            case 223:
                return new KeySetBinding(injector, BindingKeys.KEYS_223);
            case 224:
                return new KeySetBinding(injector, BindingKeys.KEYS_224);
            case 225:
                return new KeySetBinding(injector, BindingKeys.KEYS_225);
            case 226:
                return new KeySetBinding(injector, BindingKeys.KEYS_226);
            case 227:
                return new KeySetBinding(injector, BindingKeys.KEYS_227);
            case 228:
                return new KeySetBinding(injector, BindingKeys.KEYS_228);
            case 229:
                return new KeySetBinding(injector, BindingKeys.KEYS_229);
            case 230:
                return new FlagBinding(116225, true);
            case 231:
                return new FlagBinding(82014, false);
            case 232:
                return new FlagBinding(83028, false);
            // Ids 233 to 238 pass the injector with indices 2, 4, 5, 6, 7 and 10; no case in this
            // class passes 3, 8 or 9 to IndexedProvider, and the index is again a literal, not
            // derived from the id.
            case 233:
                return new IndexedProvider(injector, 2);
            case 234:
                return new IndexedProvider(injector, 4);
            case 235:
                return new IndexedProvider(injector, 5);
            case 236:
                return new IndexedProvider(injector, 6);
            case 237:
                return new IndexedProvider(injector, 7);
            case 238:
                return new IndexedProvider(injector, 10);
            case 239:
                return new FlagBinding(163974, false);
            // Id 240 goes to the same helper class that also serves ids 10–12 in
            // createModuleBinding and 281–292 in createExtraBinding, so that one helper is reached
            // from three of the four switches.
            case 240:
                return BindingProviders10.createBinding240();
            case 241:
                return new KeySetBinding(injector, BindingKeys.KEYS_241);
            case 242:
                return new KeySetBinding(injector, BindingKeys.KEYS_242);
            case 243:
                return new FlagBinding(83308, false);
            case 244:
                return new GdprComponentFactory(injector, 76);
            case 245:
                return new FlagBinding(197008, false);
            case 246:
                return new FlagBinding(197018, false);
            case 247:
                return new KeySetBinding(injector, BindingKeys.KEYS_247);
            case 248:
                return new KeySetBinding(injector, BindingKeys.KEYS_248);
            case 249:
                return new KeySetBinding(injector, BindingKeys.KEYS_249);
            case 250:
                return new KeySetBinding(injector, BindingKeys.KEYS_250);
            case 251:
                return new KeySetBinding(injector, BindingKeys.KEYS_251);
            case 252:
                return new KeySetBinding(injector, BindingKeys.KEYS_252);
            case 253:
                return new KeySetBinding(injector, BindingKeys.KEYS_253);
            case 254:
                return new KeySetBinding(injector, BindingKeys.KEYS_254);
            case 255:
                return new KeySetBinding(injector, BindingKeys.KEYS_255);
            case 256:
                return new KeySetBinding(injector, BindingKeys.KEYS_256);
            case 257:
                return new KeySetBinding(injector, BindingKeys.KEYS_257);
            case 258:
                return new KeySetBinding(injector, BindingKeys.KEYS_258);
            // Ids 259 to 261 break the run of key-set cases with three FlagBindings. A Java switch
            // matches on the value alone, so the textual order of cases has no effect on dispatch
            // and cases can be regrouped without changing behaviour.
            case 259:
                return new FlagBinding(49206, false);
            case 260:
                return new FlagBinding(82013, false);
            case 261:
                return new FlagBinding(114897, false);
            case 262:
                return new KeySetBinding(injector, BindingKeys.KEYS_262);
            case 263:
                return new KeySetBinding(injector, BindingKeys.KEYS_263);
            case 264:
                return new KeySetBinding(injector, BindingKeys.KEYS_264);
            case 265:
                return new KeySetBinding(injector, BindingKeys.KEYS_265);
            case 266:
                return new KeySetBinding(injector, BindingKeys.KEYS_266);
            case 267:
                return new KeySetBinding(injector, BindingKeys.KEYS_267);
            case 268:
                return new KeySetBinding(injector, BindingKeys.KEYS_268);
            case 269:
                return new KeySetBinding(injector, BindingKeys.KEYS_269);
            case 270:
                return new KeySetBinding(injector, BindingKeys.KEYS_270);
            case 271:
                return new KeySetBinding(injector, BindingKeys.KEYS_271);
            case 272:
                return new KeySetBinding(injector, BindingKeys.KEYS_272);
            case 273:
                return new KeySetBinding(injector, BindingKeys.KEYS_273);
            case 274:
                return new KeySetBinding(injector, BindingKeys.KEYS_274);
            case 275:
                return new KeySetBinding(injector, BindingKeys.KEYS_275);
            case 276:
                return new FlagBinding(196891, true);
            case 277:
                return new FlagBinding(16824, true);
            case 278:
                return new FlagBinding(131619, false);
            case 279:
                return new FlagBinding(131831, false);
            // Any id outside 140–280 continues with id and key unchanged. Worked example: id 300
            // misses every case here, misses 281–298 in createExtraBinding, and is built by case
            // 300 in createLateBinding.
            case 280:
                return new FlagBinding(82332, false);
            default:
                return createExtraBinding(id, key, injector, argument);
        }
    }

    /**
     * Third and shortest link, for ids 281 to 298. None of its cases reads injector, key or
     * argument; each is a no-argument static call or constructor. Ids it does not match go to
     * createLateBinding, the last link, which is also where ids below 281 end up if this method is
     * called directly.
     */
    public static Object createExtraBinding(int id, int key, ServiceLocator injector, Object argument) {
        switch (id) {
            case 281:
                return BindingProviders10.createBinding281();
            case 282:
                return BindingProviders10.createBinding282();
            case 283:
                return BindingProviders10.createBinding283();
            case 284:
                return BindingProviders10.createBinding284();
            case 285:
                return BindingProviders10.createBinding285();
            case 286:
                return BindingProviders10.createBinding286();
            case 287:
                return BindingProviders10.createBinding287();
            case 288:
                return BindingProviders10.createBinding288();
            case 289:
                return BindingProviders10.createBinding289();
            case 290:
                return BindingProviders10.createBinding290();
            case 291:
                return BindingProviders10.createBinding291();
            case 292:
                return BindingProviders10.createBinding292();
            // Ids 293 and 294 use a different helper class from 281–292 even though the call shape
            // is the same, so searching for the provider of an id has to follow the class named in
            // the case, not the neighbouring ones.
            case 293:
                return BindingProviders293.createBinding293();
            case 294:
                return BindingProviders293.createBinding294();
            case 295:
                return BindingProvider295.create();
            // Ids 296 and 297 are plain no-argument constructions, so every request for either id
            // produces a new instance.
            case 296:
                return new TempFilesCleanerJob();
            case 297:
                return new ContentProviderLoggerInit();
            // Id 298 and ids 299, 301 and 302 in createLateBinding all go through Factories, but
            // they sit in two different switches because the boundary between createExtraBinding
            // and createLateBinding falls between 298 and 299.
            case 298:
                return Factories.createRegistry();
            default:
                return createLateBinding(id, key, injector, argument);
        }
    }

    /**
     * Entry point for a packed key. It reads the group number and forwards the key itself,
     * unmasked, so each group handler sees every bit, including the group bits. Worked example:
     * key 32775 is 2 × 16384 + 7, so (32775 >> 14) & 127 is 2 and InstanceFactory.createInstance
     * receives 32775; key 300 gives (300 >> 14) & 127 = 0 and continues in createModuleBinding.
     */
    public static Object createBindingByGroup(int key, ServiceLocator injector, Object argument) {
        // bits 14..20 of the key select the binding group
        switch ((key >> 14) & 127) {
            // Group 0 is the only group resolved inside this class. Bits above 20 are dropped by
            // the mask, so key (1 << 21) + 300 = 2097452 gives (2097452 >> 14) & 127 = 128 & 127 =
            // 0 and still lands here rather than failing, and the later mask then yields id 300.
            case 0:
                return createModuleBinding(key, injector, argument);
            // Groups 1 to 20 are resolved by other classes; this method only picks among them and
            // applies no check of its own to the remaining key bits before forwarding the key and
            // argument.
            case 1:
                return ServiceFactory6.createMaskedComponent(key, injector, argument);
            case 2:
                return InstanceFactory.createInstance(key, injector, argument);
            case 3:
                return ComponentFactory12.createExtended(key, injector, argument);
            case 4:
                return BindingGroup4.createBinding(key, injector, argument);
            case 5:
                return ComponentFactory2.createSessionObjects(key, injector, argument);
            case 6:
                return ServiceFactory.createInstanceForModule(key, injector, argument);
            case 7:
                return BindingGroup7.createBinding(key, injector, argument);
            case 8:
                return BindingGroup8.createBinding(key, injector, argument);
            case 9:
                return ComponentFactory5.createServiceByMaskedCode(key, injector, argument);
            case 10:
                return BindingGroup10.createBinding(key, injector, argument);
            case 11:
                return BindingGroup11.createBinding(key, injector, argument);
            case 12:
                return BindingGroup12.createBinding(key, injector, argument);
            case 13:
                return ServiceFactory4.createObjectById(key, injector, argument);
            case 14:
                return BindingGroup14.createBinding(key, injector, argument);
            case 15:
                return BindingGroup15.createBinding(key, injector, argument);
            case 16:
                return BindingGroup16.createBinding(key, injector, argument);
            case 17:
                return BindingGroup17.createBinding(key, injector, argument);
            case 18:
                return BindingGroup18.createBinding(key, injector, argument);
            case 19:
                return BindingGroup19.createBinding(key, injector, argument);
            case 20:
                return BindingGroup20.createBinding(key, injector, argument);
            // Only groups 0–20 have a case, so any masked value from 21 to 127 reaches this
            // branch. Because >> is an arithmetic shift, negative keys can land here too: key -1
            // gives -1 >> 14 = -1, and -1 & 127 = 127. The message carries the full key rather
            // than the group.
            default:
                StringBuilder sb = new StringBuilder("Method Switch Binding Exception: ");
                sb.append(key);
                // An unchecked exception, so callers are not forced to catch it; an unknown group
                // fails at once instead of returning null.
                throw new RuntimeException(sb.toString());
        }
    }

    /**
     * First link of the group-0 chain, covering ids 0 to 139. The mask lets the id range from 0 to
     * 16383, yet the whole chain only handles 0–598, so ids 599 to 16383 pass through all four
     * switches and end in the exception in createLateBinding. The mask also means group bits and
     * any bits above 20 never affect which case is chosen here.
     */
    public static Object createModuleBinding(int key, ServiceLocator injector, Object argument) {
        // the low 14 bits of the key are the binding id within the group
        int id = key & 16383;
        // For key 19 the mask leaves 19, and case 19 builds a MediaUrlResolver2. Key 16384 + 19
        // never reaches this method, because createBindingByGroup reads its group as 1 and hands
        // it elsewhere.
        switch (id) {
            // Ids 0 to 20 build their objects without the injector or argument; of these, only id
            // 18 reads state from outside this class, the application object.
            case 0:
                return new M4aMessageQueueDoctorInitializer();
            case 1:
                return BindingProviders1.createBinding1();
            case 2:
                return BindingProviders1.createBinding2();
            case 3:
                return new IntentDispatcher();
            case 4:
                return BindingProvider4.create();
            case 5:
                return new BindingComponent5();
            case 6:
                return new BindingComponent6();
            case 7:
                return BindingProvider7.create();
            case 8:
                return new BindingComponent8();
            case 9:
                return new BindingComponent9();
            case 10:
                return BindingProviders10.createBinding10();
            case 11:
                return BindingProviders10.createBinding11();
            case 12:
                return BindingProviders10.createBinding12();
            case 13:
                return new BindingComponent13();
            case 14:
                return new BindingComponent14();
            case 15:
                return new PreTosAppInit();
            case 16:
                // BindingComponent16 is given a literal 0 rather than any input, as are
                // BindingComponent303 and BindingComponent312 in createLateBinding.
                return new BindingComponent16(0);
            case 17:
                return BindingProviders17.createBinding17();
            case 18:
                // The static application field is read first, and getApplication is called only
                // while that field is null; whatever getApplication returns is passed to
                // BindingComponent18 as it is, with no further check here.
                Application application = AppContextProvider.application;
                if (application == null) {
                    application = AppContextProvider.getApplication();
                }
                return new BindingComponent18(application);
            case 19:
                return new MediaUrlResolver2();
            case 20:
                return new BindingComponent20();
            // Ids 21 to 108 form an unbroken run of KeySetBinding cases, each pairing the caller's
            // injector with the constant named after its own id.
            case 21:
                return new KeySetBinding(injector, BindingKeys.KEYS_21);
            case 22:
                return new KeySetBinding(injector, BindingKeys.KEYS_22);
            case 23:
                return new KeySetBinding(injector, BindingKeys.KEYS_23);
            case 24:
                return new KeySetBinding(injector, BindingKeys.KEYS_24);
            case 25:
                return new KeySetBinding(injector, BindingKeys.KEYS_25);
            case 26:
                return new KeySetBinding(injector, BindingKeys.KEYS_26);
            case 27:
                return new KeySetBinding(injector, BindingKeys.KEYS_27);
            case 28:
                return new KeySetBinding(injector, BindingKeys.KEYS_28);
            case 29:
                return new KeySetBinding(injector, BindingKeys.KEYS_29);
            case 30:
                return new KeySetBinding(injector, BindingKeys.KEYS_30);
            case 31:
                return new KeySetBinding(injector, BindingKeys.KEYS_31);
            case 32:
                return new KeySetBinding(injector, BindingKeys.KEYS_32);
            case 33:
                return new KeySetBinding(injector, BindingKeys.KEYS_33);
            case 34:
                return new KeySetBinding(injector, BindingKeys.KEYS_34);
            case 35:
                return new KeySetBinding(injector, BindingKeys.KEYS_35);
            case 36:
                return new KeySetBinding(injector, BindingKeys.KEYS_36);
            case 37:
                return new KeySetBinding(injector, BindingKeys.KEYS_37);
            case 38:
                return new KeySetBinding(injector, BindingKeys.KEYS_38);
            case 39:
                return new KeySetBinding(injector, BindingKeys.KEYS_39);
            case 40:
                return new KeySetBinding(injector, BindingKeys.KEYS_40);
            case 41:
                return new KeySetBinding(injector, BindingKeys.KEYS_41);
            case 42:
                return new KeySetBinding(injector, BindingKeys.KEYS_42);
            case 43:
                return new KeySetBinding(injector, BindingKeys.KEYS_43);
            case 44:
                return new KeySetBinding(injector, BindingKeys.KEYS_44);
            case 45:
                return new KeySetBinding(injector, BindingKeys.KEYS_45);
            case 46:
                return new KeySetBinding(injector, BindingKeys.KEYS_46);
            case 47:
                return new KeySetBinding(injector, BindingKeys.KEYS_47);
            case 48:
                return new KeySetBinding(injector, BindingKeys.KEYS_48);
            case 49:
                return new KeySetBinding(injector, BindingKeys.KEYS_49);
            case 50:
                return new KeySetBinding(injector, BindingKeys.KEYS_50);
            case 51:
                return new KeySetBinding(injector, BindingKeys.KEYS_51);
            case 52:
                return new KeySetBinding(injector, BindingKeys.KEYS_52);
            case 53:
                return new KeySetBinding(injector, BindingKeys.KEYS_53);
            case 54:
                return new KeySetBinding(injector, BindingKeys.KEYS_54);
            case 55:
                return new KeySetBinding(injector, BindingKeys.KEYS_55);
            case 56:
                return new KeySetBinding(injector, BindingKeys.KEYS_56);
            case 57:
                return new KeySetBinding(injector, BindingKeys.KEYS_57);
            case 58:
                return new KeySetBinding(injector, BindingKeys.KEYS_58);
            case 59:
                return new KeySetBinding(injector, BindingKeys.KEYS_59);
            case 60:
                return new KeySetBinding(injector, BindingKeys.KEYS_60);
            case 61:
                return new KeySetBinding(injector, BindingKeys.KEYS_61);
            case 62:
                return new KeySetBinding(injector, BindingKeys.KEYS_62);
            case 63:
                return new KeySetBinding(injector, BindingKeys.KEYS_63);
            case 64:
                return new KeySetBinding(injector, BindingKeys.KEYS_64);
            case 65:
                return new KeySetBinding(injector, BindingKeys.KEYS_65);
            case 66:
                return new KeySetBinding(injector, BindingKeys.KEYS_66);
            case 67:
                return new KeySetBinding(injector, BindingKeys.KEYS_67);
            case 68:
                return new KeySetBinding(injector, BindingKeys.KEYS_68);
            case 69:
                return new KeySetBinding(injector, BindingKeys.KEYS_69);
            case 70:
                return new KeySetBinding(injector, BindingKeys.KEYS_70);
            case 71:
                return new KeySetBinding(injector, BindingKeys.KEYS_71);
            case 72:
                return new KeySetBinding(injector, BindingKeys.KEYS_72);
            case 73:
                return new KeySetBinding(injector, BindingKeys.KEYS_73);
            case 74:
                return new KeySetBinding(injector, BindingKeys.KEYS_74);
            case 75:
                return new KeySetBinding(injector, BindingKeys.KEYS_75);
            case 76:
                return new KeySetBinding(injector, BindingKeys.KEYS_76);
            case 77:
                return new KeySetBinding(injector, BindingKeys.KEYS_77);
            case 78:
                return new KeySetBinding(injector, BindingKeys.KEYS_78);
            case 79:
                return new KeySetBinding(injector, BindingKeys.KEYS_79);
            case 80:
                return new KeySetBinding(injector, BindingKeys.KEYS_80);
            case 81:
                return new KeySetBinding(injector, BindingKeys.KEYS_81);
            case 82:
                return new KeySetBinding(injector, BindingKeys.KEYS_82);
            case 83:
                return new KeySetBinding(injector, BindingKeys.KEYS_83);
            case 84:
                return new KeySetBinding(injector, BindingKeys.KEYS_84);
            case 85:
                return new KeySetBinding(injector, BindingKeys.KEYS_85);
            case 86:
                return new KeySetBinding(injector, BindingKeys.KEYS_86);
            case 87:
                return new KeySetBinding(injector, BindingKeys.KEYS_87);
            case 88:
                return new KeySetBinding(injector, BindingKeys.KEYS_88);
            case 89:
                return new KeySetBinding(injector, BindingKeys.KEYS_89);
            case 90:
                return new KeySetBinding(injector, BindingKeys.KEYS_90);
            case 91:
                return new KeySetBinding(injector, BindingKeys.KEYS_91);
            case 92:
                return new KeySetBinding(injector, BindingKeys.KEYS_92);
            case 93:
                return new KeySetBinding(injector, BindingKeys.KEYS_93);
            case 94:
                return new KeySetBinding(injector, BindingKeys.KEYS_94);
            case 95:
                return new KeySetBinding(injector, BindingKeys.KEYS_95);
            case 96:
                return new KeySetBinding(injector, BindingKeys.KEYS_96);
            case 97:
                return new KeySetBinding(injector, BindingKeys.KEYS_97);
            case 98:
                return new KeySetBinding(injector, BindingKeys.KEYS_98);
            case 99:
                return new KeySetBinding(injector, BindingKeys.KEYS_99);
            case 100:
                return new KeySetBinding(injector, BindingKeys.KEYS_100);
            case 101:
                return new KeySetBinding(injector, BindingKeys.KEYS_101);
            case 102:
                return new KeySetBinding(injector, BindingKeys.KEYS_102);
            case 103:
                return new KeySetBinding(injector, BindingKeys.KEYS_103);
            case 104:
                return new KeySetBinding(injector, BindingKeys.KEYS_104);
            case 105:
                return new KeySetBinding(injector, BindingKeys.KEYS_105);
            case 106:
                return new KeySetBinding(injector, BindingKeys.KEYS_106);
            case 107:
                return new KeySetBinding(injector, BindingKeys.KEYS_107);
            case 108:
                return new KeySetBinding(injector, BindingKeys.KEYS_108);
            // From id 109 this switch mixes FlagBinding and KeySetBinding cases. Which kind an id
            // gets is fixed case by case, with no rule that can be read off the id itself.
            case 109:
                return new FlagBinding(131436, true);
            case 110:
                return new FlagBinding(133119, true);
            case 111:
                return new FlagBinding(16406, true);
            case 112:
                return new KeySetBinding(injector, BindingKeys.KEYS_112);
            case 113:
                return new FlagBinding(213013, true);
            case 114:
                return new KeySetBinding(injector, BindingKeys.KEYS_114);
            case 115:
                return new FlagBinding(16656, false);
            case 116:
                return new FlagBinding(32790, false);
            case 117:
                return new KeySetBinding(injector, BindingKeys.KEYS_117);
            case 118:
                return new KeySetBinding(injector, BindingKeys.KEYS_118);
            case 119:
                return new KeySetBinding(injector, BindingKeys.KEYS_119);
            case 120:
                return new KeySetBinding(injector, BindingKeys.KEYS_120);
            case 121:
                return new KeySetBinding(injector, BindingKeys.KEYS_121);
            case 122:
                return new KeySetBinding(injector, BindingKeys.KEYS_122);
            case 123:
                return new KeySetBinding(injector, BindingKeys.KEYS_123);
            case 124:
                return new KeySetBinding(injector, BindingKeys.KEYS_124);
            case 125:
                return new FlagBinding(229463, true);
            case 126:
                return new FlagBinding(131455, false);
            case 127:
                return new FlagBinding(16474, false);
            case 128:
                return new FlagBinding(16473, false);
            case 129:
                return new FlagBinding(16472, false);
            case 130:
                return new FlagBinding(16461, true);
            case 131:
                return new FlagBinding(131608, true);
            case 132:
                return new KeySetBinding(injector, BindingKeys.KEYS_132);
            case 133:
                return new KeySetBinding(injector, BindingKeys.KEYS_133);
            case 134:
                return new FlagBinding(229977, true);
            case 135:
                return new FlagBinding(114942, true);
            case 136:
                return new FlagBinding(65555, false);
            case 137:
                return new FlagBinding(131162, false);
            case 138:
                return new KeySetBinding(injector, BindingKeys.KEYS_138);
            case 139:
                return new KeySetBinding(injector, BindingKeys.KEYS_139);
            default:
                // Unmatched ids move on to createBinding unchanged. Id 598, for example, passes
                // through this default, then createBinding, then createExtraBinding, before
                // createLateBinding builds it.
                return createBinding(id, key, injector, argument);
        }
    }

    /**
     * Last link of the chain, for ids 299 to 598, and the only link with cases that read the
     * argument (id 311) or the key (id 598). Nothing comes after it, so its default is where every
     * unknown group-0 id finishes, and also where ids below 299 finish if this method is called
     * directly.
     */
    public static Object createLateBinding(int id, int key, ServiceLocator injector, Object argument) {
        switch (id) {
            case 299:
                return Factories.createCache();
            case 300:
                return BindingProvider300.create();
            case 301:
                return Factories.createRegistryForUser();
            case 302:
                return Factories.createCacheForUser();
            case 303:
                return new BindingComponent303(0);
            case 304:
                return new BindingComponent304();
            case 305:
                return BindingProviders17.createBinding305();
            case 306:
                return new BindingComponent306();
            case 307:
                return BindingProvider307.create();
            case 308:
                return new BindingComponent308();
            case 309:
                return BindingProviders309.createBinding309();
            case 310:
                return BindingProviders309.createBinding310();
            case 311:
                // Within group 0 the caller's argument reaches a factory only here and at id 598;
                // every other group-0 case ignores it, so supplying an argument for those ids has
                // no effect.
                return BindingProvider311.create(argument);
            case 312:
                return new BindingComponent312(0);
            case 313:
                // Ids 313 to 394 are another unbroken KeySetBinding run. Each receives the same
                // injector object the caller passed in, along with the constant named after its
                // id.
                return new KeySetBinding(injector, BindingKeys.KEYS_313);
            case 314:
                return new KeySetBinding(injector, BindingKeys.KEYS_314);
            case 315:
                return new KeySetBinding(injector, BindingKeys.KEYS_315);
            case 316:
                return new KeySetBinding(injector, BindingKeys.KEYS_316);
            case 317:
                return new KeySetBinding(injector, BindingKeys.KEYS_317);
            case 318:
                return new KeySetBinding(injector, BindingKeys.KEYS_318);
            case 319:
                return new KeySetBinding(injector, BindingKeys.KEYS_319);
            case 320:
                return new KeySetBinding(injector, BindingKeys.KEYS_320);
            case 321:
                return new KeySetBinding(injector, BindingKeys.KEYS_321);
            case 322:
                return new KeySetBinding(injector, BindingKeys.KEYS_322);
            case 323:
                return new KeySetBinding(injector, BindingKeys.KEYS_323);
            case 324:
                return new KeySetBinding(injector, BindingKeys.KEYS_324);
            case 325:
                return new KeySetBinding(injector, BindingKeys.KEYS_325);
            case 326:
                return new KeySetBinding(injector, BindingKeys.KEYS_326);
            case 327:
                return new KeySetBinding(injector, BindingKeys.KEYS_327);
            case 328:
                return new KeySetBinding(injector, BindingKeys.KEYS_328);
            case 329:
                return new KeySetBinding(injector, BindingKeys.KEYS_329);
            case 330:
                return new KeySetBinding(injector, BindingKeys.KEYS_330);
            case 331:
                return new KeySetBinding(injector, BindingKeys.KEYS_331);
            case 332:
                return new KeySetBinding(injector, BindingKeys.KEYS_332);
            case 333:
                return new KeySetBinding(injector, BindingKeys.KEYS_333);
            case 334:
                return new KeySetBinding(injector, BindingKeys.KEYS_334);
            case 335:
                return new KeySetBinding(injector, BindingKeys.KEYS_335);
            case 336:
                return new KeySetBinding(injector, BindingKeys.KEYS_336);
            case 337:
                return new KeySetBinding(injector, BindingKeys.KEYS_337);
            case 338:
                return new KeySetBinding(injector, BindingKeys.KEYS_338);
            case 339:
                return new KeySetBinding(injector, BindingKeys.KEYS_339);
            case 340:
                return new KeySetBinding(injector, BindingKeys.KEYS_340);
            case 341:
                return new KeySetBinding(injector, BindingKeys.KEYS_341);
            case 342:
                return new KeySetBinding(injector, BindingKeys.KEYS_342);
            case 343:
                return new KeySetBinding(injector, BindingKeys.KEYS_343);
            case 344:
                return new KeySetBinding(injector, BindingKeys.KEYS_344);
            case 345:
                return new KeySetBinding(injector, BindingKeys.KEYS_345);
            case 346:
                return new KeySetBinding(injector, BindingKeys.KEYS_346);
            case 347:
                return new KeySetBinding(injector, BindingKeys.KEYS_347);
            case 348:
                return new KeySetBinding(injector, BindingKeys.KEYS_348);
            case 349:
                return new KeySetBinding(injector, BindingKeys.KEYS_349);
            case 350:
                return new KeySetBinding(injector, BindingKeys.KEYS_350);
            case 351:
                return new KeySetBinding(injector, BindingKeys.KEYS_351);
            case 352:
                return new KeySetBinding(injector, BindingKeys.KEYS_352);
            case 353:
                return new KeySetBinding(injector, BindingKeys.KEYS_353);
            case 354:
                return new KeySetBinding(injector, BindingKeys.KEYS_354);
            case 355:
                return new KeySetBinding(injector, BindingKeys.KEYS_355);
            case 356:
                return new KeySetBinding(injector, BindingKeys.KEYS_356);
            case 357:
                return new KeySetBinding(injector, BindingKeys.KEYS_357);
            case 358:
                return new KeySetBinding(injector, BindingKeys.KEYS_358);
            case 359:
                return new KeySetBinding(injector, BindingKeys.KEYS_359);
            case 360:
                return new KeySetBinding(injector, BindingKeys.KEYS_360);
            case 361:
                return new KeySetBinding(injector, BindingKeys.KEYS_361);
            case 362:
                return new KeySetBinding(injector, BindingKeys.KEYS_362);
            case 363:
                return new KeySetBinding(injector, BindingKeys.KEYS_363);
            case 364:
                return new KeySetBinding(injector, BindingKeys.KEYS_364);
            case 365:
                return new KeySetBinding(injector, BindingKeys.KEYS_365);
            case 366:
                return new KeySetBinding(injector, BindingKeys.KEYS_366);
            case 367:
                return new KeySetBinding(injector, BindingKeys.KEYS_367);
            case 368:
                return new KeySetBinding(injector, BindingKeys.KEYS_368);
            case 369:
                return new KeySetBinding(injector, BindingKeys.KEYS_369);
            case 370:
                return new KeySetBinding(injector, BindingKeys.KEYS_370);
            case 371:
                return new KeySetBinding(injector, BindingKeys.KEYS_371);
            case 372:
                return new KeySetBinding(injector, BindingKeys.KEYS_372);
            case 373:
                return new KeySetBinding(injector, BindingKeys.KEYS_373);
            case 374:
                return new KeySetBinding(injector, BindingKeys.KEYS_374);
            case 375:
                return new KeySetBinding(injector, BindingKeys.KEYS_375);
            case 376:
                return new KeySetBinding(injector, BindingKeys.KEYS_376);
            case 377:
                return new KeySetBinding(injector, BindingKeys.KEYS_377);
            case 378:
                return new KeySetBinding(injector, BindingKeys.KEYS_378);
            case 379:
                return new KeySetBinding(injector, BindingKeys.KEYS_379);
            case 380:
                return new KeySetBinding(injector, BindingKeys.KEYS_380);
            case 381:
                return new KeySetBinding(injector, BindingKeys.KEYS_381);
            case 382:
                return new KeySetBinding(injector, BindingKeys.KEYS_382);
            case 383:
                return new KeySetBinding(injector, BindingKeys.KEYS_383);
            case 384:
                return new KeySetBinding(injector, BindingKeys.KEYS_384);
            case 385:
                return new KeySetBinding(injector, BindingKeys.KEYS_385);
            case 386:
                return new KeySetBinding(injector, BindingKeys.KEYS_386);
            case 387:
                return new KeySetBinding(injector, BindingKeys.KEYS_387);
            case 388:
                return new KeySetBinding(injector, BindingKeys.KEYS_388);
            case 389:
                return new KeySetBinding(injector, BindingKeys.KEYS_389);
            case 390:
                return new KeySetBinding(injector, BindingKeys.KEYS_390);
            case 391:
                return new KeySetBinding(injector, BindingKeys.KEYS_391);
            case 392:
                return new KeySetBinding(injector, BindingKeys.KEYS_392);
            case 393:
                return new KeySetBinding(injector, BindingKeys.KEYS_393);
            case 394:
                return new KeySetBinding(injector, BindingKeys.KEYS_394);
            case 395:
                return new FlagBinding(131360, false);
            case 396:
                return new KeySetBinding(injector, BindingKeys.KEYS_396);
            case 397:
                return new KeySetBinding(injector, BindingKeys.KEYS_397);
            case 398:
                return new KeySetBinding(injector, BindingKeys.KEYS_398);
            case 399:
                return new FlagBinding(131726, false);
            case 400:
                return new KeySetBinding(injector, BindingKeys.KEYS_400);
            case 401:
                return new FlagBinding(133111, false);
            case 402:
                return new FlagBinding(16857, false);
            case 403:
                return new FlagBinding(16856, false);
            case 404:
                return new FlagBinding(16850, true);
            case 405:
                return new FlagBinding(229578, false);
            case 406:
                return new FlagBinding(213193, true);
            case 407:
                return new FlagBinding(197538, false);
            case 408:
                return new FlagBinding(213191, true);
            case 409:
                return new FlagBinding(164265, false);
            case 410:
                return new FlagBinding(133176, false);
            case 411:
                return new FlagBinding(196705, false);
            case 412:
                return new FlagBinding(196706, false);
            case 413:
                return new FlagBinding(196619, false);
            case 414:
                return new FlagBinding(213217, true);
            case 415:
                return new KeySetBinding(injector, BindingKeys.KEYS_415);
            case 416:
                return new KeySetBinding(injector, BindingKeys.KEYS_416);
            case 417:
                return new FlagBinding(16867, false);
            case 418:
                return new KeySetBinding(injector, BindingKeys.KEYS_418);
            case 419:
                return new KeySetBinding(injector, BindingKeys.KEYS_419);
            case 420:
                return new FlagBinding(132926, true);
            case 421:
                return new FlagBinding(164388, true);
            case 422:
                return new FlagBinding(132577, true);
            case 423:
                // The GdprComponentFactory index does not track the id: ids 423–425 pass 4, 7 and
                // 8, while 428–431 pass 39, 38, 40 and 41. Each pair must be kept exactly as
                // written rather than computed.
                return new GdprComponentFactory(injector, 4);
            case 424:
                return new GdprComponentFactory(injector, 7);
            case 425:
                return new GdprComponentFactory(injector, 8);
            case 426:
                return new KeySetBinding(injector, BindingKeys.KEYS_426);
            case 427:
                return new KeySetBinding(injector, BindingKeys.KEYS_427);
            case 428:
                return new GdprComponentFactory(injector, 39);
            case 429:
                return new GdprComponentFactory(injector, 38);
            case 430:
                return new GdprComponentFactory(injector, 40);
            case 431:
                return new GdprComponentFactory(injector, 41);
            case 432:
                return new FlagBinding(163900, false);
            case 433:
                return new FlagBinding(163901, false);
            case 434:
                return new FlagBinding(230200, false);
            case 435:
                return new GdprComponentFactory(injector, 13);
            case 436:
                return new FlagBinding(116085, false);
            case 437:
                return new FlagBinding(229708, false);
            case 438:
                return new GdprComponentFactory(injector, 43);
            case 439:
                return new GdprComponentFactory(injector, 0);
            case 440:
                return new FlagBinding(82476, false);
            case 441:
                return new FlagBinding(115171, false);
            case 442:
                return new GdprComponentFactory(injector, 69);
            case 443:
                return new FlagBinding(212996, false);
            case 444:
                return new FlagBinding(132991, false);
            case 445:
                return new GdprComponentFactory(injector, 70);
            case 446:
                return new GdprComponentFactory(injector, 71);
            case 447:
                return new GdprComponentFactory(injector, 72);
            case 448:
                return new FlagBinding(115749, false);
            case 449:
                return new FlagBinding(196683, false);
            case 450:
                return new FlagBinding(197001, false);
            case 451:
                return new FlagBinding(115063, false);
            case 452:
                return new FlagBinding(66354, false);
            case 453:
                return new FlagBinding(132061, true);
            case 454:
                return new FlagBinding(132062, true);
            case 455:
                return new GdprComponentFactory(injector, 34);
            case 456:
                return new GdprComponentFactory(injector, 33);
            case 457:
                return new GdprComponentFactory(injector, 32);
            case 458:
                return new FlagBinding(116086, false);
            case 459:
                return new FlagBinding(82069, false);
            case 460:
                return new FlagBinding(114762, false);
            case 461:
                return new FlagBinding(231201, false);
            case 462:
                return new FlagBinding(229608, false);
            case 463:
                return new FlagBinding(82533, false);
            case 464:
                return new FlagBinding(229611, false);
            case 465:
                return new FlagBinding(229689, false);
            case 466:
                return new FlagBinding(231883, false);
            case 467:
                return new FlagBinding(196708, false);
            case 468:
                return new FlagBinding(115847, false);
            case 469:
                return new FlagBinding(82484, false);
            case 470:
                return new FlagBinding(114887, false);
            case 471:
                return new FlagBinding(164364, false);
            case 472:
                return new FlagBinding(131555, false);
            case 473:
                return new FlagBinding(164363, false);
            case 474:
                return new FlagBinding(164360, false);
            case 475:
                return new FlagBinding(164365, false);
            case 476:
                return new FlagBinding(164359, false);
            case 477:
                return new FlagBinding(164361, false);
            case 478:
                return new FlagBinding(229885, false);
            case 479:
                return new FlagBinding(164358, false);
            case 480:
                return new FlagBinding(196890, false);
            case 481:
                return new FlagBinding(82495, false);
            case 482:
                return new FlagBinding(262144, false);
            case 483:
                return new FlagBinding(82624, false);
            case 484:
                return new FlagBinding(132307, false);
            case 485:
                return new FlagBinding(164051, false);
            case 486:
                return new FlagBinding(164205, false);
            case 487:
                return new FlagBinding(82646, false);
            case 488:
                return new FlagBinding(196693, false);
            case 489:
                return new FlagBinding(114751, false);
            case 490:
                return new FlagBinding(231055, false);
            case 491:
                return new FlagBinding(83795, false);
            case 492:
                return new FlagBinding(180258, false);
            case 493:
                return new FlagBinding(148921, false);
            case 494:
                return new FlagBinding(98346, false);
            case 495:
                return new FlagBinding(116262, false);
            case 496:
                return new FlagBinding(98353, false);
            case 497:
                return new FlagBinding(98352, false);
            case 498:
                return new FlagBinding(164237, false);
            case 499:
                return new FlagBinding(164373, false);
            case 500:
                return new FlagBinding(231608, false);
            case 501:
                return new FlagBinding(164160, false);
            case 502:
                return new FlagBinding(164041, false);
            case 503:
                return new FlagBinding(83055, false);
            case 504:
                // Ids 504 to 519 pass indices in no running order (52, 53, 55, 59, 56, 68, 78, 51
                // and so on), so adding an id in this block cannot rely on the neighbouring
                // values.
                return new GdprComponentFactory(injector, 52);
            case 505:
                return new GdprComponentFactory(injector, 53);
            case 506:
                return new GdprComponentFactory(injector, 55);
            case 507:
                return new GdprComponentFactory(injector, 59);
            case 508:
                return new GdprComponentFactory(injector, 56);
            case 509:
                return new GdprComponentFactory(injector, 68);
            case 510:
                return new GdprComponentFactory(injector, 78);
            case 511:
                return new GdprComponentFactory(injector, 51);
            case 512:
                return new GdprComponentFactory(injector, 58);
            case 513:
                return new GdprComponentFactory(injector, 46);
            case 514:
                return new GdprComponentFactory(injector, 62);
            case 515:
                return new GdprComponentFactory(injector, 63);
            case 516:
                return new GdprComponentFactory(injector, 64);
            case 517:
                return new GdprComponentFactory(injector, 50);
            case 518:
                return new GdprComponentFactory(injector, 61);
            case 519:
                return new GdprComponentFactory(injector, 60);
            case 520:
                return new FlagBinding(196688, false);
            case 521:
                return new FlagBinding(196687, false);
            case 522:
                return new FlagBinding(196743, false);
            case 523:
                return new GdprComponentFactory(injector, 6);
            case 524:
                // Each KEYS constant named in this class appears in exactly one case, because its
                // suffix equals the case id and case ids are unique within the chain. KEYS_524 is
                // the highest of them.
                return new KeySetBinding(injector, BindingKeys.KEYS_524);
            case 525:
                return new GdprComponentFactory(injector, 9);
            case 526:
                return new GdprComponentFactory(injector, 10);
            case 527:
                return new FlagBinding(66304, false);
            case 528:
                return new FlagBinding(180768, false);
            case 529:
                return new FlagBinding(66303, false);
            case 530:
                return new GdprComponentFactory(injector, 15);
            case 531:
                return new GdprComponentFactory(injector, 16);
            case 532:
                return new FlagBinding(231034, false);
            case 533:
                return new FlagBinding(213077, true);
            case 534:
                return new GdprComponentFactory(injector, 18);
            case 535:
                return new GdprComponentFactory(injector, 19);
            case 536:
                return new GdprComponentFactory(injector, 17);
            case 537:
                return new GdprComponentFactory(injector, 24);
            case 538:
                return new GdprComponentFactory(injector, 25);
            case 539:
                return new GdprComponentFactory(injector, 26);
            case 540:
                return new GdprComponentFactory(injector, 27);
            case 541:
                return new FlagBinding(133310, false);
            case 542:
                return new FlagBinding(180744, false);
            case 543:
                return new FlagBinding(148426, false);
            case 544:
                return new FlagBinding(114901, false);
            case 545:
                return new FlagBinding(116163, false);
            case 546:
                return new FlagBinding(164025, false);
            case 547:
                return new FlagBinding(163845, false);
            case 548:
                return new FlagBinding(114795, false);
            case 549:
                return new FlagBinding(213037, false);
            case 550:
                return new FlagBinding(213002, false);
            case 551:
                return new FlagBinding(213049, false);
            case 552:
                return new FlagBinding(213113, false);
            case 553:
                return new FlagBinding(116158, false);
            case 554:
                return new FlagBinding(114903, false);
            case 555:
                return new FlagBinding(98538, false);
            case 556:
                return new FlagBinding(132158, true);
            case 557:
                return new FlagBinding(132159, true);
            case 558:
                return new FlagBinding(132160, true);
            case 559:
                return new FlagBinding(82277, false);
            case 560:
                return new FlagBinding(114794, false);
            case 561:
                return new GdprComponentFactory(injector, 2);
            case 562:
                return new GdprComponentFactory(injector, 3);
            case 563:
                return new FlagBinding(131153, false);
            case 564:
                return new FlagBinding(196728, false);
            case 565:
                return new FlagBinding(115750, false);
            case 566:
                return new FlagBinding(81937, false);
            case 567:
                return new FlagBinding(32848, false);
            case 568:
                return new FlagBinding(197010, false);
            case 569:
                return new FlagBinding(230841, true);
            case 570:
                return new FlagBinding(230840, true);
            case 571:
                return new FlagBinding(66306, false);
            case 572:
                return new FlagBinding(230839, true);
            case 573:
                return new FlagBinding(229924, false);
            case 574:
                return new FlagBinding(82241, false);
            case 575:
                return new FlagBinding(65538, false);
            case 576:
                return new FlagBinding(83009, false);
            case 577:
                return new FlagBinding(163848, false);
            case 578:
                return new FlagBinding(115380, false);
            case 579:
                return new GdprComponentFactory(injector, 42);
            case 580:
                return new GdprComponentFactory(injector, 44);
            case 581:
                return new GdprComponentFactory(injector, 45);
            case 582:
                return new GdprComponentFactory(injector, 48);
            case 583:
                return new FlagBinding(81932, false);
            case 584:
                return new FlagBinding(231040, false);
            case 585:
                return new FlagBinding(229553, false);
            case 586:
                return new FlagBinding(196625, false);
            case 587:
                return new FlagBinding(65539, false);
            case 588:
                return new FlagBinding(66119, false);
            case 589:
                return new FlagBinding(163939, false);
            case 590:
                return new FlagBinding(197009, false);
            case 591:
                return new FlagBinding(231398, false);
            case 592:
                return new FlagBinding(114904, false);
            case 593:
                return new FlagBinding(114900, false);
            case 594:
                return new FlagBinding(164374, false);
            case 595:
                return new FlagBinding(164062, false);
            case 596:
                return new FlagBinding(164061, false);
            case 597:
                return new FlagBinding(133002, false);
            case 598:
                // The one case that forwards key, injector and argument together. It receives the
                // packed key, not the masked id, so when reached through createBindingByGroup it
                // gets the same value that method was given, group bits included.
                return GeneratedDatastoreModule_b1a90ea9._UL__ULSEP_com_facebook_video_graphmedia_datastore_SharedDataStore_ULSEP_FACTORY_METHOD(key, injector, argument);
            // Reached for ids 599 to 16383, and for any id below a link's range when that link is
            // called directly. The message holds the key, not the id: key 600 shows 600, but key
            // 2097752 (2097152 + 600, group 0, id 600) shows 2097752.
            default:
                // The "Nested" prefix here, against "Method" in createBindingByGroup, tells apart
                // in a log whether the group or the group-0 id failed to match.
                StringBuilder sb = new StringBuilder("Nested Switch Binding Exception: ");
                sb.append(key);
                throw new RuntimeException(sb.toString());
        }
    }
}
