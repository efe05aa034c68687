/*
 * Holds one config event as a message with many optional sub-message fields, where two int
 * bitmasks, zzd and zze, record which fields have been set. Each static setter stores its field
 * and ORs that field's bit into the matching mask. Builders start from DEFAULT_INSTANCE, which the
 * static block creates and registers, and Builder.setSystemInfo hands off to the static
 * setSystemInfo on the builder's instance. dynamicMethod answers an operation code with a fresh
 * instance, a builder, the field table, the default instance, a lazily shared parser, or the
 * memoized initialization byte.
 */
package remoteconfig.internal;

import remoteconfig.internal.a0;
import remoteconfig.internal.a1;
import remoteconfig.internal.a2;
import remoteconfig.internal.DeleteModelLogEvent;
import remoteconfig.internal.b1;
import remoteconfig.internal.b2;
import remoteconfig.internal.c2;
import remoteconfig.internal.d1;
import remoteconfig.internal.d2;
import remoteconfig.internal.e1;
import remoteconfig.internal.e2;
import remoteconfig.internal.ProtobufList;
import remoteconfig.internal.f1;
import remoteconfig.internal.f2;
import remoteconfig.internal.ModelEvent;
import remoteconfig.internal.g2;
import remoteconfig.internal.MessageLiteOrBuilder;
import remoteconfig.internal.h0;
import remoteconfig.internal.h2;
import remoteconfig.internal.i0;
import remoteconfig.internal.FetchEvent;
import remoteconfig.internal.i2;
import remoteconfig.internal.ic;
import remoteconfig.internal.SystemInfo;
import remoteconfig.internal.k0;
import remoteconfig.internal.l0;
import remoteconfig.internal.l1;
import remoteconfig.internal.m1;
import remoteconfig.internal.n1;
import remoteconfig.internal.Parser;
import remoteconfig.internal.o1;
import remoteconfig.internal.p0;
import remoteconfig.internal.p1;
import remoteconfig.internal.q0;
import remoteconfig.internal.q1;
import remoteconfig.internal.EventType;
import remoteconfig.internal.ProtobufArrayList;
import remoteconfig.internal.r0;
import remoteconfig.internal.r1;
import remoteconfig.internal.s0;
import remoteconfig.internal.s1;
import remoteconfig.internal.EventTypeVerifier;
import remoteconfig.internal.t0;
import remoteconfig.internal.t1;
import remoteconfig.internal.RawMessageInfo;
import remoteconfig.internal.u1;
import remoteconfig.internal.v0;
import remoteconfig.internal.v1;
import remoteconfig.internal.w0;
import remoteconfig.internal.GeneratedMessage;
import remoteconfig.internal.x1;
import remoteconfig.internal.y0;
import remoteconfig.internal.y1;
import remoteconfig.internal.ConfigEventMessageSwitchMap;
import remoteconfig.internal.z0;
import remoteconfig.internal.z1;

public final class ConfigEventMessage extends
        GeneratedMessage.ExtendableMessage<ConfigEventMessage, ConfigEventMessage.Builder>
        implements MessageLiteOrBuilder {

    /**
     * Volatile so that a parser built inside the synchronized block in dynamicMethod is fully
     * visible to threads that read it without locking.
     */
    private static volatile Parser<ConfigEventMessage> PARSER;
    private static final ConfigEventMessage DEFAULT_INSTANCE;
    private y1 zzaa;
    private v1 zzab;
    private x1 zzac;
    private a2 zzad;
    private z1 zzae;
    private b2 zzaf;
    private c2 zzag;
    private d2 zzah;
    private e2 zzai;
    private f2 zzaj;
    private s1 zzak;
    private u1 zzal;
    private t1 zzam;
    private i0 zzan;
    private DeleteModelLogEvent zzao;
    private a0 zzap;
    private b1 zzaq;
    private m1 zzar;
    private l1 zzas;
    private n1 zzat;
    private o1 zzau;
    private r1 zzav;
    private p1 zzaw;
    private q1 zzax;
    private FetchEvent zzaz;
    private h0 zzba;
    private k0 zzbb;
    /**
     * Presence bits written by the static setters: 1 for setSystemInfo, 2 for setEventType, 4 for
     * setHasFlag, 8 for setConfigSettings and 0x100000 for setModelEvent.
     */
    private int zzd;
    /**
     * Second presence mask: 8 for setDeleteModelEvent and 0x2000 for setFetchEvent.
     */
    private int zze;
    private SystemInfo zzf;
    private int zzg;
    private boolean zzh;
    private l0 zzi;
    private i2 zzj;
    private h2 zzk;
    private g2 zzl;
    private q0 zzm;
    private f1 zzn;
    private p0 zzo;
    private r0 zzp;
    private t0 zzq;
    private s0 zzr;
    private w0 zzs;
    private z0 zzt;
    private y0 zzu;
    private a1 zzv;
    private d1 zzw;
    private e1 zzx;
    private v0 zzy;
    private ModelEvent zzz;
    /**
     * Starts at 2, a value case 7 of dynamicMethod never writes, since that case stores only 0 or
     * 1; case 6 returns whatever is held here.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as the shared ProtobufArrayList.EMPTY_LIST, cast through the raw type to fit the ic
     * element type.
     */
    private ProtobufList<ic> zzay = (ProtobufList<ic>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        // Runs once at class load, so DEFAULT_INSTANCE is set and registered before any builder or
        // parser is requested.
        ConfigEventMessage instance = new ConfigEventMessage();

        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ConfigEventMessage.class, instance);
    }

    /**
     * Takes a builder from the default instance and merges the given message into it, so the
     * result starts with that message's set fields.
     */
    public static Builder newBuilder(ConfigEventMessage message) {
        GeneratedMessage.Builder builder = DEFAULT_INSTANCE.newBuilderForType();
        builder.mergeFrom(message);
        return (Builder) builder;
    }

    /**
     * Marks the boolean field present by setting bit 4 of zzd, then stores true.
     */
    public static void setHasFlag(ConfigEventMessage message) {
        message.zzd |= 4;
        message.zzh = true;
    }

    /**
     * Calling getClass on value throws NullPointerException for a null argument before anything is
     * written.
     */
    public static void setDeleteModelEvent(ConfigEventMessage message, DeleteModelLogEvent value) {
        value.getClass();
        message.zzao = value;
        message.zze |= 8;
    }

    public static void setConfigSettings(ConfigEventMessage message, l0 value) {
        message.zzi = value;
        message.zzd |= 8;
    }

    /**
     * 0x100000 is bit 20 of zzd, so this presence bit sits far from the low bits used by the other
     * setters.
     */
    public static void setModelEvent(ConfigEventMessage message, ModelEvent value) {
        message.zzz = value;
        message.zzd |= 0x100000;
    }

    public static void setFetchEvent(ConfigEventMessage message, FetchEvent value) {
        message.zzaz = value;
        message.zze |= 0x2000;
    }

    public static void setSystemInfo(ConfigEventMessage message, SystemInfo value) {
        value.getClass();
        message.zzf = value;
        message.zzd |= 1;
    }

    /**
     * Stores the enum's wire number rather than the enum itself; a null value throws
     * NullPointerException on the field read, before the mask changes.
     */
    public static void setEventType(ConfigEventMessage message, EventType value) {
        message.zzg = value.number;
        message.zzd |= 2;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The incoming code is 1-based, so method 1 reads METHOD_CASES[0], and a method of 0 fails
        // with ArrayIndexOutOfBoundsException.
        switch (ConfigEventMessageSwitchMap.METHOD_CASES[method - 1]) {
            case 1:
                return new ConfigEventMessage();
            case 2:
                return new Builder(null);
            case 3:
                {
                    // The 53 entries must stay in the order RawMessageInfo reads them together
                    // with the info string; EventTypeVerifier sits at index 4, and "zzay" is
                    // followed by ic.class, the element type of that list field.
                    Object[] objArr = new Object[53];
                    objArr[0] = "";
                    objArr[1] = "";
                    objArr[2] = "";
                    objArr[3] = "";
                    EventType defaultEventType = EventType.UNKNOWN_EVENT;
                    objArr[4] = EventTypeVerifier.INSTANCE;
                    objArr[5] = "";
                    objArr[6] = "";
                    objArr[7] = "";
                    objArr[8] = "";
                    objArr[9] = "";
                    objArr[10] = "";
                    objArr[11] = "zzab";
                    objArr[12] = "zzac";
                    objArr[13] = "zzad";
                    objArr[14] = "";
                    objArr[15] = "zzaf";
                    objArr[16] = "zzag";
                    objArr[17] = "";
                    objArr[18] = "zzai";
                    objArr[19] = "";
                    objArr[20] = "";
                    objArr[21] = "";
                    objArr[22] = "";
                    objArr[23] = "";
                    objArr[24] = "zzz";
                    objArr[25] = "zzak";
                    objArr[26] = "zzal";
                    objArr[27] = "zzam";
                    objArr[28] = "";
                    objArr[29] = "";
                    objArr[30] = "";
                    objArr[31] = "";
                    objArr[32] = "zzap";
                    objArr[33] = "";
                    objArr[34] = "zzar";
                    objArr[35] = "zzas";
                    objArr[36] = "zzat";
                    objArr[37] = "";
                    objArr[38] = "zzav";
                    objArr[39] = "";
                    objArr[40] = "zzan";
                    objArr[41] = "";
                    objArr[42] = "zzay";
                    objArr[43] = ic.class;
                    objArr[44] = "";
                    objArr[45] = "";
                    objArr[46] = "";
                    objArr[47] = "zzaw";
                    objArr[48] = "zzax";
                    objArr[49] = "";
                    objArr[50] = "";
                    objArr[51] = "";
                    objArr[52] = "";
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
                }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                {
                    // Double-checked locking: the unsynchronized read is the fast path, and the
                    // second read inside the lock keeps two threads from each creating and
                    // publishing a parser.
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ConfigEventMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessage.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case 6:
                return memoizedIsInitialized;
            case 7:
                // A null argument records 0 and any other argument records 1.
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            // Codes outside the seven handled cases are rejected rather than ignored.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Builder builder() {
        return (Builder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ConfigEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Never hands back null for an unset field; it falls back to SystemInfo's default instance.
     */
    public final SystemInfo getSystemInfo() {
        SystemInfo systemInfo = this.zzf;
        return systemInfo == null ? SystemInfo.getDefaultInstance() : systemInfo;
    }

    public static final class Builder extends
            GeneratedMessage.ExtendableBuilder<ConfigEventMessage, Builder> implements
            MessageLiteOrBuilder {
        /**
         * The argument is ignored; dynamicMethod passes null here when it creates a builder.
         */
        public Builder(ConfigEventMessageSwitchMap unused) {
            super(ConfigEventMessage.getDefaultInstance());
        }

        public Builder() {
            super(ConfigEventMessage.getDefaultInstance());
        }

        public final Builder setSystemInfo(SystemInfo.Builder systemInfo) {
            // When isBuilt is set, copyOnWrite runs and the flag is cleared before the write, so
            // the setter below acts on the instance as it stands after that call.
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            // Builds the SystemInfo from its builder first, so the message holds a built value and
            // not the builder.
            ConfigEventMessage.setSystemInfo(instance, systemInfo.build());
            return this;
        }
    }
}
