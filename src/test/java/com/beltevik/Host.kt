package com.beltevik

import android.provider.Settings
import com.beltevik.notificationHandle.MyFireBaseMessagingService
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * What a device and Google's push service give the app, and Robolectric does not: a device id, the manifest's
 * Firebase init provider, and the push token that the push service hands to the app's messaging service.
 */
object Host {
    fun startDevice() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.beltevik.firebaseinitprovider")
        Robolectric.buildService(MyFireBaseMessagingService::class.java).create().get().onNewToken("push-token-a1b2c3")
    }
}
