/*
 * Inflates a static tab layout with data binding and adds no behaviour, view model or listeners.
 */
package com.dortevo.spf.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bluelinelabs.conductor.Controller
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerTabBinding
import com.dortevo.spf.di.GenerateNoArg

@GenerateNoArg
class TabController : Controller() {
    /**
     * Assigned only in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: ControllerTabBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_tab, container, false)

        return binding.getRoot()
    }
}
