package app.metrics;

/** A language-identification event: the options, the call's outcome (a7), its request and its result. */
public final class p7 extends h2<p7, p7.a> {
    private static final p7 DEFAULT_INSTANCE = new p7();

    private d7 options_;
    private a7 outcome_;
    private d_2 request_;
    private c_2 result_;

    static {
        registerDefaultInstance(p7.class, DEFAULT_INSTANCE);
    }

    public static a o() {
        return new a();
    }

    public static void q(p7 message, d7 options) {
        message.options_ = options;
    }

    public static void r(p7 message, c_2 result) {
        message.result_ = result;
    }

    public static void s(p7 message, d_2 request) {
        message.request_ = request;
    }

    public static final class a extends h2.b<p7, a> {
        a() {
            super(DEFAULT_INSTANCE);
        }

        public a o(a7.a outcome) {
            if (isBuilt) {
                copyOnWrite();
            }
            instance.outcome_ = outcome.build();
            return this;
        }
    }

    /** An identified language: its code. */
    public static final class b extends h2<p7.b, p7.b.a> {
        private static final p7.b DEFAULT_INSTANCE = new p7.b();

        private String languageCode_ = "";

        static {
            registerDefaultInstance(p7.b.class, DEFAULT_INSTANCE);
        }

        public static a o() {
            return new a();
        }

        public static void p(p7.b message, String languageCode) {
            message.languageCode_ = languageCode;
        }

        public static final class a extends h2.b<p7.b, a> {
            a() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    /** The result of an identification: the identified language, unset when none was found. */
    public static final class c_2 extends h2<c_2, c_2.a> {
        private static final c_2 DEFAULT_INSTANCE = new c_2();

        private p7.b language_;

        static {
            registerDefaultInstance(c_2.class, DEFAULT_INSTANCE);
        }

        public static a o() {
            return new a();
        }

        public static void p(c_2 message, p7.b language) {
            message.language_ = language;
        }

        public static c_2 q() {
            return DEFAULT_INSTANCE;
        }

        public static final class a extends h2.b<c_2, a> {
            a() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    /** The request of an identification; the app's callers pass none. */
    public static final class d_2 {
    }
}
