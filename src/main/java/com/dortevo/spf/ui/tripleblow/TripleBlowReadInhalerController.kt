/*
 * Shows a screen where the user adjusts daily inhaler puff counts, saves the days they changed, or
 * starts an inhaler read. The view model holds two lists: pipeUsageList, the working counts, and
 * originalPipeUsageList, the baseline. Moving the day selector marks a day as modified, and Save
 * compares those days with the baseline before writing them through FirestoreFactory and logging
 * analytics. Results go back either through readInhalerViewModel.done(color) or to
 * targetController with request code 98674634. onCreateView must run before onAttach, because it
 * injects the dependencies and creates the binding that onAttach uses.
 */
package com.dortevo.spf.ui.tripleblow

import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerTripleBlowReadInhalerBinding
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.PipeUsage
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.dialog.SyncNfcDeviceController
import com.dortevo.spf.ui.flutter.SmartRescueFlutterController
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.tripleblow.TripleBlowReadInhalerViewModel

import java.util.Observable
import java.util.Observer

import javax.inject.Inject

import timber.log.Timber

/**
 * fromChart controls the back and NFC-result behaviour; a non-null color makes Save and a
 * successful NFC sync finish through the view model instead of popping this controller.
 */
class TripleBlowReadInhalerController(private val fromChart: Boolean = false, private val color: Int?) :
    BaseController<ControllerTripleBlowReadInhalerBinding>(), Observer {

    /**
     * Conductor recreates controllers through a no-argument constructor, which here means
     * fromChart is false and color is null.
     */
    constructor() : this(false, null)

    private var mNfcAdapter: NfcAdapter? = null

    @Inject
    lateinit var readInhalerViewModel: TripleBlowReadInhalerViewModel

    @Inject
    lateinit var tinyDB: TinyDB

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    lateinit var smartRescueFlutterController: SmartRescueFlutterController

    private var inhalerHasRead: Boolean = false

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Runs when the view model notifies its observers and moves the selector to
     * indexOfSelectedItem without animation; any exception is logged instead of propagating.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (o is TripleBlowReadInhalerViewModel) {
            try {
                binding.selectDay.setPosition(readInhalerViewModel.indexOfSelectedItem, false)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // Injection has to come first, because reading the lateinit view model before it is set
        // throws UninitializedPropertyAccessException.
        component.inject(this)
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.controller_triple_blow_read_inhaler,
                container,
                false
            )
        this.binding.readInhalerViewModel = readInhalerViewModel

        readInhalerViewModel.addObserver(this)

        firebaseAnalytics = FirebaseAnalytics.getInstance(container.context)

        // NfcAdapter.getDefaultAdapter returns null on devices without NFC, which is why the field
        // is nullable.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity)

        return this.binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        smartRescueFlutterController = SmartRescueFlutterController(view.context, tinyDB)

        if (fromChart) {
            readInhalerViewModel.fromChart.set(true)
        }

        // isRtl has to be set before setInitialDayPosition, because Utils.getDayIndex reads it to
        // pick the default day.
        readInhalerViewModel.isRtl = Utils.isRightToLeft(applicationContext!!)

        readInhalerViewModel.getNameOfDays()
        readInhalerViewModel.getLastTimeSynced()

        // Runs after the view model loads day names and sync time, and reads pipeUsageList.size,
        // so the list must already be filled.
        setInitialDayPosition()

        // Selector positions 0 to 3 map one-to-one to pipeUsageList indices; any other position
        // leaves the selection unchanged but still saves and marks the current index.
        binding.selectDay.setOnPositionChangedListener { position ->
            when (position) {
                0 -> {
                    readInhalerViewModel.selectedItem.set((readInhalerViewModel.pipeUsageList[0]))
                    readInhalerViewModel.indexOfSelectedItem = 0
                }
                1 -> {
                    readInhalerViewModel.selectedItem.set((readInhalerViewModel.pipeUsageList[1]))
                    readInhalerViewModel.indexOfSelectedItem = 1
                }
                2 -> {
                    readInhalerViewModel.selectedItem.set((readInhalerViewModel.pipeUsageList[2]))
                    readInhalerViewModel.indexOfSelectedItem = 2
                }
                3 -> {
                    readInhalerViewModel.selectedItem.set((readInhalerViewModel.pipeUsageList[3]))
                    readInhalerViewModel.indexOfSelectedItem = 3
                }
            }
            tinyDB.putInt(
                "READ_INHALER_SELECTED_INDEX",
                readInhalerViewModel.indexOfSelectedItem
            )
            // The modified flag records that the user visited this day, which the Save loop needs
            // before it will consider the day.
            readInhalerViewModel.pipeUsageList[readInhalerViewModel.indexOfSelectedItem].modified =
                true
            Timber.tag("asdf").d("selectedItem: ${readInhalerViewModel.selectedItem.get()}")
        }

        binding.btnIncreaseUsage.setOnClickListener { readInhalerViewModel.increasePipeUsageCount() }
        binding.btnReduceUsage.setOnClickListener { readInhalerViewModel.reducePipeUsageCount() }
        binding.btnSave.setOnClickListener {

            readInhalerViewModel.clearSavedState()
            val modifiedPipeUsageList = arrayListOf<PipeUsage>()

            // This flag is written once, on the first save or sync, and later saves skip the
            // write.
            if (!firestoreFactory.pipeAlreadyUsed) {
                firestoreFactory.savePipeAlreadyUsed(true)
            }

            var modifiedDaysCount = 0
            var modifiedPuffsSum = 0
            // A day is saved only if it was visited and its count changed or is zero. For example,
            // original 2 now 5 is saved with a delta of +3; original 3 now 3 is skipped; original
            // 0 now 0 is saved with a delta of 0. The loop indexes originalPipeUsageList by the
            // same i, so it must be at least as long.
            for (i in 0 until readInhalerViewModel.pipeUsageList.size) {
                if (readInhalerViewModel.pipeUsageList[i].modified && (readInhalerViewModel.pipeUsageList[i].usageCount != readInhalerViewModel.originalPipeUsageList[i].usageCount || readInhalerViewModel.pipeUsageList[i].usageCount == 0)) {
                    modifiedPipeUsageList.add(readInhalerViewModel.pipeUsageList[i])
                    firestoreFactory.savePipeUsageData(
                        readInhalerViewModel.pipeUsageList[i],
                        "manual"
                    )
                    modifiedDaysCount += 1
                    // The delta is negative when the user reduced a count, so modifiedPuffsSum is
                    // a net change: +3 on one day and -1 on another gives 2.
                    modifiedPuffsSum += readInhalerViewModel.pipeUsageList[i].usageCount - readInhalerViewModel.originalPipeUsageList[i].usageCount

                    val bundle = Bundle()
                    bundle.putInt(
                        "puffs_count",
                        readInhalerViewModel.pipeUsageList[i].usageCount - readInhalerViewModel.originalPipeUsageList[i].usageCount
                    )
                    firebaseAnalytics.logEvent("asthma_usage_manual_save_individual", bundle)
                }
            }

            // One summary event per Save, logged after the per-day events even when no day
            // qualified (both values 0).
            val bundle = Bundle()
            bundle.putInt("asthma_usage_modified_days_count", modifiedDaysCount)
            bundle.putInt("asthma_total_puffs_saved", modifiedPuffsSum)
            Timber.tag("asdf").d("modifiedDaysCount: $modifiedDaysCount modifiedPuffsSum: $modifiedPuffsSum")
            firebaseAnalytics.logEvent("asthma_usage_manual_save", bundle)

            // With a color, the view model finishes the flow; without one, the controller pops and
            // reports back to the caller.
            if (color != null) {
                readInhalerViewModel.done(color)
            } else {
                router.popCurrentController()
                // Report the manually modified days back to the calling controller
                targetController?.onActivityResult(
                    98674634,
                    1,
                    Intent().apply {
                        // Only the days saved in the loop are sent, not the whole list.
                        putExtra("PIPE_USAGE_LIST", modifiedPipeUsageList)
                        putExtra("SMART_RESCUE_PIPE_USAGE_LIST", inhalerHasRead)
                    }
                )
            }

        }

        binding.btnReadInhaler.setOnClickListener {
            // Set before pushing the Flutter flow so that later results and handleBack report that
            // a read was started.
            inhalerHasRead = true
            smartRescueFlutterController.pushController(
                router
            )
        }

    }

    private fun setInitialDayPosition() {
        // -1 means no previously selected day was restored
        if (readInhalerViewModel.restoredIndexOfSelectedItem != -1) {
            // The index stored in the view model is used here, not restoredIndexOfSelectedItem,
            // which only decides which branch runs.
            binding.selectDay.setPosition(readInhalerViewModel.indexOfSelectedItem, false)
        } else {
            binding.selectDay.setPosition(
                Utils.getDayIndex(readInhalerViewModel.isRtl, readInhalerViewModel.pipeUsageList.size),
                false
            )
        }
    }

    /**
     * Does the same bookkeeping as Save after a successful NFC sync but writes no per-day data;
     * when color is null it does nothing further.
     */
    private fun nextAfterNFCSync() {
        readInhalerViewModel.clearSavedState()
        if (!firestoreFactory.pipeAlreadyUsed) {
            firestoreFactory.savePipeAlreadyUsed(true)
        }
        if (color != null) {
            readInhalerViewModel.done(color)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the NFC tag read
        if (requestCode == 54912755 && resultCode == 1) {
            // data!! throws if the result arrives without an Intent. On success from the chart,
            // the sync data plus the read flag are forwarded to the caller under code 98674634.
            if (data!!.getBooleanExtra("successfullySynced", false) && fromChart) {
                router.popCurrentController()
                data.putExtra("SMART_RESCUE_PIPE_USAGE_LIST", inhalerHasRead)
                targetController?.onActivityResult(
                    98674634,
                    1,
                    data
                )
            } else if (data.getBooleanExtra("successfullySynced", false)) {
                nextAfterNFCSync()
            }
            // On a failed sync it registers for code 2940782, whose later result with resultCode 0
            // opens the NFC sync dialog.
            if (!data.getBooleanExtra("successfullySynced", false)) {
                registerForActivityResult(2940782)
            }
        }
        if (requestCode == 2940782 && resultCode == 0) {
            // The Intent received here becomes the sync dialog's finish Intent.
            showNfcSyncController(data!!)
        }
    }

    private fun showNfcSyncController(onReadFinishIntent: Intent) {
        // The dialog gets a new list holding the same PipeUsage elements, so changing that list's
        // membership does not affect the view model's list.
        val controller =
            SyncNfcDeviceController(readInhalerViewModel.pipeUsageList.toMutableList(), onReadFinishIntent)
        // Setting the target routes the dialog's results back into onActivityResult here.
        controller.targetController = this
        router.pushController(
            RouterTransaction.with(controller)
                .pushChangeHandler(FadeChangeHandler(false))
                .popChangeHandler(FadeChangeHandler(true))
        )
    }

    /**
     * Returning false lets the router do its default back handling, while true consumes the back
     * press. From the chart, a started read first sends the full pipeUsageList, not only the
     * modified days, with the read flag set to true. Otherwise back is consumed and this screen
     * stays.
     */
    override fun handleBack(): Boolean {
        return if (fromChart) {
            if (inhalerHasRead) {
                targetController?.onActivityResult(
                    98674634,
                    1,
                    Intent().apply {
                        putExtra("SMART_RESCUE_PIPE_USAGE_LIST", true)
                        val intentList = arrayListOf<PipeUsage>()
                        intentList.addAll(readInhalerViewModel.pipeUsageList.toList())
                        putExtra("PIPE_USAGE_LIST", intentList)
                    }
                )
            }
            false
        } else {
            true
        }
    }
}
