/*
 * Search screen that looks up the typed word in the local Room database and shows its first gloss
 * in the heading. onCreate gets the database helper singleton, logs an analytics event and makes
 * back presses go to the home screen. initViews sets the toolbar title and gives the toolbar back
 * button the same route. onProgress, reached through the binding's ProgressCallback, does the
 * lookup in two steps.
 */
package future.era.globaldictionary.ui.searchModule

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.ui.binding.SearchBaseBinding
import app.viewmodel.language.LanguageViewModel
import app.viewmodel.language.ProgressCallback
import future.era.globaldictionary.GlobalDictionaryApplication
import future.era.globaldictionary.R
import future.era.globaldictionary.data.room.DatabaseHelper

class SearchFragment : BaseFragment<SearchBaseBinding, LanguageViewModel>(),
     ProgressCallback {
    override fun getLayoutId(): Int = R.layout.fragment_search
    private val viewModel: LanguageViewModel by viewModels()
    /**
     * Set in onCreate, which runs before the view is built, so it is ready before any layout
     * action can reach onProgress.
     */
    private lateinit var appDataBase : DatabaseHelper
    private var searchBinding: SearchBaseBinding? = null
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        searchBinding = binding
        searchBinding!!.actions = this

        searchBinding!!.mToolbar.tvToolbarTitle.text = requireActivity().resources.getString(R.string.search_fragment)
        searchBinding!!.mToolbar.backButton.setOnClickListener {
            findNavController().navigate(R.id.action_searchFragment_to_homeFragment,
                null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appDataBase = DatabaseHelper.getInstance(requireActivity())
        val firebaseAnalytics =
            (requireActivity().application as GlobalDictionaryApplication).firebaseAnalytics
        val bundle = Bundle()
        bundle.putString("search", "search_fragment")
        firebaseAnalytics.logEvent("first_open_search", bundle)

        // Tied to this fragment's lifecycle, so it only handles back while the fragment is started
        // and is removed when the fragment is destroyed; back goes home instead of popping the
        // stack.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.action_searchFragment_to_homeFragment,
                    null)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }
    override fun onProgress() {
        // Needs at least two characters: "a" does nothing, "ab" runs the lookup.
        if (searchBinding!!.etSearch.text.toString().length > 1) {
            val searchedText = searchBinding!!.etSearch.text.toString()
            val glossList: MutableList<String> = ArrayList()
            // First the gloss ids tied to the typed word, then one gloss per id, collected in id
            // order.
            val glossIds = appDataBase.wordDao().getWordGlossIds(searchedText)!!
            for (i in glossIds.indices) {
                val gloss = appDataBase.wordDao().getGlossByWordId(glossIds[i]!!)!!
                glossList.add(gloss)
                searchBinding!!.txtheading.text = glossList[0]
            }
            // Only the heading update is guarded: an empty result leaves the old heading and shows
            // no toast, and "Not Found" appears only if setting the text throws.
            try {
                if (glossList.isNotEmpty()) {
                    searchBinding!!.txtheading.text = glossList[0]
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, "Not Found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyCleanup() {

    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
