/*
 * A scrolling wheel picker over a list of strings, with an optional text field that narrows which
 * entries are shown. Results are still reported as positions in the full list. The inflated layout
 * supplies three views: the edit field, the number picker and a no-match label. The picker's
 * integer value indexes filteredValues, which the text watcher replaces on every edit. The
 * formatter turns that index into the label drawn on the wheel.
 */
package com.dortevo.spf.ui.picker

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker
import com.dortevo.spf.R

class CustomFilterPicker(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
                   val values: List<String>, var currentIndex: Int = 0, private val isFilterable: Boolean = false) : FrameLayout(context, attrs, defStyleAttr, defStyleRes){

    /**
     * Reads the wheel position against the filtered list, so it returns an empty string while no
     * entry matches.
     */
    val currentValue: String
        get() = if (filteredValues.isEmpty()) "" else filteredValues[numberPicker.value]

    /**
     * Maps the picked string back into the full list; with duplicate strings indexOf gives the
     * first match, e.g. values ["a","b","a"] picking the last "a" yields 0.
     */
    val value: Int
        get() = if (filteredValues.isEmpty()) -1 else values.indexOf(currentValue) //index in the unfiltered values

    private val filterEditText: EditText
    private val numberPicker: MaterialNumberPicker
    private val noMatchesTextView: TextView
    /**
     * Starts as the full list and is replaced by a new list on each edit; the picker's value
     * indexes this list, not values.
     */
    private var filteredValues: List<String> = values

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_filter_picker, this, true)
        filterEditText = findViewById(R.id.filter_picker_edittext)!!
        numberPicker = findViewById(R.id.filter_picker_number_picker)!!
        noMatchesTextView = findViewById(R.id.filter_picker_no_matches)!!

        numberPicker.maxValue = filteredValues.size - 1
        // currentIndex is passed on unchanged, so it is expected to lie between 0 and values.size
        // - 1.
        numberPicker.value = this.currentIndex
        // Labels are looked up at draw time, so after a filter change the same indices show the
        // new strings; an index past the end shows blank.
        numberPicker.setFormatter { i: Int -> if (filteredValues.size > i) filteredValues[i] else "" }

        filterEditText.visibility = if (isFilterable) View.VISIBLE else View.GONE;

        filterEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                this@CustomFilterPicker.filteredValues = ArrayList<String>().apply {
                    values.forEach {
                        // Case-insensitive substring match; an empty filter keeps every entry, and
                        // "ap" keeps both "Apple" and "Grape".
                        if (it.lowercase().contains(s.toString().lowercase())) { add(it) }
                    }
                }.toList()

                numberPicker.visibility = if (filteredValues.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                // With no matches the wheel is hidden but keeps maxValue 0, so currentValue falls
                // back to "" and value to -1.
                numberPicker.maxValue = if (filteredValues.isNotEmpty()) filteredValues.size - 1 else 0
                noMatchesTextView.visibility = if (filteredValues.isNotEmpty()) View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

}
