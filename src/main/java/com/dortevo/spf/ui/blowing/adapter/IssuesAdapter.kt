/*
 * RecyclerView adapter that shows a list of Issue rows through data binding and gives every row
 * the same IssuesViewModel. setList replaces the whole backing list and redraws every row, and
 * onBindViewHolder then reads each row's issue by position. For rows whose issue isMic, the issue
 * id picks both the button label and the click action. Ids 7 and 8 either pop the router back to
 * the chatbot controller or open a tutorial or device settings, 10 forgets Bluetooth devices, 11
 * calls goToIFU, and any other id opens this app's system details screen.
 */
package com.dortevo.spf.ui.blowing.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dortevo.spf.R
import com.dortevo.spf.databinding.IssueListItemBinding
import com.dortevo.spf.model.Issue
import com.dortevo.spf.util.Utils
import com.dortevo.spf.util.flutter.ChatbotModuleParams
import com.dortevo.spf.viewmodel.blowing.IssuesViewModel

class IssuesAdapter(val context: Context, val issuesViewModel: IssuesViewModel
) : RecyclerView.Adapter<IssuesAdapter.MyViewHolder>() {
    /**
     * Backing list for all rows; only setList changes it, and positions passed by RecyclerView
     * index straight into it.
     */
    private val listItems: MutableList<Issue> = arrayListOf()
    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    private var layoutInflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: IssueListItemBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.issue_list_item, parent, false)
        // Set once when the holder is created, so every row's layout binds to this same view
        // model.
        binding.issueViewModel = issuesViewModel;
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val issue: Issue = listItems[position];
        holder.binding.issue = issue

        // Only isMic rows get a label and listener here, and the label mapping matches the click
        // mapping below, e.g. id 10 shows bt_forget and its button calls forgetAllBtDevice.
        if(issue.isMic) {
            val separatedTextView: TextView = holder.binding.tvIssueListItem
            if(issue.id == 7) {
                separatedTextView.text = context.resources.getString(R.string.bt_how_to_connect)
            } else if(issue.id == 8) {
                separatedTextView.text = context.resources.getString(R.string.bt_navigate_to_device_settings)
            } else if(issue.id == 10) {
                separatedTextView.text = context.resources.getString(R.string.bt_forget)
            } else if(issue.id == 11) {
                separatedTextView.text = context.resources.getString(R.string.more)
            } else {
                separatedTextView.text = context.resources.getString(R.string.navigate_to_settings)
            }

            // The listener is replaced on each bind and captures the issue of that bind, so a
            // recycled holder acts on its current row.
            holder.binding.btnSettings.setOnClickListener {
                when(issue.id) {
                    7 -> { // 7 - How to connect
                        // During chatbot onboarding, ids 7 and 8 both pop back to the chatbot
                        // controller's tag instead of opening their own screens.
                        if (issuesViewModel.isChatbotOnboarding) {
                            issuesViewModel.router.popToTag(ChatbotModuleParams.CONTROLLER_ID.value)
                        } else {
                            issuesViewModel.navigateToBluetoothConnectTutorial()
                        }
                    }
                    8 -> { // 8 - Navigate to Device Settings
                        if (issuesViewModel.isChatbotOnboarding) {
                            issuesViewModel.router.popToTag(ChatbotModuleParams.CONTROLLER_ID.value)
                        } else {
                            issuesViewModel.navigateToDeviceSettings()
                        }
                    }
                    10 -> { // 10 - Forget
                        issuesViewModel.forgetAllBtDevice()
                    }
                    11 -> { // 11 - More
                        issuesViewModel.goToIFU()
                    }
                    else -> {
                        // The flag is set before the app hands control to the system settings
                        // screen.
                        Utils.fromAppRequest = true
                        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        // The package URI tells the details screen which app to show, here this
                        // app's own package.
                        intent.data = Uri.parse("package:" + context.packageName)
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    /**
     * The id is the row's position, so a given issue's id changes whenever setList reorders or
     * resizes the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun setList(newIssues: List<Issue>){
        listItems.clear()
        listItems.addAll(newIssues)
        notifyDataSetChanged()
    }

    inner class MyViewHolder(val binding: IssueListItemBinding) : RecyclerView.ViewHolder(binding.getRoot())
}
