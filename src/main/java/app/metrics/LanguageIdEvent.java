/*
 * The language-identification event as a message tree: options, outcome, request and result, with
 * the nested IdentifiedLanguage and Result describing what was found. Each message class registers
 * its own default instance at class load. Each also offers static setters that write a finished
 * child into a given message. The outer builder's setOutcome instead builds an
 * IdentificationOutcome builder and stores the result.
 */
package app.metrics;

/** A language-identification event: the options, the call's outcome, its request and its result. */
public final class LanguageIdEvent extends GeneratedMessageLite<LanguageIdEvent, LanguageIdEvent.Builder> {
    private static final LanguageIdEvent DEFAULT_INSTANCE = new LanguageIdEvent();

    /**
     * The object fields stay null until set, and the static setters store the references they are
     * given; a null field is left out when EventLogger encodes.
     */
    private LanguageIdOptions options_;
    private IdentificationOutcome outcome_;
    private Request request_;
    private Result result_;

    static {
        registerDefaultInstance(LanguageIdEvent.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setOptions(LanguageIdEvent message, LanguageIdOptions options) {
        message.options_ = options;
    }

    public static void setResult(LanguageIdEvent message, Result result) {
        message.result_ = result;
    }

    public static void setRequest(LanguageIdEvent message, Request request) {
        message.request_ = request;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LanguageIdEvent, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setOutcome(IdentificationOutcome.Builder outcome) {
            if (isBuilt) {
                copyOnWrite();
            }
            // The outcome builder is built at call time, so the stored outcome holds whatever was
            // set on it up to this point.
            instance.outcome_ = outcome.build();
            return this;
        }
    }

    /** An identified language: its code. */
    public static final class IdentifiedLanguage
            extends GeneratedMessageLite<IdentifiedLanguage, IdentifiedLanguage.Builder> {
        private static final IdentifiedLanguage DEFAULT_INSTANCE = new IdentifiedLanguage();

        /**
         * Starts as an empty string rather than null, so an IdentifiedLanguage without a code
         * still writes languageCode as "".
         */
        private String languageCode_ = "";

        static {
            registerDefaultInstance(IdentifiedLanguage.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static void setLanguageCode(IdentifiedLanguage message, String languageCode) {
            message.languageCode_ = languageCode;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<IdentifiedLanguage, Builder> {
            Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    /** The result of an identification: the identified language, unset when none was found. */
    public static final class Result extends GeneratedMessageLite<Result, Result.Builder> {
        private static final Result DEFAULT_INSTANCE = new Result();

        /**
         * Null means no language was identified; EventLogger then leaves the language out, since
         * null values are ignored.
         */
        private IdentifiedLanguage language_;

        static {
            registerDefaultInstance(Result.class, DEFAULT_INSTANCE);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static void setLanguage(Result message, IdentifiedLanguage language) {
            message.language_ = language;
        }

        public static Result getDefaultInstance() {
            // Returns the same shared object on every call, the one also registered in the static
            // block.
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Result, Builder> {
            Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    /** The request of an identification; the app's callers pass none. */
    public static final class Request {
    }
}
