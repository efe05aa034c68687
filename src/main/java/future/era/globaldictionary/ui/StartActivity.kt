package future.era.globaldictionary.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ui.binding.ContainerFragmentBinding
import future.era.globaldictionary.R

/**
 * The launcher: activity_start holds the NavHostFragment (R.id.fragment), whose graph starts at the
 * splash screen.
 */
class StartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil both inflates activity_start and sets it as the content view.
        DataBindingUtil.setContentView<ContainerFragmentBinding>(this, R.layout.activity_start)
    }
}
