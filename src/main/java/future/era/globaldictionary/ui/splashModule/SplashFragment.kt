package future.era.globaldictionary.ui.splashModule

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.ui.binding.DetailBaseBinding
import app.ui.splash.SplashBottomTextUpdater
import app.ui.splash.SplashCancelLogger
import app.ui.splash.SplashCompleteListener
import app.ui.splash.SplashFailureLogger
import app.ui.splash.SplashListener
import app.ui.splash.SplashLoginNavTask
import app.ui.splash.SplashNavigateTask
import app.ui.splash.TranslateLanguagesViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import future.era.globaldictionary.R
import future.era.globaldictionary.data.room.DatabaseHelper
import future.era.globaldictionary.data.room.entity.LanguageModelEntity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * First screen: fetches the remote config, whose completion saves the ad platform and moves on
 * (to login on the first run, else to the interstitial), and fills the language list of the
 * translation models screen.
 */
class SplashFragment : BaseFragment<DetailBaseBinding, TranslateLanguagesViewModel>(), SplashListener {

    /**
     * A Java field, because SplashBottomTextUpdater reads it.
     */
    @JvmField
    var splashBinding: DetailBaseBinding? = null

    private val viewModel: TranslateLanguagesViewModel by createViewModelLazy(
        TranslateLanguagesViewModel::class, ViewModelStoreSupplier(FragmentProvider(this)))

    private val remoteConfig: FirebaseRemoteConfig by lazy(RemoteConfigProvider)

    /**
     * Main-looper handler, so onDestroyCleanup can cancel what it posts.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int = R.layout.fragment_splash

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Kept in a field so onDestroyCleanup can clear it.
        splashBinding = binding
        splashBinding!!.setDetails(this)

        val bottomText = getString(R.string.splash_languages, viewModel.languages.size)
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main,
            block = SplashBottomTextUpdater(this, bottomText, null) as suspend CoroutineScope.() -> Unit)

        val appDataBase = DatabaseHelper.getInstance(requireContext())
        // Opening the database off the main thread lets a first run load its word list here.
        Completable.fromAction { appDataBase.openHelper.writableDatabase }
            .subscribeOn(Schedulers.io())
            .subscribe(EmptyCompletionAction, ErrorPrinter)
        // One row per language the translate component offers, written once.
        val languages = viewModel.languages
        Completable.fromAction {
            val wordDao = appDataBase.wordDao()
            // The check and the insert run in the same io task, in order; a table that already has
            // rows is left as it is.
            if (wordDao.getAllModels().isEmpty()) {
                // Every language starts as not downloaded.
                wordDao.insertModels(languages.map { LanguageModelEntity(0, it.name, it.languageCode, false) })
            }
        }
            .subscribeOn(Schedulers.io())
            .subscribe(EmptyCompletionAction, ErrorPrinter)

        // getString falls back to "facebook" when the fetch fails or the key is absent.
        remoteConfig.setDefaultsAsync(mapOf<String, Any>(KEY_AD_PLATFORM to "facebook"))
        // The complete listener fires on failure and cancellation too, not just on success.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(SplashCompleteListener(this))
            .addOnFailureListener(SplashFailureLogger.INSTANCE)
            .addOnCanceledListener(SplashCancelLogger.INSTANCE)
    }

    /**
     * Stores the ad platform the remote config names, then leaves the splash after a short delay.
     */
    fun saveAdPlatform() {
        val preferences = requireContext().getSharedPreferences("CrimsonFairy.pref", PREFERENCES_MODE)
        // Read before the write below, so the first run still sees true.
        val firstRun = preferences.getBoolean(KEY_FIRST_RUN, true)
        preferences.edit()
            .putString("pref_key_ad_platform", remoteConfig.getString(KEY_AD_PLATFORM))
            .putBoolean(KEY_FIRST_RUN, false)
            .apply()
        val next = if (firstRun) SplashLoginNavTask(this) else SplashNavigateTask(this)
        // Posted, not run, so onDestroyCleanup can still cancel it.
        handler.postDelayed(next, SPLASH_DELAY_MS)
    }

    override fun onDestroyCleanup() {
        // A pending route must not run once the view is gone.
        handler.removeCallbacksAndMessages(null)
        splashBinding = null
    }

    companion object {
        /** The shared preferences mode (Context.MODE_PRIVATE). */
        const val PREFERENCES_MODE = Context.MODE_PRIVATE
        const val KEY_AD_PLATFORM = "ad_platform"
        const val KEY_FIRST_RUN = "pref_key_first_run"
        /**
         * 1.5 s between saving the platform and leaving the splash.
         */
        const val SPLASH_DELAY_MS = 1500L
    }
}
