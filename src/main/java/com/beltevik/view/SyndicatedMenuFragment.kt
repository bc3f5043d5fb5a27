/*
 * Drives a two-mode show picker, alphabetical or top rated, whose selected radio button decides
 * what pages the view pager holds. Every selection starts by asking for the user's location, and
 * only when that request reports success or one of the known failures are the buttons restyled and
 * the pager rebuilt. The view model holds the shared state: the current tab string, the last known
 * location and the pager adapter, which the layout reads through data binding. checkedRadioButton
 * is the only path to setPagerAdapter, and setPagerAdapter records the chosen tab so that
 * tabCreationWithIconAndBgColor can restore it after the next location result.
 */
package com.beltevik.view

import android.arch.lifecycle.ViewModelProviders
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.location.Location
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import com.beltevik.R
import com.beltevik.databinding.FragmentSyndicatedBinding
import com.beltevik.handler.OnLocationHandler
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.Constants
import com.beltevik.util.permissionHandler.LocationPermission
import com.beltevik.util.permissionHandler.PermissionCheck
import com.beltevik.view.adapter.SyndicatedPagerAdapter
import com.beltevik.viewmodel.SyndicatedFragmentViewModel

/*
 *  Class Name:- SyndicatedMenuFragment
 *  Description:- Used to create Sub Tabs(Tabs Name,Tabs icon,Tabs Background) in Syndicated Show Tab
 */
class SyndicatedMenuFragment : Fragment() {

    /**
     * Set in onCreateView; every later access is null-safe except the radio buttons in
     * tabCreationWithIconAndBgColor, which need the view to exist.
     */
    private var syndicateFragmentBinding: FragmentSyndicatedBinding? = null
    /**
     * Scoped to this fragment through ViewModelProviders, so it holds currentTab and latLongValue
     * across view recreation.
     */
    var syndicatedFragmentViewModel: SyndicatedFragmentViewModel? = null
    /**
     * Replaced with a new instance on every setPagerAdapter call rather than updated in place.
     */
    private var syndicatedPagerAdapter: SyndicatedPagerAdapter? = null
    /**
     * Recreated on each location request; onRequestPermissionsResult reads its permission object
     * to pass on the system's answer.
     */
    private var locationPermission: LocationPermission? = null
    /**
     * Refreshed from locationPermission on every permission result before it is used.
     */
    private var permissionCheck: PermissionCheck? = null

    /*
     *  Method Name:- onCreateView()
     *  Description:- Used to Inflate all the views in fragment
     *  Parameters: LayoutInflater, ViewGroup, Bundle
     *  returns: View
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        syndicateFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_syndicated, container, false)

        // The view model must be bound before the handler so layout expressions never see a null
        // view model.
        syndicatedFragmentViewModel = ViewModelProviders.of(this).get(SyndicatedFragmentViewModel::class.java)
        syndicateFragmentBinding?.syndicatedShowViewModel = syndicatedFragmentViewModel

        // Exposes this fragment to the layout, which is how onRadioButtonChanged receives the
        // radio group's checked changes.
        syndicateFragmentBinding?.handler = this
        // Tabs are not built here; they are built later in the location callback, so the first
        // pager appears only after the location answer.
        getLocationPermissionAndUserLocation()
        syndicateFragmentBinding?.viewPager?.offscreenPageLimit = 1
        return syndicateFragmentBinding?.root
    }

    /**
     * Called from the layout binding with the group and the newly checked id; ids other than the
     * two known buttons only trigger a location refresh.
     */
    fun onRadioButtonChanged(radioGroup: RadioGroup, checkedId: Int) {
        // Starts a fresh location request before restyling, so the callback later restyles again
        // using the tab that setPagerAdapter records here.
        callLocationPermissionOnTabChange()
        when (checkedId) {
            R.id.alphabetical_radio_button -> {
                checkedRadioButton(radioGroup.findViewById(R.id.alphabetical_radio_button)!!)
                unCheckedRatioButton(radioGroup.findViewById(R.id.top_rated_radio_button)!!)
            }
            R.id.top_rated_radio_button -> {
                checkedRadioButton(radioGroup.findViewById(R.id.top_rated_radio_button)!!)
                unCheckedRatioButton(radioGroup.findViewById(R.id.alphabetical_radio_button)!!)
            }


        }
    }

    /**
     * Clears any earlier fix so the view model never pairs a stale location with the newly chosen
     * tab.
     */
    private fun callLocationPermissionOnTabChange() {
        val location = Location("")
        location.latitude = 0.0
        location.longitude = 0.0
        // Latitude and longitude of 0.0 mark that no fix has arrived yet for this tab change.
        syndicatedFragmentViewModel?.latLongValue?.set(location)
        getLocationPermissionAndUserLocation()
    }

    /*
     *  Method Name:- unCheckedRatioButton()
     *  Description:- Used to showing radio button Normal condition
     *  Parameters: RadioButton
     */
    private fun unCheckedRatioButton(radioButton: RadioButton) {
        // Grey background with white text and icon marks the unselected state, the reverse of
        // checkedRadioButton.
        radioButton.setBackgroundColor(ContextCompat.getColor(AppController.applicationContext, R.color.grey))
        radioButton.setTextColor(ContextCompat.getColor(AppController.applicationContext, R.color.white))
        when (radioButton.id) {
            R.id.alphabetical_radio_button -> {
                radioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_by_alpha_white_24dp, 0, 0, 0)
            }
            R.id.top_rated_radio_button -> {
                radioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_top_rated_white_24dp, 0, 0, 0)
            }
        }
    }

    /*
     *  Method Name:- checkedRadioButton()
     *  Description:- Used to showing radio button Selected condition
     *  Parameters: RadioButton
     */
    private fun checkedRadioButton(radioButton: RadioButton) {
        // Gold background with black text and icon marks the selected state; it also rebuilds the
        // pager, so styling a button as checked always reloads its pages.
        radioButton.setBackgroundColor(ContextCompat.getColor(CommonUtil.applicationContext, R.color.gold))
        radioButton.setTextColor(ContextCompat.getColor(CommonUtil.applicationContext, R.color.black))
        when (radioButton.id) {
            R.id.alphabetical_radio_button -> {
                radioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sort_by_alpha_black_24dp, 0, 0, 0)
                // Eight range pages don't fit in fixed mode, so the tab strip scrolls and is
                // shown.
                syndicateFragmentBinding?.tabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
                syndicateFragmentBinding?.tabLayout?.visibility = View.VISIBLE
                setPagerAdapter(radioButton.id)
            }
            R.id.top_rated_radio_button -> {
                radioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_top_rated_24dp, 0, 0, 0)
                // A single top-rated page needs no tab strip, so it is fixed and then hidden.
                syndicateFragmentBinding?.tabLayout?.tabMode = TabLayout.MODE_FIXED
                setPagerAdapter(radioButton.id)
                syndicateFragmentBinding?.tabLayout?.visibility = View.GONE
            }
        }
    }


    /*
     *  Method Name:- setPagerAdapter()
     *  Description:- Used  to set Sub Tabs Name into viewpager
     *  Parameters: int
     */
    private fun setPagerAdapter(pos: Int) {
        // pos must be one of the two radio button ids; any other value leaves this null and the !!
        // below throws.
        var pagerDataItem: Array<String?>? = null
        val ctx = AppController.applicationContext
        when (pos) {
            R.id.alphabetical_radio_button -> {
                // Eight letter-range titles, A-C through V-Z, each becoming one pager page.
                pagerDataItem = arrayOfNulls(8)
                pagerDataItem[0] = ctx.getString(R.string.syndicated_top_show_a_c)
                pagerDataItem[1] = ctx.getString(R.string.syndicated_top_show_d_f)
                pagerDataItem[2] = ctx.getString(R.string.syndicated_top_show_g_i)
                pagerDataItem[3] = ctx.getString(R.string.syndicated_top_show_j_l)
                pagerDataItem[4] = ctx.getString(R.string.syndicated_top_show_m_o)
                pagerDataItem[5] = ctx.getString(R.string.syndicated_top_show_p_r)
                pagerDataItem[6] = ctx.getString(R.string.syndicated_top_show_s_u)
                pagerDataItem[7] = ctx.getString(R.string.syndicated_top_show_v_z)
                // The stored tab string is what tabCreationWithIconAndBgColor matches on, so it
                // must equal the literal checked there.
                syndicatedFragmentViewModel?.setCurrentTabStringOnLiveData("alphabetical")
            }

            R.id.top_rated_radio_button -> {
                // One page only, titled for the top 50 list.
                pagerDataItem = arrayOfNulls(1)
                pagerDataItem[0] = ctx.getString(R.string.syndicated_top_show_50)
                syndicatedFragmentViewModel?.setCurrentTabStringOnLiveData("TOP 50")
            }
        }
        // Child fragment manager is used because the pages are nested inside this fragment.
        syndicatedPagerAdapter = SyndicatedPagerAdapter(childFragmentManager)
        // requireNoNulls throws if any slot stays unset, so every index up to the array size must
        // be filled above.
        syndicatedPagerAdapter?.pagerData(pagerDataItem!!.requireNoNulls())

        // The layout observes this field, so setting it swaps the pager's adapter.
        syndicatedFragmentViewModel?.syndicatedShowPagerAdapter?.set(syndicatedPagerAdapter)
    }

    /*
        *  Method Name:- callAgainApiFromRestore()
        *  Description:- Call again api From restore
        *  Parameters: -
        */
    fun callAgainApiFromRestore() {
        // Call again API if activity restore.
        syndicatedFragmentViewModel?.callAPiFromRestore()
    }

    /**
     * newInstance attaches an empty argument bundle, so the fragment starts with no arguments set.
     */
    companion object {

        /**
         * Use this factory method to create a new instance of SyndicatedMenuFragment
         */
        fun newInstance(): SyndicatedMenuFragment {
            val fragment = SyndicatedMenuFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Public so the host can trigger a fresh location request; the tab strip stays hidden until
     * checkedRadioButton shows it for the alphabetical mode.
     */
    fun getLocationPermissionAndUserLocation() {
        syndicateFragmentBinding?.tabLayout?.visibility = View.GONE
        // Passes this fragment so the permission request's result comes back through
        // onRequestPermissionsResult below.
        locationPermission = LocationPermission(context!!, this)
        locationPermission?.getUserLocationCallback(object : OnLocationHandler {
            override fun onLocationSuccess(latitude: Double, longitude: Double) {
                val location = Location("")
                location.latitude = latitude
                location.longitude = longitude
                // Store the fix before building tabs so pages created by the new adapter can read
                // it from the view model.
                syndicatedFragmentViewModel?.latLongValue?.set(location)
                tabCreationWithIconAndBgColor()
            }

            override fun onLocationFailed(errorCode: Int) {
                // Location error codes reported by the location handler
                when (errorCode) {
                    // Only these five codes lead to tabs being built; any other code leaves the
                    // tabs unbuilt and the strip hidden.
                    Constants.LOCATION_PERMISSION_DENIED, Constants.GPS_ENABLE_DENIED, Constants.UNABLE_TO_GET_LOCATION, Constants.LOCATION_ERROR, Constants.USER_GO_OTHER_SCREEN -> {
                        // A location with no coordinates set is stored, so pages still load
                        // without a real fix.
                        syndicatedFragmentViewModel?.latLongValue?.set(Location(""))
                        tabCreationWithIconAndBgColor()
                    }
                }
            }
        }, CommonUtil.applicationContext.getString(R.string.permission_name), false)
    }

    /*
              Description:-Set Tab creation tab icon and tabs bg color on show
      */
    private fun tabCreationWithIconAndBgColor() {
        // Restores the mode recorded by setPagerAdapter; on first load currentTab holds neither
        // literal, so the else branch picks top rated.
        when (syndicatedFragmentViewModel?.currentTab) {
            "TOP 50" -> {
                checkedRadioButton(syndicateFragmentBinding?.topRatedRadioButton!!)
                unCheckedRatioButton(syndicateFragmentBinding?.alphabeticalRadioButton!!)
            }

            "alphabetical" -> {
                checkedRadioButton(syndicateFragmentBinding?.alphabeticalRadioButton!!)
                unCheckedRatioButton(syndicateFragmentBinding?.topRatedRadioButton!!)
            }

            else -> {
                // Default when no tab has been chosen yet: top rated is selected.
                checkedRadioButton(syndicateFragmentBinding?.topRatedRadioButton!!)
                unCheckedRatioButton(syndicateFragmentBinding?.alphabeticalRadioButton!!)
            }
        }
    }

    /**
     * The permission request was made with this fragment, so the system reports the outcome here
     * instead of to the activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission object is taken from the latest LocationPermission, since each location
        // request creates a new one.
        this.permissionCheck = if (locationPermission != null) locationPermission!!.getPermissionObject() else null
        if (requestCode == Constants.LOCATION_PERMISSION_REQ_CODE) {
            // An empty result array means the request was cancelled, so it counts as denied like
            // an explicit refusal.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                this.permissionCheck?.activityResult(false)
            } else {
                this.permissionCheck?.activityResult(true)
            }
        }
    }
}
