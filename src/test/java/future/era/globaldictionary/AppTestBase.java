package future.era.globaldictionary;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.Navigation;
import app.di.AppModule;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import future.era.globaldictionary.data.room.DatabaseHelper;
import future.era.globaldictionary.ui.StartActivity;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the app through its launcher activity, as a person would, and resets what a process keeps between tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<StartActivity> controller;
    protected StartActivity activity;

    @Before
    public void runIoWorkInline() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetProcessState() throws Exception {
        RxJavaPlugins.reset();
        GlobalContext.stop();
        Field mlKit = MlKitContext.class.getDeclaredField("zzb");
        mlKit.setAccessible(true);
        ((AtomicReference<?>) mlKit.get(null)).set(null);
        if (DatabaseHelper.instance != null) {
            DatabaseHelper.instance.close();
            DatabaseHelper.instance = null;
        }
        Object lazy = AppModule.lazyModuleLoad;
        Field value = lazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        Field uninitialized = Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE");
        value.set(lazy, uninitialized.get(null));
        Field initializer = lazy.getClass().getDeclaredField("initializer");
        initializer.setAccessible(true);
        initializer.set(lazy, app.di.ModuleLoader.INSTANCE);
    }

    protected StartActivity start() {
        controller = Robolectric.buildActivity(StartActivity.class).setup();
        activity = controller.get();
        idle(100);
        return activity;
    }

    protected void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected int destination() {
        return Navigation.findNavController(activity, R.id.fragment).getCurrentDestination().getId();
    }

    /** First run: splash, login, Continue, the interstitial (its ad fails as with no fill), then home. */
    protected void startToHome() {
        start();
        idle(2000);
        clickText("Continue");
        idle(1500);
    }

    /** From home: a card, the interstitial step, then the card's screen. */
    protected void openCard(int cardId) {
        activity.findViewById(cardId).performClick();
        idle(1500);
    }

    /** Idles the main looper until the condition holds; ML Kit's work runs on its own threads. */
    protected void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle(50);
            Thread.sleep(20);
        }
    }

    protected void clickText(String text) {
        findText(activity.findViewById(R.id.fragment), text).performClick();
        idle(100);
    }

    protected String text(int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    protected static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
