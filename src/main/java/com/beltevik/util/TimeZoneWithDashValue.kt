/*
 * Declares an empty class with no members or behavior.
 */
package com.beltevik.util

class TimeZoneWithDashValue ()
