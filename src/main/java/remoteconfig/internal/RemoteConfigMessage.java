package remoteconfig.internal;

import remoteconfig.internal.ga;
import remoteconfig.internal.mc;
import remoteconfig.internal.na;
import remoteconfig.internal.pc;
import remoteconfig.internal.qc;
import remoteconfig.internal.ta;
import remoteconfig.internal.w8;

public final class RemoteConfigMessage extends
        w8<RemoteConfigMessage, RemoteConfigMessage.Builder> implements
        ga {
    private static volatile na<RemoteConfigMessage> PARSER;
    private static final RemoteConfigMessage DEFAULT_INSTANCE;
    private int zzc;
    private int zzd;
    private mc zze;

    static {
        RemoteConfigMessage remoteConfigMessage = new RemoteConfigMessage();
        DEFAULT_INSTANCE = remoteConfigMessage;
        w8.n(RemoteConfigMessage.class, remoteConfigMessage);
    }

    @Override
    public final Object l(int method, Object arg0, Object arg1) {
        switch (pc.a[method - 1]) {
            case 1:
                return new RemoteConfigMessage();
            case 2:
                return new Builder(null);
            case 3:
                {
                    Object[] objArr = {"", "", qc.a, ""};
                    return new ta(DEFAULT_INSTANCE, "", objArr);
                }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                {
                    na parser = PARSER;
                    if (parser == null) {
                        synchronized (RemoteConfigMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new w8.c_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static RemoteConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
            w8.a<RemoteConfigMessage, Builder> implements ga {
        public Builder(pc unused) {
            super(RemoteConfigMessage.getDefaultInstance());
        }
    }
}
