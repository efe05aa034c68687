/*
 * Checks app start: Koin's registered definitions, the splash title and its language count, the
 * saved ad platform, and the 59 seeded language models. It also covers routing from splash to
 * login on a first run, and to the interstitial and then home on a later run. The last test checks
 * the login screen's three onboarding pages and its Continue button.
 */
package future.era.globaldictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.viewpager2.widget.ViewPager2;
import app.data.WordDao;
import future.era.globaldictionary.data.room.DatabaseHelper;
import org.junit.Test;
import org.koin.core.context.GlobalContext;

/** App start, splash, then login with the onboarding pager. */
public class StartTest extends AppTestBase {

    @Test
    public void appStartsKoinAndShowsTheSplash() {
        start();
        assertEquals(R.id.splashFragment, destination());
        assertEquals("Global Dictionary", text(R.id.overText));
        // Koin holds the app module's four definitions besides the Context and Application singletons.
        assertEquals(6, GlobalContext.get().getKoin().getRootScope().getBeanRegistry().getAllDefinitions().size());
        // Koin's scope lookup takes a Kotlin class reference, hence
        // Reflection.getOrCreateKotlinClass; both nulls mean no qualifier and no parameters.
        assertNotNull(GlobalContext.get().getKoin().getRootScope().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WordDao.class), null, null));
    }

    @Test
    public void splashSavesTheAdPlatformSeedsLanguagesAndRoutesByFirstRun() {
        start();
        idle(100);
        // The count is matched as any number of digits, so the check does not depend on the exact
        // number of languages.
        assertTrue(text(R.id.splashBottom).matches("Translate between \\d+ languages"));
        idle(2000);
        SharedPreferences prefs = activity.getSharedPreferences("CrimsonFairy.pref", Context.MODE_PRIVATE);
        // "facebook" is the platform stored when nothing else has been set.
        assertEquals("facebook", prefs.getString("pref_key_ad_platform", null));
        assertEquals(59, DatabaseHelper.getInstance(activity).wordDao().getAllModels().size());
        assertEquals(R.id.loginFragment, destination());
    }

    @Test
    public void laterRunGoesFromSplashToTheInterstitialAndOnHome() {
        start();
        idle(2000);
        // Finishing and starting again keeps the preferences and database from the first run, so
        // the second start is not a first run.
        activity.finish();
        start();
        idle(1700);
        assertEquals(R.id.interstitialFragment, destination());
        idle(1500);
        assertEquals(R.id.homeFragment, destination());
    }

    @Test
    public void loginShowsThreeOnboardingPagesAndContinuesToTheInterstitial() {
        start();
        idle(2000);
        assertEquals(R.id.loginFragment, destination());
        ViewPager2 pager = activity.findViewById(R.id.viewPagerOnBoard);
        assertEquals(3, pager.getAdapter().getItemCount());
        // Passing false jumps straight to the last page without smooth scrolling.
        pager.setCurrentItem(2, false);
        idle(100);
        assertNotNull(findText(pager, "Translate with the camera"));
        clickText("Continue");
        assertEquals(R.id.interstitialFragment, destination());
    }
}
