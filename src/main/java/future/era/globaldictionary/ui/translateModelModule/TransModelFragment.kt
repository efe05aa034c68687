/*
 * Shows the language models stored in the local database as a single-column list and lets each row
 * download or delete its ML Kit translation model, then flips that row's downloaded flag. It also
 * loads one native ad, from Facebook or AdMob, chosen by a shared preference. onCreate sets up the
 * application, model manager, database, back handling and the ad object for the chosen platform,
 * and initViews then binds the list and toolbar and loads the ad with that object. Rows call back
 * through TranslateModelCallbacks with their entity and index, and the success listeners update
 * the adapter.
 */
package future.era.globaldictionary.ui.translateModelModule

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.facebook.ads.NativeAd
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateLanguage
import translate.TranslationModel as TranslateRemoteModel
import future.era.globaldictionary.GlobalDictionaryApplication
import future.era.globaldictionary.R
import app.adapter.TransModelAdapter
import app.base.BaseFragment
import future.era.globaldictionary.data.room.DatabaseHelper
import future.era.globaldictionary.data.room.entity.LanguageModelEntity
import app.ui.binding.TransModelBinding
import app.nativeads.AdmobNativeAdListener
import app.nativeads.FacebookNativeAdListener
import app.nativeads.ModelDeleteSuccessListener
import app.nativeads.ModelFailureLogger
import app.nativeads.ModelDownloadSuccessListener
import app.nativeads.TranslateAdListener
import app.nativeads.TranslateModelCallbacks
import app.nativeads.TranslateModelViewModel

internal class TransModelFragment : BaseFragment<TransModelBinding?, TranslateModelViewModel?>(), TranslateModelCallbacks {
    var transModelBinding: TransModelBinding? = null
    lateinit var application: GlobalDictionaryApplication
    lateinit var modelManager: RemoteModelManager
    lateinit var adapter: TransModelAdapter
    lateinit var appDataBase: DatabaseHelper
    lateinit var builder: AdLoader.Builder
    var unifiedNativeAd: UnifiedNativeAd? = null
    var resumed = false
    var facebookAd: NativeAd? = null
    /**
     * A Lazy rather than the ViewModel itself: on first access the supplier chain yields this
     * fragment's own ViewModelStore, so the ViewModel lives as long as the fragment, and the null
     * factory producer keeps the fragment's default factory.
     */
    val viewModel = createViewModelLazy(TranslateModelViewModel::class, TransViewModelStoreSupplier(TransFragmentProvider(this)), null)

    override fun getLayoutId(): Int {
        return R.layout.fragment_trans_model
    }

    var languageModels: ArrayList<LanguageModelEntity> = ArrayList()
    public override fun initViews(view: View, bundle: Bundle?) {
        transModelBinding = binding
        transModelBinding!!.setCallback(this)
        // The DAO result is cast, so it must be an ArrayList at runtime; appDataBase must already
        // be set by onCreate.
        languageModels = appDataBase.wordDao().getAllModels() as ArrayList<LanguageModelEntity>
        adapter = TransModelAdapter(requireContext(), languageModels, this)
        transModelBinding!!.tranModelSelector.setHasFixedSize(true)
        // A grid with span count 1 in vertical orientation gives a plain one-column list.
        transModelBinding!!.tranModelSelector.setLayoutManager(GridLayoutManager(GlobalDictionaryApplication.appContext(), 1, GridLayoutManager.VERTICAL, false))
        transModelBinding!!.tranModelSelector.setAdapter(adapter)
        transModelBinding!!.mToolbar.tvToolbarTitle
                .setText(requireActivity().resources.getString(R.string.translate_models))
        transModelBinding!!.mToolbar.ivBack
                .setOnClickListener(View.OnClickListener { view: View? -> NavHostFragment.findNavController(this@TransModelFragment).navigate(R.id.action_transModelFragment_to_homeFragment, null) })
        val preferences = requireContext().getSharedPreferences("CrimsonFairy.pref", Context.MODE_PRIVATE)
        preferences.edit()
        // This uses the same key and default as onCreate. There facebookAd is created only for "facebook"
        // and builder only otherwise, so both checks must stay identical.
        if (preferences.getString("pref_key_ad_platform", "facebook") == "facebook") {
            val nativeAdListener = FacebookNativeAdListener(this)
            // facebookAd was created in onCreate for this branch; its load config carries a
            // listener built from this fragment.
            facebookAd!!.loadAd(facebookAd!!.buildLoadAdConfig().withAdListener(nativeAdListener).build())
        } else {
            // builder exists only when onCreate took the non-Facebook branch; the native ad
            // listener, muted-video options and ad listener are all attached before build() makes
            // the loader that sends one request.
            builder.forUnifiedNativeAd(AdmobNativeAdListener(this))
            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            builder.withNativeAdOptions(adOptions)
            val adLoader = builder.withAdListener(TranslateAdListener()).build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application = requireActivity().application as GlobalDictionaryApplication
        modelManager = RemoteModelManager.getInstance()
        val bundle = Bundle()
        bundle.putString("trans_model", "models_fragment")
        // Logs first_open_trans, with trans_model set to models_fragment, on every creation of the
        // fragment.
        application.getFirebaseAnalytics().logEvent("first_open_trans", bundle)
        this.appDataBase = DatabaseHelper.getInstance(requireActivity())
        // Enabled from the start and added with this fragment as lifecycle owner, so it handles
        // back only while the fragment is at least started and is removed when it is destroyed.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                NavHostFragment.findNavController(this@TransModelFragment).navigate(R.id.action_transModelFragment_to_homeFragment, null)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        val preferences = requireContext().getSharedPreferences("CrimsonFairy.pref", Context.MODE_PRIVATE)
        preferences.edit()
        // A missing key counts as facebook; exactly one of facebookAd and builder is set, and
        // initViews uses whichever this branch made.
        if (preferences.getString("pref_key_ad_platform", "facebook") == "facebook") {
            facebookAd = NativeAd(requireContext(), resources.getString(R.string.native_fb_03))
        } else {
            builder = AdLoader.Builder(requireActivity(), resources.getString(R.string.native_05))
        }
    }

    /**
     * Drops the AdMob ad reference and unregisters the Facebook ad's view; the Facebook ad is kept
     * for the next view, which onCreate does not build again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        facebookAd?.unregisterView()
        unifiedNativeAd = null
    }

    public override fun onResume() {
        super.onResume()
        // resumed is only ever set to true here and never reset.
        resumed = true
    }

    public override fun onDestroyCleanup() {}
    /**
     * index is the adapter row, which is marked not downloaded once the delete succeeds;
     * langModelCode goes to the builder as is, unlike the download path.
     */
    override fun onModelDeleted(languageModelEntity: LanguageModelEntity, index: Int) {
        val model = TranslateRemoteModel.Builder(languageModelEntity.langModelCode)
                .build()
        modelManager
                .deleteDownloadedModel(model)
                .addOnSuccessListener(ModelDeleteSuccessListener(this, languageModelEntity))
                // The row then offers the download again.
                .addOnSuccessListener { adapter.setDownloaded(index, false) }
                .addOnFailureListener(ModelFailureLogger.INSTANCE)
    }

    override fun onModelDownloaded(languageModelEntity: LanguageModelEntity, index: Int) {
        // fromLanguageTag returns null for an unrecognised tag, and the !! below then throws
        // before any download starts.
        val language = TranslateLanguage.fromLanguageTag(languageModelEntity.langModelCode)
        val model = TranslateRemoteModel.Builder(language!!)
                .build()
        // No conditions are set, so the download is not restricted to Wi-Fi or charging.
        val downloadOpts = DownloadConditions.Builder()
                .build()
        // Both success listeners run when the download completes; on failure neither runs and the
        // row keeps its state.
        modelManager.download(model, downloadOpts)
                .addOnSuccessListener(ModelDownloadSuccessListener(this, languageModelEntity))
                // The row then offers the delete.
                .addOnSuccessListener { adapter.setDownloaded(index, true) }
                .addOnFailureListener(ModelFailureLogger.INSTANCE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the AdMob ad is destroyed here; the Facebook ad reference is dropped.
        if (unifiedNativeAd != null) {
            unifiedNativeAd!!.destroy()
        }
        facebookAd = null
    }
}
