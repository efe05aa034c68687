/*
 * A protobuf-lite-style message for one language-id client event, with a shared default instance
 * registered at class load. The builder setters take child builders, build them at call time and
 * store the built children, calling copyOnWrite first when isBuilt is set. The static setters
 * write straight into the message passed to them. The getters fall back to default instances, so
 * callers never receive null for user info or details.
 */
package app.metrics;

import app.metrics.MetricsEvent.EventDetails;

/**
 * A language-id client event: its kind, the client info, the language-identification event and the details the
 * dispatcher stamps.
 */
public final class ClientEvent extends GeneratedMessageLite<ClientEvent, ClientEvent.Builder> {
    private static final ClientEvent DEFAULT_INSTANCE = new ClientEvent();

    private ReportKey key_;
    private ClientInfo clientInfo_;
    private UserInfo userInfo_;
    private boolean flag_;
    private LanguageIdEvent languageIdEvent_;
    private EventDetails details_;

    static {
        registerDefaultInstance(ClientEvent.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(ClientEvent prototype) {
        return new Builder().copyFrom(prototype);
    }

    /** Sets the event's flag; error events leave it unset (as ConfigEventMessage.setHasFlag in the translate copy). */
    public static void setFlag(ClientEvent message) {
        // Like the other static setters, this changes the message passed in directly, with no
        // builder and no copy.
        message.flag_ = true;
    }

    public static void setKey(ClientEvent message, ReportKey key) {
        message.key_ = key;
    }

    public UserInfo getUserInfo() {
        // When no user info was stored, this returns the shared default instance rather than null.
        return userInfo_ != null ? userInfo_ : UserInfo.DEFAULT_INSTANCE;
    }

    public EventDetails getDetails() {
        // When no details were stored, this falls back to EventDetails' default, so callers can
        // read the result without a null check.
        return details_ != null ? details_ : EventDetails.getDefaultInstance();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ClientEvent, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setLanguageIdEvent(LanguageIdEvent.Builder languageIdEvent) {
            if (isBuilt) {
                copyOnWrite();
            }
            // The stored child is the one built at the moment of this call.
            instance.languageIdEvent_ = languageIdEvent.build();
            return this;
        }

        public Builder setClientInfo(ClientInfo.Builder clientInfo) {
            if (isBuilt) {
                copyOnWrite();
            }
            instance.clientInfo_ = clientInfo.build();
            return this;
        }

        public Builder setDetails(EventDetails.Builder details) {
            if (isBuilt) {
                copyOnWrite();
            }
            instance.details_ = details.build();
            return this;
        }
    }
}
