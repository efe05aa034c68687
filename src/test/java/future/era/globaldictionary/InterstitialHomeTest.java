/*
 * Drives the home screen's cards through the interstitial step to each card's screen, asserting
 * the navigation destination after every step. Tests that need the AdMob path write "admob" under
 * "pref_key_ad_platform" in "CrimsonFairy.pref" after reaching home, so the next interstitial
 * reads it. Network state is changed through the Robolectric shadow of ConnectivityManager.
 * Whether the camera card shows its model dialog depends on whether a language row is marked
 * downloaded in the Room database.
 */
package future.era.globaldictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import future.era.globaldictionary.data.room.DatabaseHelper;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The interstitial step (both ad platforms, each `from`), then the home cards and back. */
public class InterstitialHomeTest extends AppTestBase {

    @Test
    public void eachHomeCardPassesTheInterstitialToItsScreen() {
        startToHome();
        assertEquals(R.id.homeFragment, destination());
        openCard(R.id.cardMain);
        assertEquals(R.id.searchFragment, destination());
        // Back and a short idle to return to home, so the next card is clicked from there.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(100);
        openCard(R.id.cardSecondary);
        assertEquals(R.id.transModelFragment, destination());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(100);
        // With French marked downloaded, the camera card skips its model dialog, so no dialog is
        // showing and the camera card opens the special screen directly.
        DatabaseHelper.getInstance(activity).wordDao().updateDownloaded(true, "fr");
        openCard(R.id.cardPrimary);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(R.id.specialFragment, destination());
    }

    @Test
    public void admobInterstitialSwallowsBackAndLeavesOnItsTimer() {
        startToHome();
        // commit() writes synchronously, so the setting is stored before the card click starts the
        // interstitial.
        activity.getSharedPreferences("CrimsonFairy.pref", Context.MODE_PRIVATE).edit()
                .putString("pref_key_ad_platform", "admob").commit();
        activity.findViewById(R.id.cardMain).performClick();
        idle(100);
        // Back during the AdMob interstitial; 1.5 s later the destination is still the
        // interstitial, so back was consumed there.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(1500);
        assertEquals(R.id.interstitialFragment, destination());
        // Another 5 s lets the interstitial's timer expire, and it moves on to the search screen.
        idle(5000);
        assertEquals(R.id.searchFragment, destination());
        // Home's AdMob native ad fails as with no fill; the cards stay usable.
        activity.findViewById(R.id.ivToolbarBack).performClick();
        idle(100);
        assertEquals(R.id.homeFragment, destination());
        openCard(R.id.cardSecondary);
        // The second card also waits out the AdMob timer before reaching the models screen.
        idle(5000);
        assertEquals(R.id.transModelFragment, destination());
    }

    @Test
    public void offlineTheInterstitialRequestsNoAdAndGoesStraightOn() {
        startToHome();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // A null active network makes the app see itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Online, the AdMob path would wait for its 5 s timer.
        activity.getSharedPreferences("CrimsonFairy.pref", Context.MODE_PRIVATE).edit()
                .putString("pref_key_ad_platform", "admob").commit();
        // No extra idle is needed: the card reaches search without the AdMob wait.
        openCard(R.id.cardMain);
        assertEquals(R.id.searchFragment, destination());
    }

    @Test
    public void cameraCardAsksForAModelFirstAndItsDialogButtonsLeadOn() {
        startToHome();
        // On a fresh start no model is marked downloaded, so the camera card shows a dialog
        // instead of navigating.
        activity.findViewById(R.id.cardPrimary).performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button closes the dialog and leads to the translation models screen.
        dialog.findViewById(R.id.positive_button).performClick();
        idle(1500);
        assertFalse(dialog.isShowing());
        assertEquals(R.id.transModelFragment, destination());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(100);
        activity.findViewById(R.id.cardPrimary).performClick();
        idle(100);
        // The negative button leads to the special screen instead.
        ShadowDialog.getLatestDialog().findViewById(R.id.negative_button).performClick();
        idle(1500);
        assertEquals(R.id.specialFragment, destination());
    }

    @Test
    public void shareCardOpensTheChooserAndBackFinishesTheActivity() {
        startToHome();
        activity.findViewById(R.id.cardTertiary).performClick();
        // Robolectric records the started intent without launching it; the app wraps its share
        // intent in a chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getString(R.string.share_play_store)));
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back on home finishes the activity rather than popping to an earlier screen.
        assertTrue(activity.isFinishing());
    }
}
