/*
 * Builds a plain-text crash report from a throwable. The report holds its stack frames, then the
 * cause's frames if there is a cause, then the originating class and line, the outer top frame's
 * line number, and the exception type and message.
 */
package com.beltevik.util

class CrashAnalyzer(private val throwable: Throwable? = null) {
    fun getAnalysis(): String {
        val sb = StringBuilder()
        // Requires a non-null throwable, even though the constructor allows null.
        sb.append(stackTrace(throwable!!.stackTrace))
        sb.append("\n")
        var crashOriginationClass: String

        if (throwable.cause != null) { // Oops, this was caused by something else!
            sb.append("Caused By: ")
            val causeStackTrace = throwable.cause?.stackTrace
            crashOriginationClass = getCrashOriginatingClass(causeStackTrace)
            sb.append(stackTrace(causeStackTrace!!))
        } else {
            crashOriginationClass = getCrashOriginatingClass(throwable.stackTrace)
        }

        return sb.append("\n").append(crashOriginationClass).append("\n")
                .append("Line number: ").append(throwable.stackTrace.firstOrNull()?.lineNumber ?: "")
                .append("\n").append(" Exception message: ").append("\n")
                .append(throwable.javaClass.canonicalName).append(": ").append(throwable.message)
                .toString()
    }

    private fun stackTrace(stackTrace: Array<StackTraceElement>): String {
        val sb = StringBuilder()

            for (stackTraceElement in stackTrace) {
            sb.append("at ")
            sb.append(stackTraceElement.toString())
            sb.append("\n")
        }


        return sb.toString()
    }

    private fun getCrashOriginatingClass(stackTraceElements: Array<StackTraceElement>?): String {
        if (stackTraceElements != null && stackTraceElements.isNotEmpty()) {
            val origin = stackTraceElements[0]
            val className = origin.className
            val lineNumber = origin.lineNumber
            // Formats the frame as class:line, for example com.example.Foo:42. A null or empty
            // trace yields an empty string.
            return String.format("%s:%d", className, lineNumber)
        }

        return ""
    }
}
