/*
 * Hosts the national poll menu. onCreateView inflates fragment_poll and binds both this fragment,
 * as click handler, and a NationalPollMenuViewModel to the layout. onResume asks that view model
 * to load the show poll of favorites each time the fragment comes back to the foreground, and
 * results reach the screen through the binding.
 */
package com.beltevik.view

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltevik.R
import com.beltevik.databinding.FragmentPollBinding
import com.beltevik.viewmodel.NationalPollMenuViewModel

class NationalPollMenuFragment : Fragment() {
    private var nationalPollMenuViewModel: NationalPollMenuViewModel? = null

    companion object {
        @JvmStatic
        fun newInstance() = NationalPollMenuFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentPollBinding>(inflater, R.layout.fragment_poll, container, false)
        // Scoped to this fragment, so the view model survives configuration changes but is tied to
        // this fragment's lifetime.
        nationalPollMenuViewModel = ViewModelProviders.of(this).get(NationalPollMenuViewModel::class.java)
        binding.clickHandler = this
        binding.nationPollShowViewModel = nationalPollMenuViewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        callGetShowPollOfFavorite()
    }

    private fun callGetShowPollOfFavorite() {
        nationalPollMenuViewModel?.callGetNationalShowPollOfFavorite()
    }
}
