/*
 * Shows the user's points and rank. onCreateView binds fragment_point to a PointViewModel and
 * subscribes to its pointWithRankLiveData, passing each emitted value to the layout as the point
 * rank model. onResume then asks the view model to call the points API, so fresh data is requested
 * every time the fragment is shown and arrives through that observer.
 */
package com.beltevik.view

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.beltevik.R
import com.beltevik.databinding.FragmentPointBinding
import com.beltevik.model.UserPointWithRankResponseInfo
import com.beltevik.viewmodel.PointViewModel

class PointMenuFragment : Fragment() {
    private var pointFragmentBinding: FragmentPointBinding? = null
    private var pointViewModel: PointViewModel? = null

    companion object {
        @JvmStatic
        fun newInstance(): PointMenuFragment {
            return PointMenuFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        pointFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_point, container, false)
        pointViewModel = ViewModelProviders.of(this).get(PointViewModel::class.java)
        pointFragmentBinding?.pointViewModel = pointViewModel
        observeUserPointWithRank(pointViewModel, pointFragmentBinding!!)
        return pointFragmentBinding?.root
    }

    private fun observeUserPointWithRank(pointViewModel: PointViewModel?, pointBinding: FragmentPointBinding) {
        // The observer is owned by the fragment, not its view, so earlier ones are removed first;
        // otherwise a repeated onCreateView would leave several observers updating bindings.
        pointViewModel?.pointWithRankLiveData?.removeObservers(this)
        pointViewModel?.pointWithRankLiveData?.observe(this, Observer { info: UserPointWithRankResponseInfo? -> pointBinding.setPointRankModel(info) });
    }

    override fun onResume() {
        super.onResume()
        pointViewModel?.callUserPointAPI()
    }


}
