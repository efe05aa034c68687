/*
 * Sets up process-wide services when the app starts. onCreate initialises ML Kit, then starts a
 * Koin container with the context and the application registered as singletons, loads any
 * properties from assets/koin.properties and creates Koin's eager instances. It then opens a
 * preferences file, starts Firebase Analytics and the two ad SDKs, preloads an interstitial ad,
 * replaces the SERIF typeface and forces an AppModule lazy value. The constructor stores the
 * instance in a static field so appContext() can reach it. analytics and interstitialAd stay null
 * until onCreate runs, and getFirebaseAnalytics throws before that point.
 */
package future.era.globaldictionary;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import app.di.AppModule;
import com.google.mlkit.common.MlKit;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Properties;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.logger.Level;
import org.koin.core.time.MeasureKt;

public final class GlobalDictionaryApplication extends Application {

    /**
     * Assigned in the constructor, so it is set as soon as the framework instantiates the
     * application, before onCreate.
     */
    public static GlobalDictionaryApplication instance;

    /**
     * Returns the stored instance's application context. If the constructor has not run yet, it
     * throws UninitializedPropertyAccessException instead of returning null; the throw null that
     * follows only satisfies the compiler, since the call before it always throws.
     */
    public static final Context appContext() {
        Application application = GlobalDictionaryApplication.instance;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("crimsonApplication");
            throw null;
        }
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "crimsonApplication.applicationContext");
        return applicationContext;
    }

    public GlobalDictionaryApplication() { instance = this; }

    /**
     * Set in onCreate; read through getFirebaseAnalytics, which refuses the null value.
     */
    public FirebaseAnalytics analytics;

    /**
     * Created in onCreate and asked to load a first ad there.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        // ML Kit's components (common's, translate's and language-id's) come from the manifest's discovery service
        MlKit.initialize(this);

        // Start Koin, declare the Android context and load assets/koin.properties
        KoinApplication koinApplication = KoinApplication.Companion.create();
        Koin koin = koinApplication.getKoin();
        // Registers the container globally; the definitions below are then added to this same
        // instance.
        GlobalContext.start(koinApplication);
        Unit unit = Unit.INSTANCE;
        if (KoinApplication.Companion.getLogger().isAt(Level.INFO)) {
            KoinApplication.Companion.getLogger().info("[init] declare Android Context");
        }
        // Two single definitions both resolve to this application object, one bound to Context and
        // one to Application, so either type can be injected.
        BeanDefinition contextDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(Context.class));
        contextDefinition.setDefinition((scope, parameters) -> this);
        contextDefinition.setKind(Kind.Single);
        koinApplication.getKoin().getRootScope().getBeanRegistry().saveDefinition(contextDefinition);
        BeanDefinition applicationDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(Application.class));
        applicationDefinition.setDefinition((scope, parameters) -> this);
        applicationDefinition.setKind(Kind.Single);
        koinApplication.getKoin().getRootScope().getBeanRegistry().saveDefinition(applicationDefinition);

        Properties properties = new Properties();
        // Fetches the context back from Koin instead of using this, which depends on the Context
        // definition saved just above.
        Context context = (Context) koinApplication.getKoin().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        try {
            AssetManager assets = context.getAssets();
            String[] assetFiles;
            boolean hasPropertiesFile;
            // The asset root is listed first, so a missing koin.properties is only logged at INFO
            // level and not treated as an error. A null asset manager or a null listing also
            // counts as no file.
            if (assets != null && (assetFiles = assets.list("")) != null) {
                hasPropertiesFile = ArraysKt.contains(assetFiles, "koin.properties");
            } else {
                hasPropertiesFile = false;
            }
            if (!hasPropertiesFile) {
                if (KoinApplication.Companion.getLogger().isAt(Level.INFO)) {
                    KoinApplication.Companion.getLogger().info("[Android-Properties] no assets/koin.properties file to load");
                }
            } else {
                try {
                    InputStream stream = context.getAssets().open("koin.properties");
                    try {
                        // If loading fails, the stream is closed with the error attached and the
                        // exception is rethrown to the catch below, which logs it. Either way
                        // onCreate carries on.
                        properties.load(stream);
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(stream, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(stream, null);
                    // Properties reach the registry only after the whole file has loaded without
                    // error.
                    koinApplication.getKoin().getPropertyRegistry().saveProperties(properties);
                    if (KoinApplication.Companion.getLogger().isAt(Level.INFO)) {
                        KoinApplication.Companion.getLogger().info("[Android-Properties] loaded " + unit + " properties from assets/koin.properties");
                    }
                } catch (Exception e) {
                    KoinApplication.Companion.getLogger().error("[Android-Properties] error for binding properties : " + e);
                }
            }
        } catch (Exception e) {
            KoinApplication.Companion.getLogger().error("[Android-Properties] error while loading properties from assets/koin.properties : " + e);
        }

        if (KoinApplication.Companion.getLogger().isAt(Level.DEBUG)) {
            // At DEBUG level the creation of eager instances is timed and logged; at other levels
            // it runs the same way without timing.
            double duration = MeasureKt.measureDurationOnly(() -> { koinApplication.getKoin().createEagerInstances$koin_core(); return Unit.INSTANCE; });
            KoinApplication.Companion.getLogger().debug("instances started in " + duration + " ms");
        } else {
            koinApplication.getKoin().createEagerInstances$koin_core();
        }

        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter("CrimsonFairy.pref", "prefFileName");

        // Opens the private preferences file, creating it if needed.
        SharedPreferences preferences = getSharedPreferences("CrimsonFairy.pref", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        preferences.edit();

        analytics = FirebaseAnalytics.getInstance(this);
        // MobileAds is initialised before the interstitial is created and its first load is
        // requested with a default AdRequest; the ad unit ID comes from a string resource.
        MobileAds.initialize(this);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.inter_01));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        AudienceNetworkAds.initialize(this);

        // Change font of the app

        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(applicationContext, "context");
        Intrinsics.checkNotNullParameter("SERIF", "defaultFontNameToOverride");
        Intrinsics.checkNotNullParameter("fonts/60005.ttf", "customFontFileNameInAssets");
        try {
            // Loads a font from assets and writes it into Typeface's private static SERIF field by
            // reflection, so text drawn with the serif family uses this font. Any failure, such as
            // a missing asset or field, is printed and startup continues.
            Typeface typeface = Typeface.createFromAsset(applicationContext.getAssets(), "fonts/60005.ttf");
            Field declaredField = Typeface.class.getDeclaredField("SERIF");
            Intrinsics.checkNotNullExpressionValue(declaredField, "Typeface::class.java.get\u2026efaultFontNameToOverride)");
            declaredField.setAccessible(true);
            declaredField.set(null, typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Forces the lazily initialized startup value
        AppModule.lazyModuleLoad.getValue();
    }

    /**
     * Throws instead of returning null when called before onCreate has set analytics; the throw
     * null after that call is never reached.
     */
    public final FirebaseAnalytics getFirebaseAnalytics() {
        FirebaseAnalytics analytics = this.analytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
            throw null;
        }
        return analytics;
    }
}
