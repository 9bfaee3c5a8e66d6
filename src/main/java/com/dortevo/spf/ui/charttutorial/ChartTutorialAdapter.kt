/*
 * Supplies the three pages of the chart tutorial to a ViewPager. For each position,
 * instantiateItem inflates that page's layout with data binding and builds a file path into the
 * on-demand asset pack from the screen density and the service's locale. It decodes the matching
 * PNG into the page's image view, but only when the file exists. The last page wires its close
 * button to the shared TutorialViewModel. Each page view is added to the container and returned as
 * its own key, which destroyItem and isViewFromObject depend on.
 */
package com.dortevo.spf.ui.charttutorial

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import com.dortevo.spf.R
import com.dortevo.spf.databinding.ChartTutorialItemFirstBinding
import com.dortevo.spf.databinding.ChartTutorialItemSecondBinding
import com.dortevo.spf.databinding.ChartTutorialItemThirdBinding
import com.dortevo.spf.util.DynamicFeatureService
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.onboarding.TutorialViewModel

import java.io.File

import timber.log.Timber

class ChartTutorialAdapter(val tutorialViewModel: TutorialViewModel) : PagerAdapter() {

    /**
     * The order of these ids is the page order: position indexes straight into this array, and
     * getCount returns its size, so positions run from 0 to 2.
     */
    private val pages =
        arrayOf(
            R.layout.chart_tutorial_item_first,
            R.layout.chart_tutorial_item_second,
            R.layout.chart_tutorial_item_third
        )

    override fun getCount(): Int {
        return pages.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(container.context)
        val layout: View
        val densityName = Utils.getDensityName(container.context)
        Timber.e("ChartTutorialAdapter dpi: $densityName")
        // Tutorial images come from the on-demand asset pack, per density and locale
        val dynamicFeatureService = DynamicFeatureService(container.context)
        val onDemandAssetPath = dynamicFeatureService.onDemandAssetPack
        val absolutePath = dynamicFeatureService.getAbsoluteAssetPath(onDemandAssetPath, "")
        // Names the density folder inside the pack, so every image path has the form
        // absolutePath/drawable-<density>/tutorial_<n>_<locale>.png.
        val dpi = "drawable-$densityName"

        when (position) {
            0 -> {
                val binding = DataBindingUtil.inflate<ChartTutorialItemFirstBinding>(
                    layoutInflater,
                    pages[position],
                    container,
                    false
                )
                layout = binding.root

                val filePath = absolutePath + File.separator + "$dpi" + File.separator + "tutorial_1_${dynamicFeatureService.locale}" + ".png"
                val file = File(filePath)

                // If the image is missing, the page keeps whatever its layout defines and only a
                // log line records it.
                if (file.exists()) {
                    binding.first.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
                } else {
                    Timber.e("file not exists: tutorial_1.png")
                }

            }
            1 -> {
                val binding = DataBindingUtil.inflate<ChartTutorialItemSecondBinding>(
                    layoutInflater,
                    pages[position],
                    container,
                    false
                )
                layout = binding.root

                val filePath = absolutePath + File.separator + "$dpi" + File.separator + "tutorial_2_${dynamicFeatureService.locale}" + ".png"
                val file = File(filePath)

                if (file.exists()) {
                    binding.second.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
                } else {
                    Timber.e("file not exists: tutorial_2.png")
                }

            }
            2 -> {
                val binding = DataBindingUtil.inflate<ChartTutorialItemThirdBinding>(
                    layoutInflater,
                    pages[position],
                    container,
                    false
                )
                layout = binding.root

                // Only the last page has a close button; it ends the tutorial through the view
                // model.
                binding.btnCloseTutorial.setOnClickListener {
                    tutorialViewModel.finishChartTutorial()
                }

                val filePath = absolutePath + File.separator + "$dpi" + File.separator + "tutorial_3_${dynamicFeatureService.locale}" + ".png"
                val file = File(filePath)

                if (file.exists()) {
                    binding.third.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
                } else {
                    Timber.e("file not exists: tutorial_3.png")
                }

            }
            else -> {
                layout = layoutInflater.inflate(pages[position], container, false)
            }
        }

        // The controller also mirrors the whole pager on right-to-left layouts, so swiping runs
        // right to left. Turning each page back by 180 degrees keeps its content from appearing
        // reversed.
        if (Utils.isRightToLeft(container.context)) layout.rotationY = 180F
        // The pager expects instantiateItem to add the view itself; the view that is returned then
        // serves as the page's key object.
        container.addView(layout)

        return layout
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // The cast holds because instantiateItem returns the page View as the key.
        collection.removeView(view as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Reference identity is enough because the key object and the page view are the same
        // instance.
        return view === `object`
    }

}
