/*
 * Drives the main screen's bottom navigation: selecting a tab hides the current fragment, puts a
 * fresh fragment of the chosen kind into the content container, and publishes the tab title
 * through one LiveData string. That same LiveData also carries logout progress, status and failure
 * markers, so its observer must tell these values apart. setClickListenerOnBottomNavigation must
 * run before any tab is selected, because the fragment transactions dereference the
 * FragmentManager it stores. The class also sends the app-launch point, push token and logout
 * requests, and is the listener for their results.
 */
package com.beltevik.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.MenuItem

import com.beltevik.R
import com.beltevik.base.BaseViewModel
import com.beltevik.model.AddPointToUserRequestInfo
import com.beltevik.model.LoginRequestInfo
import com.beltevik.model.ResponseInfo
import com.beltevik.network.WebAPICaller
import com.beltevik.util.CommonUtil
import com.beltevik.util.Constants
import com.beltevik.view.FavoriteMenuFragment
import com.beltevik.view.NationalPollMenuFragment
import com.beltevik.view.PointMenuFragment
import com.beltevik.view.StationsMenuFragment
import com.beltevik.view.SyndicatedMenuFragment

class MainViewModel : BaseViewModel(), BottomNavigationView.OnNavigationItemSelectedListener,
    WebAPICaller.OnWebAPIResponseListener {

    /**
     * Holds one of several kinds of value: a tab title after navigation, "progress dialog" when
     * logout starts, then the logout status, the connection error code as text, or "failure".
     */
    var selectedFragmentLiveString = MutableLiveData<String>()
    /**
     * The type checks in onNavigationItemSelected compare against this, so reselecting the tab
     * already shown does nothing.
     */
    private var activeFragment: Fragment? = null
    private var supportFragmentManager: FragmentManager? = null
    private var tabTitle = ""
    /**
     * These are empty until setLatLang runs, and they are passed to StationsMenuFragment when that
     * tab is created.
     */
    private var latitude = ""
    private var longitude = ""

    fun setClickListenerOnBottomNavigation(
        bottomNavigationView: BottomNavigationView,
        supportFragmentManager: FragmentManager
    ) {
        bottomNavigationView.setOnNavigationItemSelectedListener(this)
        this.supportFragmentManager = supportFragmentManager
        // Seeds the active fragment with whatever already sits in the content container, so the
        // first tab tap hides it.
        activeFragment = supportFragmentManager.findFragmentById(R.id.content)
    }

    fun setLatLang(latitude: Double, longitude: Double) {
        this.latitude = latitude.toString()
        this.longitude = longitude.toString()
    }

    /**
     * Every known tab id returns true, even when that tab is already shown; only an unknown id
     * returns false.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.navigation_favourite -> {
                if (activeFragment !is FavoriteMenuFragment) {
                    // The name must match one of the strings in setCurrentFragment's when, or no
                    // fragment is created.
                    setCurrentFragment("FavoriteMenuFragment")
                    tabTitle =
                        CommonUtil.applicationContext.getString(R.string.bottom_nav_fav_text)
                    selectedFragmentLiveString.value = tabTitle
                }
                true
            }

            R.id.navigation_local_talk_station -> {
                if (activeFragment !is StationsMenuFragment) {
                    setCurrentFragment("StationsMenuFragment")
                    tabTitle =
                        CommonUtil.applicationContext.getString(R.string.bottom_nav_local_station_text)
                    selectedFragmentLiveString.value = tabTitle
                }
                true
            }

            R.id.navigation_national_poll -> {
                if (activeFragment !is NationalPollMenuFragment) {
                    setCurrentFragment("NationalPollMenuFragment")
                    tabTitle =
                        CommonUtil.applicationContext.getString(R.string.bottom_nav_national_poll_text)
                    selectedFragmentLiveString.value = tabTitle
                }
                true
            }

            R.id.navigation_points -> {
                if (activeFragment !is PointMenuFragment) {
                    setCurrentFragment("PointMenuFragment")
                    tabTitle =
                        CommonUtil.applicationContext.getString(R.string.bottom_nav_national_points)
                    selectedFragmentLiveString.value = tabTitle
                }
                true
            }

            R.id.navigation_syndicated_shows -> {
                if (activeFragment !is SyndicatedMenuFragment) {
                    setCurrentFragment("SyndicatedMenuFragment")
                    tabTitle =
                        CommonUtil.applicationContext.getString(R.string.bottom_nav_syndicate_text)
                    selectedFragmentLiveString.value = tabTitle
                }
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Hides the current fragment, builds a new instance for the name, and replaces the container's
     * content with it, tagged by its class simple name. If the name is not matched, nothing is
     * added and the active fragment becomes null.
     */
    private fun setCurrentFragment(fragmentName: String) {
        var newFragment: Fragment? = null
        if (activeFragment != null) {
            showOrHideFragment(activeFragment!!, false)
        }

        when (fragmentName) {
            "FavoriteMenuFragment" -> {
                newFragment = FavoriteMenuFragment.newInstance()
            }
            "NationalPollMenuFragment" -> {
                newFragment = NationalPollMenuFragment.newInstance()
            }
            "SyndicatedMenuFragment" -> {
                newFragment = SyndicatedMenuFragment.newInstance()
            }
            "PointMenuFragment" -> {
                newFragment = PointMenuFragment.newInstance()
            }
            "StationsMenuFragment" -> {
                newFragment = StationsMenuFragment.newInstance(latitude, longitude)
            }
            else -> {
                null
            }
        }

        newFragment?.let {
            addFragmentToStack(it, false)
        }
        activeFragment = newFragment
    }

    fun getActiveFragmentObject(): Fragment {
        // Throws if no fragment is active, for example before navigation setup has run.
        return activeFragment!!
    }

    /**
     * Maps the active fragment to a key string. The points and national poll tabs, and the case of
     * no fragment, all give an empty string.
     */
    fun getActiveFragmentViewModel(): String {
        return if (activeFragment is StationsMenuFragment) {
            "showListActivity"
        } else if (activeFragment is FavoriteMenuFragment) {
            "favoriteShows"
        } else if (activeFragment is SyndicatedMenuFragment) {
            "syndicatedTopAlphabetical"
        } else {
            ""
        }
    }

    fun getBottomTabSelectedTabTitleText(): String {
        return tabTitle
    }

    private fun showOrHideFragment(fragment: Fragment, isShowOrHide: Boolean) {
        val transaction = supportFragmentManager!!.beginTransaction()
        if (isShowOrHide) {
            transaction.show(fragment)
        } else if (!isShowOrHide) {
            transaction.hide(fragment)
        }
        transaction.commit()
    }

    private fun addFragmentToStack(fragment: Fragment, isBackStack: Boolean = false) {
        val ft = supportFragmentManager!!.beginTransaction()
        // replace removes the fragments already in the content container before adding this one,
        // and no back stack entry is added.
        ft.replace(R.id.content, fragment, fragment.javaClass.simpleName)
        ft.commit()
    }

    /**
     * When online, sends the fixed "POINT_APP_LAUNCHED" event; when offline, shows a toast and
     * sends nothing.
     */
    fun callUserPointUpdate() {
        val isNetworkAvailable = CommonUtil.isNetworkAvailable(CommonUtil.applicationContext)
        if (isNetworkAvailable) {
            WebAPICaller.callAddUserPointAPI(
                this,
                AddPointToUserRequestInfo("POINT_APP_LAUNCHED")
            )
        } else if (!isNetworkAvailable) {
            CommonUtil.showToastMessage()
        }
    }

    fun callFCMTokenUpdate(fcmToken: String) {
        val isNetworkAvailable = CommonUtil.isNetworkAvailable(CommonUtil.applicationContext)
        if (isNetworkAvailable) {
            // The request carries the device id, the platform name "Android" and the token, with
            // its first two arguments null.
            WebAPICaller.callUpdateFCMTokenAPI(
                this,
                LoginRequestInfo(null, null, CommonUtil.getUniqueDeviceId(), "Android", fcmToken)
            )
        } else if (!isNetworkAvailable) {
            CommonUtil.showToastMessage()
        }
    }

    fun callUserLogOut() {
        val isNetworkAvailable = CommonUtil.isNetworkAvailable(CommonUtil.applicationContext)
        if (isNetworkAvailable) {
            // Posted before the request so the observer can show a dialog until a result callback
            // posts the outcome.
            selectedFragmentLiveString.value = "progress dialog"
            WebAPICaller.callUserLogOut(this)
        } else if (!isNetworkAvailable) {
            CommonUtil.showToastMessage()
        }
    }

    override fun onResponseSuccess(response: Any, whichAPI: String) {
        // Only logout results change state. A token update success is accepted with no action, and
        // other keys are ignored.
        when (whichAPI) {
            "logout" -> {
                val logoutResponse = response as ResponseInfo<*>
                selectedFragmentLiveString.value = logoutResponse.status
            }
            "updateFCMToken" -> {

            }
        }
    }

    override fun onResponseFailure(response: Any, errorMessage: String) {
        // response must be an Int error code; any other type throws ClassCastException.
        val errorCode = response as Int
        CommonUtil.showServerError(errorCode)
        // errorMessage is matched against the API key, in the same way whichAPI is in
        // onResponseSuccess.
        when (errorMessage) {
            "logout" -> {
                // For a connection error, the code is posted as text and is then immediately
                // overwritten by "failure"; an active observer receives both values in turn.
                if (Integer.parseInt(response.toString()) == Constants.SERVER_ERROR_CONNECTION) {
                    selectedFragmentLiveString.value = response.toString()
                }
                selectedFragmentLiveString.value = "failure"
            }
        }
    }
}
