package prefs

/** The app's event recorder, util.AnalyticsHelper, under this package's name. */
typealias AnalyticsHelper = util.AnalyticsHelper
