package com.beltevik.testing

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import stubserver.StubServer

/**
 * Robolectric runner of the app's tests: the stand-in backend (stubs/server) runs once per test JVM outside
 * Robolectric's sandbox, and the app's setting `beltevik.server` points the app at it.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stubserver")
            .doNotAcquirePackage("com.beltevik.testing")
            .build()

    companion object {
        /** The running stand-in server, started on a free loopback port on first use. */
        val server: StubServer.Handle by lazy {
            StubServer.start(0).also { System.setProperty("beltevik.server", it.baseUrl) }
        }

        init {
            server
        }
    }
}
