package app.metrics;

import app.metrics.MetricsEvent.EventDetails;

/**
 * A language-id client event (its builder a was ClientEvent.Builder in ReportTask and MetricsReporter): its kind,
 * the client info, the language-identification event and the details the dispatcher stamps.
 */
public final class y6 extends h2<y6, y6.a> {
    private static final y6 DEFAULT_INSTANCE = new y6();

    private ReportKey key_;
    private ClientInfo clientInfo_;
    private UserInfo userInfo_;
    private boolean flag_;
    private p7 languageIdEvent_;
    private EventDetails details_;

    static {
        registerDefaultInstance(y6.class, DEFAULT_INSTANCE);
    }

    public static a u() {
        return new a();
    }

    public static a newBuilder(y6 prototype) {
        return new a().copyFrom(prototype);
    }

    /** Sets the event's flag; error events leave it unset (as ConfigEventMessage.setHasFlag in the translate copy). */
    public static void q(y6 message) {
        message.flag_ = true;
    }

    public static void setKey(y6 message, ReportKey key) {
        message.key_ = key;
    }

    public UserInfo getUserInfo() {
        return userInfo_ != null ? userInfo_ : UserInfo.DEFAULT_INSTANCE;
    }

    public EventDetails getDetails() {
        return details_ != null ? details_ : EventDetails.getDefaultInstance();
    }

    public static final class a extends h2.b<y6, a> {
        a() {
            super(DEFAULT_INSTANCE);
        }

        public a o(p7.a languageIdEvent) {
            if (isBuilt) {
                copyOnWrite();
            }
            instance.languageIdEvent_ = languageIdEvent.build();
            return this;
        }

        public a setClientInfo(ClientInfo.Builder clientInfo) {
            if (isBuilt) {
                copyOnWrite();
            }
            instance.clientInfo_ = clientInfo.build();
            return this;
        }

        public a setDetails(EventDetails.Builder details) {
            if (isBuilt) {
                copyOnWrite();
            }
            instance.details_ = details.build();
            return this;
        }
    }
}
