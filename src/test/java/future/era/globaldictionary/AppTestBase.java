package future.era.globaldictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import app.di.AppModule;
import app.translate.TranslateViewModel;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import future.era.globaldictionary.data.room.DatabaseHelper;
import future.era.globaldictionary.ui.StartActivity;
import future.era.globaldictionary.ui.specialModule.SpecialFragment;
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
import org.robolectric.shadows.ShadowDialog;
import translate.TranslationModel;

/** Starts the app through its launcher activity, as a person would, and resets what a process keeps between tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<StartActivity> controller;
    protected StartActivity activity;

    @Before
    public void runIoWorkInline() {
        // The io scheduler becomes trampoline, so io work runs inline on the test thread and
        // finishes before the next step.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetProcessState() throws Exception {
        // Each reset below leaves nothing for the next test's start to trip over.
        RxJavaPlugins.reset();
        // Koin refuses to start while a GlobalContext is running, so the next test's app start
        // needs it stopped.
        GlobalContext.stop();
        // Clears MlKitContext's static AtomicReference by reflection; if the field is renamed,
        // getDeclaredField throws NoSuchFieldException and every test fails in teardown.
        Field mlKit = MlKitContext.class.getDeclaredField("zzb");
        mlKit.setAccessible(true);
        ((AtomicReference<?>) mlKit.get(null)).set(null);
        // Closing and nulling the helper makes the next test open a new database instead of
        // reusing a closed one.
        if (DatabaseHelper.instance != null) {
            DatabaseHelper.instance.close();
            DatabaseHelper.instance = null;
        }
        // A Kotlin synchronized lazy holds _value and initializer and nulls initializer once it
        // has run. Both must be restored so that the next access runs ModuleLoader again. This
        // only works while lazyModuleLoad is that lazy class.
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
        // setup() takes the activity through create, start, resume and visible before the looper
        // is idled.
        controller = Robolectric.buildActivity(StartActivity.class).setup();
        activity = controller.get();
        idle(100);
        return activity;
    }

    protected void idle(long millis) {
        // Advances the paused main looper's clock and runs the messages due in that span; no real
        // time passes.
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

    /** Back through the back stack to the newest entry of a destination, whose kept fragment builds its view again. */
    protected void popBackTo(int destinationId) {
        // With inclusive false, the destination itself stays on the stack.
        Navigation.findNavController(activity, R.id.fragment).popBackStack(destinationId, false);
        idle(100);
    }

    /** Home card -> (with no model downloaded, the dialog: "No" goes on) -> interstitial -> camera screen. */
    protected void openCamera() {
        openCard(R.id.cardPrimary);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog appears only while no model is downloaded, so a test that downloaded one goes
        // straight on.
        if (dialog != null && dialog.isShowing()) {
            dialog.findViewById(R.id.negative_button).performClick();
            idle(1500);
        }
        assertEquals(R.id.specialFragment, destination());
    }

    /** The view model of the camera screen that is showing. */
    protected TranslateViewModel cameraViewModel() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The camera screen is the primary navigation fragment of the nav host's child fragment
        // manager.
        return ((SpecialFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getViewModel();
    }

    /** Downloads a language's translation model through ML Kit and waits until the task is done. */
    protected Task<Void> download(String languageCode) throws InterruptedException {
        Task<Void> download = RemoteModelManager.getInstance()
                .download(new TranslationModel.Builder(languageCode).build(), new DownloadConditions.Builder().build());
        // Completes on ML Kit's threads, so the main looper must keep being idled until it is
        // done.
        waitUntil(download::isComplete);
        return download;
    }

    /** Idles the main looper until the condition holds; ML Kit's work runs on its own threads. */
    protected void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The 20 s limit is wall-clock time, not looper time: each round moves the looper 50 ms
        // but sleeps only 20 ms.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle(50);
            // The real sleep lets ML Kit's own threads make progress between looper steps.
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
        // Depth-first search in child order: the first matching TextView wins.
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
        // No match returns null, so clickText then throws NullPointerException.
        return null;
    }
}
