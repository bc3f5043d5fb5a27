package com.beltevik.util.logger

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Environment
import android.util.Log
import com.beltevik.util.CommonUtil
import com.beltevik.util.permissionHandler.Permission
import java.io.File
import java.lang.reflect.Modifier
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

class Logger {

    companion object {

        private const val DATE_TIME_FORMAT = "MM/dd/yyyy HH:mm:ss:SSS"
        private const val LOG_FILE_NAME = "LogFile.txt"
        private var userId: String? = null
        private var deviceDetails = ("" + Build.MANUFACTURER + "\t"
                + Build.MODEL + "\t" + Build.VERSION.RELEASE + "\t "
                + (Build.VERSION_CODES::class.java.fields.firstOrNull { Modifier.isStatic(it.modifiers) && it.getInt(null) == Build.VERSION.SDK_INT }?.name ?: ""))
        private var appVersionName = "1.8"
        private val logFilePath = Environment.getExternalStorageDirectory()
        private var isLogEnabled = true
        private var isMyLogEnabled = true
        var isShowToast = true
        private var logTimeInterval = 300

        /**
         * @param isLogEnabled: if this param is true core logging is enabled, for production should be false for faster
         * @param logTimeInterval Log timer interval (timer will run repetitively with that interval)
         */
        fun setLogDetails(isLogEnabled: Boolean, logTimeInterval: Int) {
            Logger.isLogEnabled = isLogEnabled
            Logger.logTimeInterval = logTimeInterval
            if (Logger.isLogEnabled) {
                LogTimer.startTimer(
                    CommonUtil.applicationContext,
                    (100 * logTimeInterval).toLong(),
                    (100 * logTimeInterval).toLong()
                )
            } else {
                LogTimer.stopLogTimer()
            }
        }

        /* Logger is formatted and isMyLogEnabled is used to enable or del log in quick mode
       only for loggerD, loggerI, loggerE*/

        /**
         * @param TAG: class name in which showing Debug logging, base on that class name log filtration will be easy
         * @param message this is the message that you want to show
         */
        fun loggerD(TAG: String, message: String) {
            if (isMyLogEnabled)
                Log.d(TAG, message)
        }

        /**
         * @param TAG: class name in which showing Debug info logging, base on that class name log filtration will be easy
         * @param message this is the message that you want to show
         */
        fun loggerI(TAG: String, message: String) {
            if (isMyLogEnabled)
                Log.i(TAG, message)
        }

        /**
         * @param TAG: class name in which showing Debug error logging, base on that class name log filtration will be easy
         * @param message this is the message that you want to show
         */
        fun loggerE(TAG: String, message: String) {
            if (isMyLogEnabled)
                Log.e(TAG, message)
        }

        /***
         * @param userId this is the logged in user, every log will show this user id
         */
        fun setUserId(userId: String) {
            Logger.userId = userId
        }

        /***
         * @param className : parent class name or activity,fragment name in which log needs to display
         * @param methodName : method name in which log needs to display
         * @param message: log message
         */
        fun logD(className: String, methodName: String, message: String) {
            if (isLogEnabled) {
                Log.d("$className -> $methodName", message)
            }
        }

        /***
         * @param className : parent class name or activity,fragment name in which log needs to display
         * @param methodName : method name in which log needs to display
         * @param message: log message
         */
        fun logE(className: String, methodName: String, message: String) {
            if (isLogEnabled) {
                Log.e("$className -> $methodName", message)
            }
        }

        /***
         * @param className : parent class name or activity,fragment name in which log needs to display
         * @param methodName : method name in which log needs to display
         * @param message: log message
         */
        fun logI(className: String, methodName: String, message: String) {
            if (isLogEnabled) {
                Log.i("$className -> $methodName", message)
            }
        }

        /***
         * @param className : parent class name or activity,fragment name in which log needs to display
         * @param methodName : method name in which log needs to display
         * @param message: log message
         */
        fun logV(className: String, methodName: String, message: String) {
            if (isLogEnabled) {
                Log.v("$className -> $methodName", message)
            }
        }

        /***
         *
         * In this method we get log message parameters & write them as a debug log when logging is enabled
         * @param className : parent class name or activity,fragment name in which log needs to display
         * @param methodName : method name in which log needs to display
         * @param message: log message
         */
        fun writeLog(className: String, methodName: String, message: String) {
            if (isLogEnabled) {
                Log.d(
                    "$className -> $methodName",
                    message
                )
            }
        }


        /***
         * append the log entry to the log file on external storage, or delete the file if log is disabled
         *
         * @param className : parent class name or activity,fragment name in which log needs to display
         * @param methodName : method name in which log needs to display
         * @param message: log message
         */
        fun writeToLogFile(className: String, methodName: String, message: String) {
            if (isLogEnabled) {
                if (!Permission.shouldAskPermission(
                        CommonUtil.applicationContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    val outputFile = File(logFilePath, LOG_FILE_NAME)
                    val finalLogMessage = getCurrentDateTime() +
                            "()\t" + deviceDetails + "\t" +
                            appVersionName + "\t" +
                            userId + "\t" +
                            className + "\t" +
                            methodName + "\t" +
                            message + "\n\n"
                    outputFile.appendText(finalLogMessage)
                }
            } else {
                if (!Permission.shouldAskPermission(
                        CommonUtil.applicationContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    deleteLogFile()
                }
            }
        }

        /***
         * delete log file from storage, this method will be called if log is disabled
         *
         */
        private fun deleteLogFile() {
            val outputFile = File(logFilePath, LOG_FILE_NAME)
            outputFile.delete()
        }

        /***
         * get current date and time
         *
         * @return [String]
         */
        @SuppressLint("SimpleDateFormat")
        private fun getCurrentDateTime(): String {
            val currentTime: String
            currentTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val formatter: DateTimeFormatter =
                    DateTimeFormatter.ofPattern(DATE_TIME_FORMAT)
                val current: LocalDateTime = LocalDateTime.now()
                current.format(formatter)
            } else {
                SimpleDateFormat(DATE_TIME_FORMAT).format(Date())
            }
            return currentTime
        }

    }
}
