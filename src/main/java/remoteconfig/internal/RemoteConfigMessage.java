/*
 * Message type with two int fields and one mc field, whose dynamicMethod answers an operation code
 * with a fresh instance, a builder, a four-entry field table, the default instance, or a lazily
 * shared parser. The static block creates and registers DEFAULT_INSTANCE first, and both builders
 * and the parser start from it.
 */
package remoteconfig.internal;

import remoteconfig.internal.MessageLiteOrBuilder;
import remoteconfig.internal.mc;
import remoteconfig.internal.Parser;
import remoteconfig.internal.RemoteConfigMessageSwitchMap;
import remoteconfig.internal.RemoteConfigEnumVerifier;
import remoteconfig.internal.RawMessageInfo;
import remoteconfig.internal.GeneratedMessage;

public final class RemoteConfigMessage extends
        GeneratedMessage<RemoteConfigMessage, RemoteConfigMessage.Builder> implements
        MessageLiteOrBuilder {
    private static volatile Parser<RemoteConfigMessage> PARSER;
    private static final RemoteConfigMessage DEFAULT_INSTANCE;
    private int zzc;
    private int zzd;
    private mc zze;

    static {
        RemoteConfigMessage remoteConfigMessage = new RemoteConfigMessage();
        DEFAULT_INSTANCE = remoteConfigMessage;
        GeneratedMessage.registerDefaultInstance(RemoteConfigMessage.class, remoteConfigMessage);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // METHOD_CASES is indexed from zero, so method 1 maps to slot 0 and a method of 0 throws
        // ArrayIndexOutOfBoundsException.
        switch (RemoteConfigMessageSwitchMap.METHOD_CASES[method - 1]) {
            case 1:
                return new RemoteConfigMessage();
            case 2:
                return new Builder(null);
            case 3:
                {
                    // Order matters to RawMessageInfo: the enum verifier sits at index 2 between
                    // the other entries.
                    Object[] objArr = {"", "", RemoteConfigEnumVerifier.INSTANCE, ""};
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
                }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                {
                    // Double-checked locking on the volatile PARSER, so at most one parser is
                    // published even under concurrent first calls.
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (RemoteConfigMessage.class) {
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
                // Always reports 1 without storing state, and case 7 below ignores its argument.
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
            GeneratedMessage.Builder<RemoteConfigMessage, Builder> implements MessageLiteOrBuilder {
        /**
         * The argument is ignored; case 2 of dynamicMethod passes null.
         */
        public Builder(RemoteConfigMessageSwitchMap unused) {
            super(RemoteConfigMessage.getDefaultInstance());
        }
    }
}
