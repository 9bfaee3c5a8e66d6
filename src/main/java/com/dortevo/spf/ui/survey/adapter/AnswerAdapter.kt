/*
 * Binds the answers of one survey question into rows, rendering each answer's HTML text and
 * showing a mark (a colour frame plus an image) on selected rows. Selection state is shared with
 * SurveyMiddleViewModel: each tap rewrites answerStrings and answerIds and sets nextButtonEnabled.
 * Radio rows read their mark from answerIds, while other types use the adapter's own
 * selectedAnswer list. viewList1 and viewList2 gather the mark views of every bound holder, so a
 * radio tap can hide all marks before showing its own.
 */
package com.dortevo.spf.ui.survey.adapter

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortevo.spf.R
import com.dortevo.spf.databinding.SurveyListItemBinding
import com.dortevo.spf.model.Answer
import com.dortevo.spf.model.QuestionType
import com.dortevo.spf.viewmodel.survey.SurveyMiddleViewModel
import timber.log.Timber

class AnswerAdapter(private val list: ArrayList<Answer>, private val surveyMiddleViewModel: SurveyMiddleViewModel) : RecyclerView.Adapter<AnswerAdapter.MyViewHolder>() {

    /**
     * Each answerColor frame is added once, on first bind. Holders are recycled, so the list grows
     * only with newly created holders.
     */
    var viewList1: MutableList<FrameLayout> = arrayListOf()
    var viewList2: MutableList<AppCompatImageView> = arrayListOf()
    /**
     * Used only for non-radio answers. contains and remove match Answer instances by equals.
     */
    var selectedAnswer: MutableList<Answer> = arrayListOf()

    private var layoutInflater: LayoutInflater? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The inflater comes from the first parent's context and is reused for every later holder.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: SurveyListItemBinding = DataBindingUtil.inflate(layoutInflater!!, R.layout.survey_list_item, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list[position]

        // Swap <center> tags for a centered div before parsing the HTML
        val strHtml = item.answer?.replace("<center>", "<div style=\"text-align: center\">")
            ?.replace("</center>", "</div>")

        // API 24 and above get the compact mode flag, and older versions use the one-argument
        // overload. trim drops leading and trailing whitespace, such as the newline that a block
        // element like the div leaves.
        val sequence: CharSequence = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(strHtml, Html.FROM_HTML_MODE_COMPACT).trim()
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(strHtml).trim()
        }

        holder.binding.answerTxt.text = sequence

        // The mark is recomputed on every bind because a recycled holder may still show the
        // previous answer's state. For example, a radio answer with answerId 7 is marked only if
        // answerIds contains "7".
        val marked = if (item.type == QuestionType.radio) {
            surveyMiddleViewModel.answerIds.contains(item.answerId.toString())
        } else {
            selectedAnswer.contains(item)
        }
        holder.binding.answerColor.visibility = if (marked) View.VISIBLE else View.INVISIBLE
        holder.binding.answerImg.visibility = if (marked) View.VISIBLE else View.INVISIBLE

        if (!viewList1.contains(holder.binding.answerColor)) {
            viewList1.add(holder.binding.answerColor)
        }

        if (!viewList2.contains(holder.binding.answerImg)) {
            viewList2.add(holder.binding.answerImg)
        }

        // The listener is replaced on each bind, so it always captures this position's item and
        // holder.
        holder.binding.noteLnr.setOnClickListener {
            surveyMiddleViewModel.nextButtonEnabled.set(true)
            when (item.type) {
                // Single choice: clear all other marks and keep only this answer
                QuestionType.radio -> {
                    // Each radio tap overwrites nextStep, so the last tapped answer decides it.
                    surveyMiddleViewModel.nextStep = item.nextStep
                    for (frameLayout: FrameLayout in viewList1) {
                        frameLayout.visibility = View.INVISIBLE
                    }
                    for (appCompatImageView: AppCompatImageView in viewList2) {
                        appCompatImageView.visibility = View.INVISIBLE
                    }
                    surveyMiddleViewModel.answerStrings.clear()
                    surveyMiddleViewModel.answerStrings.add(item.answer!!)

                    surveyMiddleViewModel.answerIds.clear()
                    surveyMiddleViewModel.answerIds.add(item.answerId.toString())

                    holder.binding.answerColor.visibility = View.VISIBLE
                    holder.binding.answerImg.visibility = View.VISIBLE
                }
                // Multiple choice: toggle this answer
                else -> {
                        Timber.tag("survey").e((item.type?.name).toString())
                        // The frame's current visibility serves as the toggle state: visible means
                        // selected, so this tap deselects.
                        when (holder.binding.answerColor.visibility) {
                            View.VISIBLE -> {
                                selectedAnswer.remove(item)

                                surveyMiddleViewModel.answerStrings.remove(item.answer!!)
                                surveyMiddleViewModel.answerIds.remove(item.answerId.toString())

                                holder.binding.answerColor.visibility = View.INVISIBLE
                                holder.binding.answerImg.visibility = View.INVISIBLE
                            }
                            else -> {
                                selectedAnswer.add(item)
                                surveyMiddleViewModel.answerStrings.add(item.answer!!)
                                surveyMiddleViewModel.answerIds.add(item.answerId.toString())

                                holder.binding.answerColor.visibility = View.VISIBLE
                                holder.binding.answerImg.visibility = View.VISIBLE
                            }
                        }
                        // Enabled was already set true at the top of the click. It is turned off
                        // here when the last multi-choice answer is removed, for example when
                        // answer A is tapped twice.
                        if (selectedAnswer.isEmpty()) {
                            surveyMiddleViewModel.nextButtonEnabled.set(false)
                        }
                    }
                }
        }
    }

    override fun getItemCount(): Int = list.size

    inner class MyViewHolder(val binding: SurveyListItemBinding) : RecyclerView.ViewHolder(binding.root)

}
