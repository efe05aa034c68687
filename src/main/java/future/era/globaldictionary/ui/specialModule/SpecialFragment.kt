/*
 * Shows a live camera preview under a dimmed overlay with a clear rounded box, lets the user
 * choose a target language from languages loaded from the local database, and displays the
 * detected source language and translation that TranslateViewModel publishes. Camera startup waits
 * for the camera permission and for the preview view to be laid out. startCamera then hands the
 * provider future to CameraSetupTask, which runs as its listener on the main thread. The two
 * executors are created in onViewCreated and shut down in onDestroyView. Views are looked up
 * through a cache that is cleared along with the view.
 */
package future.era.globaldictionary.ui.specialModule

import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.camera.core.Camera
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import app.core.dictionary.util.Language as LanguageItem
import app.model.ScopedExecutor
import app.core.dictionary.util.ResultOrError as TranslationResult
import app.translate.CameraSetupTask
import app.translate.TranslateViewModel

import future.era.globaldictionary.R
import future.era.globaldictionary.data.room.DatabaseHelper
import future.era.globaldictionary.data.room.entity.LanguageModelEntity

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SpecialFragment : Fragment() {
    // Initialise view
    lateinit var container: ConstraintLayout
    lateinit var viewFinder: PreviewView

    /**
     * Single worker thread, so camera work submitted here runs one task at a time; reading it
     * before onViewCreated throws because it is lateinit.
     */
    lateinit var cameraExecutor: ExecutorService

    private var imageCapture: ImageCapture? = null
    @JvmField var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    // Set by CameraSetupTask once the use cases are bound.
    @JvmField var imageAnalysis: ImageAnalysis? = null
    @JvmField var camera: Camera? = null
    /**
     * Wraps cameraExecutor and is shut down with it in onDestroyView.
     */
    private lateinit var scopedExecutor: ScopedExecutor
    /**
     * Replaced wholesale in onViewCreated; the spinner list is mapped from it in the same order,
     * so spinner positions match indices here.
     */
    var languages = ArrayList<LanguageModelEntity>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.special_fragment, container, false)
    }

    // Declare cache variable for view
    private var viewCache: HashMap<Int, View?>? = null

    // Return the cached view for the id, looking it up in the fragment's view on first use
    fun findCachedViewById(id: Int): View? {
        // The map is created lazily on the first lookup.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        // A null entry, whether missing or stored as null, triggers a new lookup, so an id that is
        // not found is searched again on every call.
        if (view == null) {
            // Before the view exists or after it is destroyed this returns null without caching,
            // and the callers' `as` casts would then throw.
            val content = this.view ?: return null
            view = content.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled from the start and tied to this fragment's lifecycle, so Back
        // always navigates to home rather than popping the back stack.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.action_specialFragment_to_homeFragment)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

        // Must be set here, before onViewCreated queries languages from it.
        appDataBase = DatabaseHelper.getInstance(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both executors stop with the view, and they are recreated in the next onViewCreated.
        cameraExecutor.shutdown()

        scopedExecutor.shutdown()
        // Cleared so a recreated view never receives views from the destroyed hierarchy.
        viewCache?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = view.findViewById<ConstraintLayout>(R.id.mToolbar)
        toolbar.findViewById<TextView>(R.id.tvToolbarTitle).text =
            requireActivity().resources.getString(R.string.image_ocr_translate)
        val ivToolbarBack = toolbar.findViewById<ImageView>(R.id.ivToolbarBack)
        ivToolbarBack.setOnClickListener {
            findNavController().navigate(R.id.action_specialFragment_to_homeFragment)
        }

        // Assumes the layout's root is a ConstraintLayout; any other root throws
        // ClassCastException.
        container = view as ConstraintLayout
        viewFinder = container.findViewById(R.id.viewfinder)

        // Initialize our background executor
        cameraExecutor = Executors.newSingleThreadExecutor()
        scopedExecutor = ScopedExecutor(cameraExecutor)

        // Wait for the views to be properly laid out
        if (allPermissionsGranted()) {
            // post defers the work until the view is attached, so viewFinder.display is available.
            viewFinder.post {
                // Keep track of the display in which this view is attached
                val displayId = viewFinder.display.displayId

                // Set up the camera and its use cases
                startCamera()
            }
        } else {
            // Request camera permissions
            requestPermissions(REQUIRED_PERMISSIONS, 10)
        }

        // The language list is read synchronously on the main thread.
        languages.clear()
        languages = appDataBase.wordDao().getLanguages(true) as ArrayList<LanguageModelEntity>

        // Build the Spinner adapter list
        val spinnerList: List<LanguageItem> = languages.map { LanguageItem(it.summary) }

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            spinnerList
        )
        (findCachedViewById(R.id.targetLangSelector) as Spinner).adapter = adapter

        (findCachedViewById(R.id.targetLangSelector) as Spinner).setSelection(
            adapter.getPosition(
                LanguageItem(
                    "hi"
                )
            )
        )

        (findCachedViewById(R.id.targetLangSelector) as Spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The Spinner also reports its initial selection after layout, so the view
                    // model receives the default language without any user action.
                    viewModel.targetLanguage.value = adapter.getItem(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        // Both observers are bound to viewLifecycleOwner, so they stop before the cached views are
        // cleared.
        viewModel.detectedLanguage.observe(viewLifecycleOwner) { language: LanguageItem ->
            (findCachedViewById(R.id.srcLang) as TextView).text = language.name
        }
        viewModel.translationOutcome.observe(viewLifecycleOwner) { translationResult: TranslationResult? ->
            if (translationResult != null) {
                // An error is shown through TextView.error and leaves the previous text in place;
                // a null outcome changes nothing.
                if (translationResult.error != null) {
                    (findCachedViewById(R.id.translatedText) as TextView)
                        .error = translationResult.error?.localizedMessage
                } else {
                    (findCachedViewById(R.id.translatedText) as TextView)
                        .text = translationResult.text
                }
            }
        }
        val overlay = findCachedViewById(R.id.overlay) as SurfaceView
        // Places the surface above the window, preview included, and the transparent format lets
        // cleared pixels show the camera through it.
        overlay.setZOrderOnTop(true)
        overlay.holder.setFormat(PixelFormat.TRANSPARENT)
        overlay.holder.addCallback(
            object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    // The box is drawn once, when the surface is created; surfaceChanged does not
                    // redraw it.
                    drawOverlay(holder, 74, 8)
                }

                override fun surfaceChanged(
                    holder: SurfaceHolder,
                    format: Int,
                    width: Int,
                    height: Int
                ) {

                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {

                }
            })
    }

    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Scoped to this fragment and created lazily on first access in onViewCreated.
     */
    val viewModel: TranslateViewModel by viewModels()

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults:
        IntArray
    ) {
        // Only request code 10 is handled, and it checks the permission again instead of reading
        // grantResults.
        if (requestCode == 10) {
            if (allPermissionsGranted()) {
                // Wait for the views to be properly laid out
                viewFinder.post {
                    // Keep track of the display in which this view is attached
                    val displayId = viewFinder.display.displayId

                    // Set up the camera and its use cases
                    startCamera()
                }
            } else {
                Toast.makeText(
                    context,
                    "Permissions not granted by the user.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * heightRatio sets the left and right margins and widthRatio the top and bottom ones. For a
     * 1080x1920 surface with (74, 8): left = 1080*8/2/100f = 43.2, right = (1-0.04)*1080 = 1036.8,
     * top = 1920*74/2/100f = 710.4, bottom = 0.63*1920 = 1209.6.
     */
    private fun drawOverlay(holder: SurfaceHolder, widthRatio: Int, heightRatio: Int) {
        val canvas = holder.lockCanvas()
        // The default black paint at alpha 140 dims the preview to about 55 percent.
        val backgroundPaint = Paint().apply {
            alpha = 140
        }
        canvas.drawPaint(backgroundPaint)

        val rectPaint = Paint().apply {
            // CLEAR erases the dimming inside the box to full transparency; the color is ignored.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            style = Paint.Style.FILL
            color = Color.WHITE
        }

        val outlinePaint = Paint().apply {
            style = Paint.Style.STROKE
            color = Color.WHITE
            strokeWidth = 4f
        }

        val surfaceWidth: Int = holder.surfaceFrame.width()
        val surfaceHeight: Int = holder.surfaceFrame.height()

        val cornerRadius = 25f
        // Set rect centered in frame
        val horizontalMargin: Float = surfaceWidth * heightRatio / 2 / 100f
        val verticalMargin: Float = surfaceHeight * widthRatio / 2 / 100f
        val rect = RectF(
            horizontalMargin,
            verticalMargin,
            (1 - heightRatio / 2 / 100f) * surfaceWidth,
            (1 - widthRatio / 2 / 100f) * surfaceHeight
        )
        // The box is cleared first and outlined second, because clearing afterwards would erase
        // the 4px outline.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, rectPaint)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, outlinePaint)

        val textPaint = Paint().apply {
            color = Color.WHITE
            textSize = 50f
        }
        val textBounds = Rect()
        textPaint.getTextBounds(
            "Center text in box",
            0,
            "Center text in box".length,
            textBounds
        )
        // Centered horizontally on the measured width; the baseline sits below the box by the text
        // height plus 15px.
        val textX: Float = (surfaceWidth - textBounds.width()) / 2f
        val textY: Float = rect.bottom + textBounds.height() + 15f
        canvas.drawText("Center text in box", textX, textY, textPaint)

        // Required to release the lock and show the drawn frame.
        holder.unlockCanvasAndPost(canvas)
    }

    /**
     * Exposes the private drawOverlay as a static call that takes the target fragment explicitly.
     */
    companion object {
        private val REQUIRED_PERMISSIONS = arrayOf(android.Manifest.permission.CAMERA)

        // OverlayObserver redraws the box through this when the overlay size changes.
        @JvmStatic
        fun drawOverlay(fragment: SpecialFragment, holder: SurfaceHolder, widthRatio: Int, heightRatio: Int) =
            fragment.drawOverlay(holder, widthRatio, heightRatio)
    }

    /**
     * Declared after its first use but assigned in onCreate, before onViewCreated reads it.
     */
    private lateinit var appDataBase: DatabaseHelper

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        val cameraSetupTask: CameraSetupTask =
            CameraSetupTask(
                this@SpecialFragment, cameraProviderFuture
            )

        // The task runs on the main executor once the provider future completes, and each call
        // builds a new task.
        cameraProviderFuture.addListener(
            cameraSetupTask, ContextCompat.getMainExecutor(requireContext())
        )
    }
}
